/*
 * Index entry row in ZICATINDEXENTRY that ties a name and page number to an item, a row and a
 * major section name, with a TYPE code saying what kind of entry it is.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = ICatIndexEntry.TABLE, daoClass = ICatData2DAO.class)
public class ICatIndexEntry extends CoreDataObject<ICatIndexEntry> {

	public static final String TABLE = "ZICATINDEXENTRY";
	public static final String DATAID_COLUMN = "ZDATAID";
	public static final String ITEMNO_COLUMN = "ZITEMNO";
	public static final String ITEM_COLUMN = "ZITEM";
	public static final String MAJORSECTIONNAME_COLUMN = "ZMAJORSECTIONNAME";
	public static final String NAME_COLUMN = "ZNAME";
	public static final String PAGENUM_COLUMN = "ZPAGENUM";
	public static final String ROW_COLUMN = "ZROW";
	public static final String SOURCEID_COLUMN = "ZSOURCEID";
	public static final String TYPE_COLUMN = "ZTYPE";

	/**
	 * TYPE_NONE is -1, outside the 0 to 3 range of the real types, and TYPE_NUM_TYPES is 4, the
	 * count of those real types.
	 */
	public static final int TYPE_NONE = -1;
	public static final int TYPE_VERNACULAR = 0;
	public static final int TYPE_MAJORGROUP = 1;
	public static final int TYPE_GROUP = 2;
	public static final int TYPE_SUBGROUP = 3;
	public static final int TYPE_NUM_TYPES = 4;

	@DatabaseField(columnName = DATAID_COLUMN) public int DATAID;
	/**
	 * ITEMNO is kept as its own text column next to the ITEM reference, so the item number is
	 * available without refreshing ITEM.
	 */
	@DatabaseField(columnName = ITEMNO_COLUMN) public String ITEMNO;
	@DatabaseField(columnName = ITEM_COLUMN, foreign = true) public ICatItem ITEM;
	@DatabaseField(columnName = MAJORSECTIONNAME_COLUMN) public String MAJORSECTIONNAME;
	@DatabaseField(columnName = NAME_COLUMN) public String NAME;
	@DatabaseField(columnName = PAGENUM_COLUMN) public int PAGENUM;
	@DatabaseField(columnName = ROW_COLUMN, foreign = true) public ICatRow ROW;
	@DatabaseField(columnName = SOURCEID_COLUMN) public int SOURCEID;
	@DatabaseField(columnName = TYPE_COLUMN) public int TYPE;

}
