/*
 * DAO base for tables of a Core Data store, where one table can hold rows of several entities told
 * apart by the Z_ENT column. It loads the Z_PRIMARYKEY entity rows once and links them into a
 * hierarchy. From that it keeps static lookups from entity name to the IDs of that entity and its
 * subentities, and from ID to name. Its query builders add a Z_ENT filter from those IDs, so
 * queryForAll and queryForEq return only rows of the data class's entity tree. The static maps are
 * built lazily on first use and shared by all instances.
 */
package com.brinono.icat.orm.coredata;

import android.util.SparseArray;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import com.j256.ormlite.support.ConnectionSource;

import com.j256.ormlite.table.DatabaseTableConfig;

import com.j256.ormlite.dao.BaseDaoImpl;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class CoreDataBaseDaoImpl<T extends CoreDataObject> extends BaseDaoImpl<T, Integer> {
    /**
     * Built once from the first connection source passed in, then reused for every later call
     * whatever source is given; unmodifiable after setup.
     */
    private static Map<String, List<Integer>> mClassToEntityIDsMap;
    /**
     * Entity ID to Z_NAME; SparseArray.get returns null for an ID with no row.
     */
    private static SparseArray<String> mEntityIDToClassNameMap;
    /**
     * Cached Z_PRIMARYKEY rows, loaded on the first getEntities call and kept afterwards.
     */
    private static List<CoreDataEntity> mEntities;

    public static int getNumEntities(ConnectionSource connectionSource, Class<?> itemClass) throws SQLException {
        // Counts the class's entity plus all its subentities, e.g. 3 for the list [1, 2, 3]; a
        // simple name with no matching entity gives a null list, and size() then throws
        // NullPointerException.
        return entityIDsForClass(connectionSource, itemClass).size();
    }

    public static List<Integer> entityIDsForClass(ConnectionSource connectionSource, String itemName) throws SQLException {
        setupEntityMap(connectionSource);
        return mClassToEntityIDsMap.get(itemName);
    }

    public static List<Integer> entityIDsForClass(ConnectionSource connectionSource, Class<?> itemClass) throws SQLException {
        setupEntityMap(connectionSource);
        // Lookup keys are Z_NAME values, so the class's simple name must match the entity name
        // exactly.
        return mClassToEntityIDsMap.get(itemClass.getSimpleName());
    }

    /*
     * Maps each entity name to its own ID plus the IDs of all of its subentities.
     */
    private static synchronized Map<String, List<Integer>> setupEntityMap(ConnectionSource connectionSource) throws SQLException {
        if (mClassToEntityIDsMap == null) {
            // This setup loads its own entity list rather than the mEntities cache, and the whole
            // block runs only once, so hierarchy links are added to these objects a single time.
            List<CoreDataEntity> entities = new CoreDataEntityBaseDaoImpl(connectionSource).queryForAll();
            for (CoreDataEntity entity : entities) {
                // Every entity must be linked before any tree is walked, since a subentity's own
                // children are found through its getSubClasses.
                entity.parseHeirarchy(entities);
            }
            mClassToEntityIDsMap = new HashMap<String, List<Integer>>(10);
            for (CoreDataEntity entity : entities) {
                List<Integer> entityIDs = new ArrayList<Integer>(1);
                // Depth-first walk. With A (1), B (2, super 1) and C (3, super 2): popping A adds
                // 1 and pushes B, popping B adds 2 and pushes C, giving A -> [1, 2, 3], B -> [2,
                // 3], C -> [3]. The entity's own ID is always first, so each list has at least one
                // element.
                Stack<CoreDataEntity> stack = new Stack<CoreDataEntity>();
                stack.push(entity);
                while (!stack.empty()) {
                    CoreDataEntity entityItem = stack.pop();
                    entityIDs.add(entityItem.id);
                    for (CoreDataEntity subClassItem : entityItem.getSubClasses()) {
                        stack.push(subClassItem);
                    }
                }
                mClassToEntityIDsMap.put(entity.name, entityIDs);
            }
            mClassToEntityIDsMap = Collections.unmodifiableMap(mClassToEntityIDsMap);
        }
        return mClassToEntityIDsMap;
    }

    public static String getEntityName(ConnectionSource connectionSource, int entityID) throws SQLException {
        setupEntityIDToNameMap(connectionSource);
        // Returns null when no entity has that ID.
        return mEntityIDToClassNameMap.get(entityID);
    }

    private static synchronized SparseArray<String> setupEntityIDToNameMap(ConnectionSource connectionSource) throws SQLException {
        if (mEntityIDToClassNameMap == null) {
            List<CoreDataEntity> entities = getEntities(connectionSource);
            SparseArray<String> idToName = new SparseArray<String>(entities.size());
            for (CoreDataEntity entity : entities) {
                idToName.put(entity.id, entity.name);
            }
            mEntityIDToClassNameMap = idToName;
        }
        return mEntityIDToClassNameMap;
    }

    private static List<CoreDataEntity> getEntities(ConnectionSource connectionSource) throws SQLException {
        if (mEntities == null) {
            mEntities = new CoreDataEntityBaseDaoImpl(connectionSource).queryForAll();
        }
        return mEntities;
    }

    public CoreDataBaseDaoImpl(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public CoreDataBaseDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public CoreDataBaseDaoImpl(Class<T> dataClass) throws SQLException {
        super(dataClass);
    }

    public int getNumEntities() throws SQLException {
        return entityIDsForClass(getDataClass()).size();
    }

    public List<Integer> entityIDsForClass(Class<T> itemClass) throws SQLException {
        // Uses the DAO's inherited connection source field; the result comes from the same shared
        // map as the static overloads.
        setupEntityMap(connectionSource);
        return mClassToEntityIDsMap.get(itemClass.getSimpleName());
    }

    public String getEntityName(int entityID) throws SQLException {
        setupEntityIDToNameMap(connectionSource);
        return mEntityIDToClassNameMap.get(entityID);
    }

    /*
     * Gets all entities in the Core Data store.
     */
    public List<CoreDataEntity> getEntities() throws SQLException {
        return getEntities(connectionSource);
    }

    @Override
    public QueryBuilder<T, Integer> queryBuilder() {
        // Every builder from this DAO filters on Z_ENT, including the ones used by queryForAll and
        // queryForEq.
        return new CoreDataQueryBuilder<T>(databaseType, tableInfo, this);
    }

    @Override
    public List<T> queryForAll() throws SQLException {
        checkForInitialized();
        // Uses the filtering builder, so rows of other entities in the same table are left out.
        // Its where() ends in and(), which a condition that every filtered row meets completes.
        Where<T, Integer> qb = this.queryBuilder().where();
        qb.isNotNull(CoreDataObject.ENTITY_COLUMN);
        return qb.query();
    }

    @Override
    public List<T> queryForEq(String fieldName, Object value) throws SQLException {
        checkForInitialized();
        Where<T, Integer> qb = this.queryBuilder().where();
        // Added after the trailing and() of the filtered where(), so the query becomes the entity
        // filter AND fieldName = value, e.g. Z_ENT IN (1, 2) AND the given column equals the
        // value.
        qb.eq(fieldName, value);
        return qb.query();
    }
}
