/*
 * Core Data item row in ZICATITEM with display fields, prices kept as strings, units of measure
 * and links to its product and range. A fixed rank table for colour codes drives two comparators:
 * ColorCodeComparator orders code strings, and ColorComparator applies it to items' COLOR fields
 * so sortItemsByColor can sort a list in place.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = ICatItem.TABLE, daoClass = ICatData2DAO.class)
@SuppressWarnings("UnusedDeclaration")
public class ICatItem extends CoreDataObject<ICatItem> {

	public static final String TABLE = "ZICATITEM";
    public static final String COLOR_COLUMN = "ZCOLOR";
    public static final String DISPLAYNAME_COLUMN = "ZDISPLAYNAME";
    public static final String IMAGE_COLUMN = "ZIMAGE";
    public static final String ITEMNO_COLUMN = "ZITEMNO";
    public static final String PRODUCT_COLUMN = "ZPRODUCT";
    public static final String RANGE_COLUMN = "ZRANGE";
    public static final String RANGEALTERNATIVEINDEX_COLUMN = "ZRANGEALTERNATIVEINDEX";
    public static final String RETAILPRICEINCGST_COLUMN = "ZRETAILPRICEINCGST";
    public static final String TRADEPRICEEXGST_COLUMN = "ZTRADEPRICEEXGST";
    public static final String TRADEPRICEINCGST_COLUMN = "ZTRADEPRICEINCGST";
    public static final String COSCODE_COLUMN = "ZCOSCODE";
    public static final String UOMRETAIL_COLUMN = "ZUOMRETAIL";
    public static final String UOMSPLITTRADE_COLUMN = "ZUOMSPLITTRADE";
    public static final String SPLITPRICE_COLUMN = "ZSPLITPRICE";
    public static final String UOMTRADE_COLUMN = "ZUOMTRADE";
    public static final String SPLITQTY_COLUMN = "ZSPLITQTY";
    public static final String ISSURCHARGED_COLUMN = "ZISSURCHARGED";

	@DatabaseField(columnName = COLOR_COLUMN) public String COLOR;
	@DatabaseField(columnName = DISPLAYNAME_COLUMN) public String DISPLAYNAME;
	@DatabaseField(columnName = IMAGE_COLUMN) public String IMAGE;
	@DatabaseField(columnName = ITEMNO_COLUMN) public String ITEMNO;
	/**
	 * PRODUCT and RANGE hold only IDs until refreshed, as ICatCompositeItem.getCatNo does before
	 * reading the product's CATNO.
	 */
	@DatabaseField(columnName = PRODUCT_COLUMN, foreign = true) public ICatProduct PRODUCT;
	@DatabaseField(columnName = RANGE_COLUMN, foreign = true) public ICatRange RANGE;
	@DatabaseField(columnName = RANGEALTERNATIVEINDEX_COLUMN) public int RANGEALTERNATIVEINDEX;
	/**
	 * Prices are text columns and are not parsed here.
	 */
	@DatabaseField(columnName = RETAILPRICEINCGST_COLUMN) public String RETAILPRICEINCGST;
    @DatabaseField(columnName = TRADEPRICEEXGST_COLUMN) public String TRADEPRICEEXGST;
    @DatabaseField(columnName = TRADEPRICEINCGST_COLUMN) public String TRADEPRICEINCGST;

    @DatabaseField(columnName = COSCODE_COLUMN) public String COSCODE;

    @DatabaseField(columnName = UOMTRADE_COLUMN) public String UOMTRADE;

    @DatabaseField(columnName = UOMSPLITTRADE_COLUMN) public String UOMSPLITTRADE;
    @DatabaseField(columnName = SPLITPRICE_COLUMN) public String SPLITPRICE;
    @DatabaseField(columnName = SPLITQTY_COLUMN) public String SPLITQTY;

    @DatabaseField(columnName = UOMRETAIL_COLUMN) public String UOMRETAIL;
    @DatabaseField(columnName = ISSURCHARGED_COLUMN) public int ISSURCHARGED;

    /**
     * Ranks the nine known colour codes from 1 to 9; the map is unmodifiable, so the ranks cannot
     * change at run time.
     */
    private static final Map<String, Integer> mColorSortOrder;
    static {
        HashMap<String, Integer> colorSortOrder = new HashMap<String, Integer>(9);
        colorSortOrder.put("WE",  1);
        colorSortOrder.put("WH",  2);
        colorSortOrder.put("PW",  3);
        colorSortOrder.put("CM",  4);
        colorSortOrder.put("OM",  5);
        colorSortOrder.put("BK",  6);
        colorSortOrder.put("EB",  7);
        colorSortOrder.put("ZW",  8);
        colorSortOrder.put("ZB",  9);
        mColorSortOrder = Collections.unmodifiableMap(colorSortOrder);
    }

	/*
	 * Known colour codes sort by their fixed order and before unknown ones; unknown ones sort alphabetically.
	 */
	public static class ColorCodeComparator implements Comparator<String> {

        @Override
        public int compare(String one, String two) {
            // HashMap.get returns null both for an unknown code and for a null code, so both count
            // as unknown.
            Integer oneSO = mColorSortOrder.get(one);
            Integer twoSO = mColorSortOrder.get(two);
            if (oneSO == null && twoSO == null) {
	            // Both unknown: plain string order, e.g. "AA" before "AB"; if either code is null
	            // this throws NullPointerException.
	            return one.compareTo(two);
            } else if (oneSO == null) {
                return 1;
            } else if (twoSO == null) {
                return -1;
            } else { // neither is null
                // Ranks are 1 to 9, so the difference cannot overflow; "WE" (1) against "BK" (6)
                // gives -5, putting "WE" first.
                return oneSO - twoSO;
            }
        }

	}

	public static class ColorComparator implements Comparator<ICatItem> {

		@Override
		public int compare(ICatItem lhs, ICatItem rhs) {
			// The code comparator holds no state, so a new one per call gives the same order as a
			// shared one.
			return new ColorCodeComparator().compare(lhs.COLOR, rhs.COLOR);
		}

	}

	private static final ColorComparator mColorComparator = new ColorComparator();
	public static void sortItemsByColor(List<ICatItem> items) {
		// Sorts the caller's list in place; Collections.sort is stable, so items with the same
		// colour keep their relative order.
		Collections.sort(items, mColorComparator);
	}

}
