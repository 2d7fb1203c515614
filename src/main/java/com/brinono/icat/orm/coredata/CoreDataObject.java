/*
 * Base for Core Data rows: Z_PK is the primary key, and Z_ENT holds the entity ID that the query
 * builder filters on and EntityMapper classifies by.
 */
package com.brinono.icat.orm.coredata;

import com.j256.ormlite.misc.BaseDaoEnabled;

import com.j256.ormlite.field.DatabaseField;

public class CoreDataObject<T> extends BaseDaoEnabled<T, Integer> {
	@DatabaseField(columnName = PK_COLUMN, id = true)public int id;
	@DatabaseField(columnName = ENTITY_COLUMN) public int entityId;

	public static final String ENTITY_COLUMN = "Z_ENT";
	public static final String PK_COLUMN = "Z_PK";
	
	public CoreDataObject() {
	}
	
}
