/*
 * Row of the Z_PRIMARYKEY table describing one entity, with in-memory parent and child links that
 * parseHeirarchy fills from Z_SUPER.
 */
package com.brinono.icat.orm.coredata;

import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = "Z_PRIMARYKEY", daoClass = CoreDataBaseDaoImpl.class)
public class CoreDataEntity {
    @DatabaseField(columnName = "Z_ENT", id = true) public int id;
    @DatabaseField(columnName = "Z_MAX") public int maxID;
    @DatabaseField(columnName = "Z_NAME") public String name;
    @DatabaseField(columnName = "Z_SUPER") public int superEntityID;
    /**
     * superClass and subClasses are not database fields; they stay empty until parseHeirarchy runs
     * on the parent entity.
     */
    private CoreDataEntity superClass;

    public Collection<CoreDataEntity> getSubClasses() {
        return subClasses;
    }

    private List<CoreDataEntity> subClasses = new ArrayList<CoreDataEntity>();

    public CoreDataEntity getSuperClass() {
        return superClass;
    }

    /**
     * Scans the whole collection for entities whose Z_SUPER equals this ID and links them both
     * ways; a repeated call appends the same children again.
     */
    public void parseHeirarchy(Collection<CoreDataEntity> entities) {
        for (CoreDataEntity entity : entities) {
            if (entity.superEntityID == this.id) {
                entity.superClass = this;
                subClasses.add(entity);
            }
        }
    }

}
