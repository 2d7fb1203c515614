/*
 * Major section row in ZICATMAJORSECTION, loaded through ICatData2DAO and placed under a chapter
 * through CHAPTER, with identifier, name and sort order.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = ICatMajorSection.TABLE, daoClass = ICatData2DAO.class)
@SuppressWarnings("UnusedDeclaration")
public class ICatMajorSection extends CoreDataObject<ICatMajorSection> {
	public static final String TABLE = "ZICATMAJORSECTION";

	public static final String CHAPTER_COLUMN = "ZCHAPTER";
	public static final String IDENTIFIER_COLUMN = "ZIDENTIFIER";
	public static final String NAME_COLUMN = "ZNAME";
    public static final String SORTORDER_COLUMN = "ZSORTORDER";

	/**
	 * CHAPTER is a foreign ICatChapter reference; ORMLite fills only its ID unless it is
	 * refreshed.
	 */
	@DatabaseField(columnName = CHAPTER_COLUMN, foreign = true) public ICatChapter CHAPTER;
	@DatabaseField(columnName = IDENTIFIER_COLUMN) public int IDENTIFIER;
	@DatabaseField(columnName = NAME_COLUMN) public String NAME;
    @DatabaseField(columnName = SORTORDER_COLUMN) public int SORTORDER;
	
}
