/*
 * Maps ZICATRANGE for ORMLite through ICatData2DAO as a NAME text and an int ORDER.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(daoClass = ICatData2DAO.class, tableName = ICatRange.TABLE)
public class ICatRange extends CoreDataObject<ICatRange> {

  /**
   * DatabaseTable name constant
   */
  public static final String TABLE = "ZICATRANGE";

  /**
   * DatabaseField name constants
   */
  public static final String NAME_COLUMN = "ZNAME";
  public static final String ORDER_COLUMN = "ZORDER";

  /**
   * DatabaseField member field for each column
   */
  @DatabaseField(columnName = NAME_COLUMN)
  public String NAME;

  /**
   * ORDER is a primitive int, so a new object that is never given an ORDER writes 0.
   */
  @DatabaseField(columnName = ORDER_COLUMN)
  public int ORDER;

  /**
   * ORMLite needs this constructor to create objects when it reads rows.
   */
  public ICatRange() {

  }
}
