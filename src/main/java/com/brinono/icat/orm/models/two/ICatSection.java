package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import ef.Table;

import xe.Column;

@Table(daoClass = ICatData2DAO.class, tableName = ICatSection.TABLE)
public class ICatSection extends CoreDataObject<ICatSection> {

  /**
   * Table name constant
   */
  public static final String TABLE = "ZICATSECTION";

  /**
   * Column name constants
   */
  public static final String IDENTIFIER_COLUMN = "ZIDENTIFIER";
  public static final String ISSCHNEIDER_COLUMN = "ZISSCHNEIDER";
  public static final String MAJORSECTION_COLUMN = "ZMAJORSECTION";
  public static final String NAME_COLUMN = "ZNAME";
  public static final String SORTORDER_COLUMN = "ZSORTORDER";

  /**
   * Column member field for each column
   */
  @Column(columnName = IDENTIFIER_COLUMN)
  public int IDENTIFIER;

  /**
   * A boxed Boolean, unlike the primitive fields, so it can be null; unboxing it directly would
   * throw a NullPointerException.
   */
  @Column(columnName = ISSCHNEIDER_COLUMN)
  public Boolean ISSCHNEIDER;

  /**
   * Foreign column linking this section to its ICatMajorSection record; ICatRow also keeps its own
   * MAJORSECTION link alongside SECTION.
   */
  @Column(columnName = MAJORSECTION_COLUMN, foreign = true)
  public ICatMajorSection MAJORSECTION;

  @Column(columnName = NAME_COLUMN)
  public String NAME;

  @Column(columnName = SORTORDER_COLUMN)
  public int SORTORDER;

  public ICatSection() {

  }
}
