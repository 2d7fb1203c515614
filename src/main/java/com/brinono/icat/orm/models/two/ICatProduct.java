/*
 * Maps the ZICATPRODUCT table for ORMLite, read and written through ICatData2DAO, and holds the
 * CATNO and DISPLAYCATNO text columns; ICatRow points at it through its foreign PRODUCT column.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(daoClass = ICatData2DAO.class, tableName = ICatProduct.TABLE)
public class ICatProduct extends CoreDataObject<ICatProduct> {

  /**
   * DatabaseTable name constant
   */
  public static final String TABLE = "ZICATPRODUCT";

  /**
   * DatabaseField name constants
   */
  public static final String CATNO_COLUMN = "ZCATNO";
  public static final String DISPLAYCATNO_COLUMN = "ZDISPLAYCATNO";

  /**
   * DatabaseField member field for each column
   */
  @DatabaseField(columnName = CATNO_COLUMN)
  public String CATNO;

  @DatabaseField(columnName = DISPLAYCATNO_COLUMN)
  public String DISPLAYCATNO;

  /**
   * ORMLite builds each result object with this no-argument constructor before it sets the fields,
   * so the constructor must stay.
   */
  public ICatProduct() {

  }
}
