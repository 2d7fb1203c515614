package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import ef.Table;

import xe.Column;

@Table(daoClass = ICatData2DAO.class, tableName = ICatRange.TABLE)
public class ICatRange extends CoreDataObject<ICatRange> {

  /**
   * Table name constant
   */
  public static final String TABLE = "ZICATRANGE";

  /**
   * Column name constants
   */
  public static final String NAME_COLUMN = "ZNAME";
  public static final String ORDER_COLUMN = "ZORDER";

  /**
   * Column member field for each column
   */
  @Column(columnName = NAME_COLUMN)
  public String NAME;

  /**
   * The field name matches the SQL keyword ORDER, so queries should refer to ORDER_COLUMN
   * (ZORDER), not the field name.
   */
  @Column(columnName = ORDER_COLUMN)
  public int ORDER;

  public ICatRange() {

  }
}
