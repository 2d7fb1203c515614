/*
 * ORMLite DAO for the Z_PRIMARYKEY entity rows, keyed by Integer; CoreDataBaseDaoImpl uses it to
 * load every entity.
 */
package com.brinono.icat.orm.coredata;

import com.j256.ormlite.support.ConnectionSource;

import com.j256.ormlite.table.DatabaseTableConfig;

import com.j256.ormlite.dao.BaseDaoImpl;

import java.sql.SQLException;

public class CoreDataEntityBaseDaoImpl extends BaseDaoImpl<CoreDataEntity, Integer> {

    public CoreDataEntityBaseDaoImpl() throws SQLException {
        // Without a connection source, ORMLite needs setConnectionSource and initialize called
        // before this DAO can run queries.
        this(CoreDataEntity.class);
    }

    public CoreDataEntityBaseDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, CoreDataEntity.class);
    }

    public CoreDataEntityBaseDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<CoreDataEntity> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public CoreDataEntityBaseDaoImpl(Class<CoreDataEntity> dataClass) throws SQLException {
        super(dataClass);
    }
}
