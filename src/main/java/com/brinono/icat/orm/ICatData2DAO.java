package com.brinono.icat.orm;

import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.support.ConnectionSource;

import com.j256.ormlite.dao.BaseDaoImpl;

import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

/**
 * DAO for CoreDataObject subclasses, keyed by Integer ids. Each constructor only forwards to
 * BaseDaoImpl and passes on its SQLException.
 */
public class ICatData2DAO<T extends CoreDataObject> extends BaseDaoImpl<T, Integer> {

    public ICatData2DAO(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public ICatData2DAO(ConnectionSource connectionSource, Class<T> clazz) throws SQLException {
        super(connectionSource, clazz);
    }

    /**
     * No connection source is given here, so one has to be supplied to BaseDaoImpl before the DAO can
     * run queries.
     */
    public ICatData2DAO(Class<T> clazz) throws SQLException {
        super(clazz);
    }
}
