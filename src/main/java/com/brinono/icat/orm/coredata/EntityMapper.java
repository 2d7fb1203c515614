/*
 * Classifies Core Data objects as section, group or entry by their Z_ENT value, using the ID lists
 * for the Section, Group and ProductEntry entities, each list including subentities.
 */
package com.brinono.icat.orm.coredata;

import android.content.Context;

import com.brinono.icat.ICatDataActivity;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

public class EntityMapper {
    private HashMap<Integer, EntityType> mEntities;

    public enum EntityType { 
        SECTION,
        GROUP,
        ENTRY
    }
    
    public EntityMapper(Context context) throws SQLException {
        // The context must be an ICatDataActivity, or the cast throws ClassCastException.
        this(((ICatDataActivity) context).getHelper().getConnectionSource());
    }
    
    public EntityMapper(ConnectionSource connectionSource) throws SQLException {
        List<Integer> secIDs = CoreDataBaseDaoImpl.entityIDsForClass(connectionSource, "Section");
        List<Integer> grpIDs = CoreDataBaseDaoImpl.entityIDsForClass(connectionSource, "Group");
        List<Integer> entIDs = CoreDataBaseDaoImpl.entityIDsForClass(connectionSource, "ProductEntry");
        mEntities = new HashMap<Integer, EntityType>(secIDs.size() + grpIDs.size() + entIDs.size());
        
        // Fill order is entries, then groups, then sections, so an ID found in several lists keeps
        // the later type: an ID in both the Group and Section lists maps to SECTION.
        for (Integer id : entIDs) {
            mEntities.put(id, EntityType.ENTRY);
        }
        for (Integer id : grpIDs) {
            mEntities.put(id, EntityType.GROUP);
        }
        for (Integer id : secIDs) {
            mEntities.put(id, EntityType.SECTION);
        }
    }

    public EntityType getEntityType(CoreDataObject<?> object) {
        // Returns null for entity IDs outside the three trees.
        return mEntities.get(object.entityId); 
    }
    
}
