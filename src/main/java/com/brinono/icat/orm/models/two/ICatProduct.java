package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import ef.Table;

import xe.Column;

/**
 * Each instance maps to one ZICATPRODUCT row via ICatData2DAO; every annotated field takes the
 * column named by the constant it references.
 */
@Table(daoClass = ICatData2DAO.class, tableName = ICatProduct.TABLE)
public class ICatProduct extends CoreDataObject<ICatProduct> {

  /**
   * Table name constant
   */
  public static final String TABLE = "ZICATPRODUCT";

  /**
   * Column name constants
   */
  public static final String CATNO_COLUMN = "ZCATNO";
  public static final String DISPLAYCATNO_COLUMN = "ZDISPLAYCATNO";

  /**
   * Column member field for each column
   */
  @Column(columnName = CATNO_COLUMN)
  public String CATNO;

  @Column(columnName = DISPLAYCATNO_COLUMN)
  public String DISPLAYCATNO;

  public ICatProduct() {

  }
}
