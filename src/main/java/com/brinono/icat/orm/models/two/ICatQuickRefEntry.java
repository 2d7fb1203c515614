/*
 * Maps ZICATQUICKREFENTRY for ORMLite through ICatData2DAO as a CATNO text, an int INDEX and
 * foreign links to one ICatRow and one ICatSection, while ICatRow links back here through its
 * QUICKREF column.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(daoClass = ICatData2DAO.class, tableName = ICatQuickRefEntry.TABLE)
public class ICatQuickRefEntry extends CoreDataObject<ICatQuickRefEntry> {

  /**
   * DatabaseTable name constant
   */
  public static final String TABLE = "ZICATQUICKREFENTRY";

  /**
   * DatabaseField name constants
   */
  public static final String CATNO_COLUMN = "ZCATNO";
  public static final String INDEX_COLUMN = "ZINDEX";
  public static final String ROW_COLUMN = "ZROW";
  public static final String SECTION_COLUMN = "ZSECTION";

  /**
   * DatabaseField member field for each column
   */
  @DatabaseField(columnName = CATNO_COLUMN)
  public String CATNO;

  @DatabaseField(columnName = INDEX_COLUMN)
  public int INDEX;

  /**
   * With foreign = true, only the linked row's id is stored in this column, and after a query only
   * that id is filled in until the object is refreshed through its DAO.
   */
  @DatabaseField(columnName = ROW_COLUMN, foreign = true)
  public ICatRow ROW;

  @DatabaseField(columnName = SECTION_COLUMN, foreign = true)
  public ICatSection SECTION;

  public ICatQuickRefEntry() {

  }
}
