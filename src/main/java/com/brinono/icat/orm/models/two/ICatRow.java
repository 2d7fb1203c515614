/*
 * One record of ZICATROW, read through ICatData2DAO, with seven text cells and seven float widths,
 * int type and grouping codes, and foreign links to a chapter, a major section, a section, a major
 * group, a product, an ICatQuickRefEntry and another ICatRow held in COLUMNHEADERSROW. The SYMBOL
 * text is parsed on demand by ICatRowTagImageType.value, and the two tag checks build on that
 * parse, so SYMBOL is the only stored tag state. Int constants name the values 0 to 17 for row
 * kinds, and 0 and 1 for note types.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(daoClass = ICatData2DAO.class, tableName = ICatRow.TABLE)
public class ICatRow extends CoreDataObject<ICatRow> {

  /**
   * DatabaseTable name constant
   */
  public static final String TABLE = "ZICATROW";

  /**
   * DatabaseField name constants
   */
  public static final String CARTONQTY_COLUMN = "ZCARTONQTY";
  public static final String CATNO_COLUMN = "ZCATNO";
  public static final String CHAPTER_COLUMN = "ZCHAPTER";
  public static final String COLUMN1_COLUMN = "ZCOLUMN1";
  public static final String COLUMN2_COLUMN = "ZCOLUMN2";
  public static final String COLUMN3_COLUMN = "ZCOLUMN3";
  public static final String COLUMN4_COLUMN = "ZCOLUMN4";
  public static final String COLUMN5_COLUMN = "ZCOLUMN5";
  public static final String COLUMN6_COLUMN = "ZCOLUMN6";
  public static final String COLUMN7_COLUMN = "ZCOLUMN7";
  public static final String COLUMNHEADERSROW_COLUMN = "ZCOLUMNHEADERSROW";
  public static final String COLUMNMERGE_COLUMN = "ZCOLUMNMERGE";
  public static final String COLUMNSTYLE_COLUMN = "ZCOLUMNSTYLE";
  public static final String COLUMNWIDTH1_COLUMN = "ZCOLUMNWIDTH1";
  public static final String COLUMNWIDTH2_COLUMN = "ZCOLUMNWIDTH2";
  public static final String COLUMNWIDTH3_COLUMN = "ZCOLUMNWIDTH3";
  public static final String COLUMNWIDTH4_COLUMN = "ZCOLUMNWIDTH4";
  public static final String COLUMNWIDTH5_COLUMN = "ZCOLUMNWIDTH5";
  public static final String COLUMNWIDTH6_COLUMN = "ZCOLUMNWIDTH6";
  public static final String COLUMNWIDTH7_COLUMN = "ZCOLUMNWIDTH7";
  public static final String GROUP_COLUMN = "ZGROUP";
  public static final String HASIMAGE_COLUMN = "ZHASIMAGE";
  public static final String IMAGECATNO_COLUMN = "ZIMAGECATNO";
  public static final String INDEX_COLUMN = "ZINDEX";
  public static final String MAJORGROUP_COLUMN = "ZMAJORGROUP";
  public static final String MAJORSECTION_COLUMN = "ZMAJORSECTION";
  public static final String NOTETYPE_COLUMN = "ZNOTETYPE";
  public static final String PRODUCT_COLUMN = "ZPRODUCT";
  public static final String QUICKREF_COLUMN = "ZQUICKREF";
  public static final String SECTION_COLUMN = "ZSECTION";
  public static final String STANDARDPACK_COLUMN = "ZSTANDARDPACK";
  public static final String SUBGROUP_COLUMN = "ZSUBGROUP";
  public static final String SUBNOTEGROUP_COLUMN = "ZSUBNOTEGROUP";
  public static final String SUBTEXT_COLUMN = "ZSUBTEXT";
  public static final String SYMBOL_COLUMN = "ZSYMBOL";
  public static final String TEXT_COLUMN = "ZTEXT";
  public static final String TYPE_COLUMN = "ZTYPE";

  /**
   * DatabaseField member field for each column
   */
  @DatabaseField(columnName = CARTONQTY_COLUMN)
  public String CARTONQTY;

  @DatabaseField(columnName = CATNO_COLUMN)
  public String CATNO;

  /**
   * As a foreign link, only the chapter's id is kept in ZCHAPTER, and after a query CHAPTER holds
   * an object with just its id set until it is refreshed; the same holds for every foreign field
   * below.
   */
  @DatabaseField(columnName = CHAPTER_COLUMN, foreign = true)
  public ICatChapter CHAPTER;

  /**
   * The seven text cells COLUMN1 to COLUMN7 each pair by number with a float COLUMNWIDTH field
   * further down, so adding an eighth cell needs a column constant, a text field and a width
   * field.
   */
  @DatabaseField(columnName = COLUMN1_COLUMN)
  public String COLUMN1;

  @DatabaseField(columnName = COLUMN2_COLUMN)
  public String COLUMN2;

  @DatabaseField(columnName = COLUMN3_COLUMN)
  public String COLUMN3;

  @DatabaseField(columnName = COLUMN4_COLUMN)
  public String COLUMN4;

  @DatabaseField(columnName = COLUMN5_COLUMN)
  public String COLUMN5;

  @DatabaseField(columnName = COLUMN6_COLUMN)
  public String COLUMN6;

  @DatabaseField(columnName = COLUMN7_COLUMN)
  public String COLUMN7;

  /**
   * This field refers to another row of the same table, and loading it gives only that row's id,
   * so following a chain of rows needs a refresh at each step.
   */
  @DatabaseField(columnName = COLUMNHEADERSROW_COLUMN, foreign = true)
  public ICatRow COLUMNHEADERSROW;

  @DatabaseField(columnName = COLUMNMERGE_COLUMN)
  public int COLUMNMERGE;

  @DatabaseField(columnName = COLUMNSTYLE_COLUMN)
  public int COLUMNSTYLE;

  /**
   * The widths are floats, and a new object's widths start at 0 until they are set.
   */
  @DatabaseField(columnName = COLUMNWIDTH1_COLUMN)
  public float COLUMNWIDTH1;

  @DatabaseField(columnName = COLUMNWIDTH2_COLUMN)
  public float COLUMNWIDTH2;

  @DatabaseField(columnName = COLUMNWIDTH3_COLUMN)
  public float COLUMNWIDTH3;

  @DatabaseField(columnName = COLUMNWIDTH4_COLUMN)
  public float COLUMNWIDTH4;

  @DatabaseField(columnName = COLUMNWIDTH5_COLUMN)
  public float COLUMNWIDTH5;

  @DatabaseField(columnName = COLUMNWIDTH6_COLUMN)
  public float COLUMNWIDTH6;

  @DatabaseField(columnName = COLUMNWIDTH7_COLUMN)
  public float COLUMNWIDTH7;

  @DatabaseField(columnName = GROUP_COLUMN)
  public int GROUP;

  /**
   * HASIMAGE is stored as an int and not as a boolean, so any test on it must compare numbers.
   */
  @DatabaseField(columnName = HASIMAGE_COLUMN)
  public int HASIMAGE;

  @DatabaseField(columnName = IMAGECATNO_COLUMN)
  public String IMAGECATNO;

  @DatabaseField(columnName = INDEX_COLUMN)
  public int INDEX;

  @DatabaseField(columnName = MAJORGROUP_COLUMN, foreign = true)
  public ICatMajorGroup MAJORGROUP;

  @DatabaseField(columnName = MAJORSECTION_COLUMN, foreign = true)
  public ICatMajorSection MAJORSECTION;

  @DatabaseField(columnName = NOTETYPE_COLUMN)
  public int NOTETYPE;

  @DatabaseField(columnName = PRODUCT_COLUMN, foreign = true)
  public ICatProduct PRODUCT;

  @DatabaseField(columnName = QUICKREF_COLUMN, foreign = true)
  public ICatQuickRefEntry QUICKREF;

  /**
   * ICatRow.SECTION_COLUMN is the same constant as the bare SECTION_COLUMN used elsewhere, and the
   * qualifier changes nothing.
   */
  @DatabaseField(columnName = ICatRow.SECTION_COLUMN, foreign = true)
  public ICatSection SECTION;

  @DatabaseField(columnName = STANDARDPACK_COLUMN)
  public String STANDARDPACK;

  @DatabaseField(columnName = SUBGROUP_COLUMN)
  public int SUBGROUP;

  @DatabaseField(columnName = SUBNOTEGROUP_COLUMN)
  public int SUBNOTEGROUP;

  @DatabaseField(columnName = SUBTEXT_COLUMN)
  public String SUBTEXT;

  @DatabaseField(columnName = SYMBOL_COLUMN)
  public String SYMBOL;

  @DatabaseField(columnName = TEXT_COLUMN)
  public String TEXT;

  /**
   * TYPE is a plain int, and no check limits it to the row-kind constants below.
   */
  @DatabaseField(columnName = TYPE_COLUMN)
  public int TYPE;

  public ICatRow() {}

  /**
   * The row-kind values are numbered 0 to 17 without gaps, from the chapter name down to the
   * product entry.
   */
  public static final int ICatRowChapterName = 0;
  public static final int ICatRowMajorSectionName = 1;
  public static final int ICatRowSectionName = 2;
  public static final int ICatRowSectionTopNote = 3;
  public static final int ICatRowMajorGroupName = 4;
  public static final int ICatRowMajorGroupTopNote = 5;
  public static final int ICatRowMajorGroupBottomNote = 6;
  public static final int ICatRowGroupName = 7;
  public static final int ICatRowGroupTopNote = 8;
  public static final int ICatRowGroupBottomNote = 9;
  public static final int ICatRowSubGroupName = 10;
  public static final int ICatRowSubGroupTopNote = 11;
  public static final int ICatRowSubGroupBottomNote = 12;
  public static final int ICatRowSubNoteGroupName = 13;
  public static final int ICatRowSubNoteGroupTopNote = 14;
  public static final int ICatRowSubNoteGroupBottomNote = 15;
  public static final int ICatRowColumnHeader = 16;
  public static final int ICatRowProductEntry = 17;
  /**
   * The count of row kinds is 17 + 1 = 18; because it is derived from the last value, it stays
   * correct only while ProductEntry remains the highest kind.
   */
  public static final int ICatRowNumTypes = ICatRowProductEntry + 1;

  /**
   * Two note-type values, 0 and 1.
   */
  public static final int ICatRowNoteTypeNormal = 0;
  public static final int ICatRowNoteTypeComplex = 1;

  /**
   * Parses SYMBOL afresh on every call, and a null or unknown SYMBOL yields None, so this method
   * never returns null.
   */
  public ICatRowTagImageType getItemTagType() {
    return ICatRowTagImageType.value(this.SYMBOL);
  }

  /**
   * Returns true for "E", "+E" and "<E"; for example, SYMBOL "+E" parses to NewAndEnergyEfficient,
   * so it counts as energy efficient and also as new.
   */
  public boolean hasEnergyEfficientTag() {
    ICatRowTagImageType tagType = getItemTagType();
    return (tagType == ICatRowTagImageType.EnergyEfficient
        || tagType == ICatRowTagImageType.NewAndEnergyEfficient
        || tagType == ICatRowTagImageType.ToBeReleasedAndEnergyEfficient);
  }

  /**
   * Returns true for "+", "=+" and "+E"; "<E" parses to ToBeReleasedAndEnergyEfficient and is not
   * counted as new.
   */
  public boolean hasNewTag() {
    ICatRowTagImageType tagType = getItemTagType();
    return (tagType == ICatRowTagImageType.NewProduct
        || tagType == ICatRowTagImageType.NewAndEnergyEfficient);
  }


}
