package com.brinono.icat.orm;

import com.brinono.icat.orm.coredata.CoreDataObject;

import connection.DbConnectionSource;

import dao.BaseDao;

import tableconfig.TableConfig;

import java.sql.SQLException;

/**
 * DAO for CoreDataObject subclasses, keyed by Integer ids. Each constructor only forwards to
 * BaseDao and passes on its SQLException.
 */
public class ICatData2DAO<T extends CoreDataObject> extends BaseDao<T, Integer> {

    public ICatData2DAO(DbConnectionSource connectionSource, TableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public ICatData2DAO(DbConnectionSource connectionSource, Class<T> clazz) throws SQLException {
        super(connectionSource, clazz);
    }

    /**
     * No connection source is given here, so one has to be supplied to BaseDao before the DAO can
     * run queries.
     */
    public ICatData2DAO(Class<T> clazz) throws SQLException {
        super(clazz);
    }
}
