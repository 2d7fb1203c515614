/*
 * Query builder whose where() starts every clause with a Z_ENT filter for the DAO's entity tree
 * followed by a pending and(); rawWhere returns the base clause without that filter.
 */
package com.brinono.icat.orm.coredata;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import com.j256.ormlite.table.TableInfo;

import com.j256.ormlite.db.DatabaseType;

import java.sql.SQLException;
import java.util.List;

public class CoreDataQueryBuilder<T extends CoreDataObject> extends QueryBuilder<T, Integer> {

    CoreDataBaseDaoImpl<T> coreDataDao;

    public CoreDataQueryBuilder(DatabaseType databaseType, TableInfo<T, Integer> tableInfo, CoreDataBaseDaoImpl<T> coreDataDao) {
        super(databaseType, tableInfo, coreDataDao);
        this.coreDataDao = coreDataDao;
        // Sets up the entity filter as soon as the builder exists.
        this.where();
    }


    /*
     * Restricts the query to the entity of the data class and its subentities.
     */
    @Override
    public Where<T, Integer> where() {
        try {
            Where<T, Integer> qb = super.where();

            // The list always holds the entity's own ID first, so get(0) below is that entity when
            // it has no subentities.
            List<Integer> entityIDs = coreDataDao.entityIDsForClass(coreDataDao.getDataClass());
            if (entityIDs.size() > 1) {
                // More than one ID needs IN; the double cast only retypes the list for the call,
                // its elements stay Integer.
                qb.in(CoreDataObject.ENTITY_COLUMN, (List<Object>) (List<?>) entityIDs); // nasty cast
            } else {
                qb.eq(CoreDataObject.ENTITY_COLUMN, entityIDs.get(0));
            }
            qb.and();
            return qb;
        } catch (SQLException e) {
            // where() overrides a method without a throws clause, so a failure loading the entity
            // map is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public Where<T, Integer> rawWhere() {
        return super.where();
    }

}
