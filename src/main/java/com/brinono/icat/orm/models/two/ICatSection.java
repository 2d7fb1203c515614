/*
 * Maps ZICATSECTION for ORMLite through ICatData2DAO as an int IDENTIFIER, a NAME, an int
 * SORTORDER, an ISSCHNEIDER flag and a foreign link to its ICatMajorSection; ICatRow and
 * ICatQuickRefEntry both link here through their SECTION columns.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(daoClass = ICatData2DAO.class, tableName = ICatSection.TABLE)
public class ICatSection extends CoreDataObject<ICatSection> {

  /**
   * DatabaseTable name constant
   */
  public static final String TABLE = "ZICATSECTION";

  /**
   * DatabaseField name constants
   */
  public static final String IDENTIFIER_COLUMN = "ZIDENTIFIER";
  public static final String ISSCHNEIDER_COLUMN = "ZISSCHNEIDER";
  public static final String MAJORSECTION_COLUMN = "ZMAJORSECTION";
  public static final String NAME_COLUMN = "ZNAME";
  public static final String SORTORDER_COLUMN = "ZSORTORDER";

  /**
   * DatabaseField member field for each column
   */
  @DatabaseField(columnName = IDENTIFIER_COLUMN)
  public int IDENTIFIER;

  /**
   * ISSCHNEIDER is a boxed Boolean, so it reads as null when the column holds NULL, and unboxing
   * it without a check would throw.
   */
  @DatabaseField(columnName = ISSCHNEIDER_COLUMN)
  public Boolean ISSCHNEIDER;

  /**
   * After a query, only the major section's id is filled in until the object is refreshed.
   */
  @DatabaseField(columnName = MAJORSECTION_COLUMN, foreign = true)
  public ICatMajorSection MAJORSECTION;

  @DatabaseField(columnName = NAME_COLUMN)
  public String NAME;

  @DatabaseField(columnName = SORTORDER_COLUMN)
  public int SORTORDER;

  public ICatSection() {

  }
}
