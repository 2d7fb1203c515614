/*
 * Core Data chapter row in ZICATCHAPTER, loaded through ICatData2DAO; besides the inherited Z_PK
 * and Z_ENT it maps colour, identifier, name and sort order.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = ICatChapter.TABLE, daoClass = ICatData2DAO.class)
@SuppressWarnings("UnusedDeclaration")
public class ICatChapter extends CoreDataObject<ICatChapter> { 

	/**
	 * Column-name constants let queries and the field annotations share one spelling of each
	 * column.
	 */
	public static final String TABLE = "ZICATCHAPTER";
	public static final String COLOR_COLUMN = "ZCOLOR";
	public static final String IDENTIFIER_COLUMN = "ZIDENTIFIER";
    public static final String NAME_COLUMN = "ZNAME";
    public static final String SORTORDER_COLUMN = "ZSORTORDER";


    @DatabaseField(columnName = COLOR_COLUMN) public String COLOR;
    @DatabaseField(columnName = IDENTIFIER_COLUMN) public int IDENTIFIER;
    @DatabaseField(columnName = NAME_COLUMN) public String NAME;
    @DatabaseField(columnName = SORTORDER_COLUMN) public int SORTORDER;
}
