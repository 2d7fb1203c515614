/*
 * Major group row in ZICATMAJORGROUP, loaded through ICatData2DAO and belonging to a section
 * through SECTION, with identifier, name and sort order besides the inherited Z_PK and Z_ENT.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = ICatMajorGroup.TABLE, daoClass = ICatData2DAO.class)
@SuppressWarnings("UnusedDeclaration")
public class ICatMajorGroup extends CoreDataObject<ICatMajorGroup> {
	public static final String TABLE = "ZICATMAJORGROUP";
	public static final String SECTION_COLUMN = "ZSECTION";
	public static final String IDENTIFIER_COLUMN = "ZIDENTIFIER";
	public static final String NAME_COLUMN = "ZNAME";
	public static final String NAMEROW_COLUMN = "ZNAMEROW";
    public static final String SORTORDER_COLUMN = "ZSORTORDER";

	@DatabaseField(columnName = SECTION_COLUMN, foreign = true) public ICatSection SECTION;
	@DatabaseField(columnName = IDENTIFIER_COLUMN) public int IDENTIFIER;
	@DatabaseField(columnName = NAME_COLUMN) public String NAME;
	/**
	 * NAMEROW is a foreign ICatRow reference that holds only its ID until refreshed.
	 */
	@DatabaseField(columnName = NAMEROW_COLUMN, foreign = true) public ICatRow NAMEROW;
    @DatabaseField(columnName = SORTORDER_COLUMN) public int SORTORDER;

}
