/*
 * Links a parent item to one component item with a position and quantity, and reads display values
 * such as names and prices from the component. Getters other than getCatNo read ITEM and
 * PARENTITEM as loaded. ORMLite foreign fields hold only the ID unless refreshed, so name and
 * price fields read through them may be null.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.ICatHelper;
import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = ICatCompositeItem.TABLE, daoClass = ICatData2DAO.class)
@Deprecated
public class ICatCompositeItem extends CoreDataObject<ICatCompositeItem> {
	public static final String TABLE = "ZICATCOMPOSITEITEM";

	public static final String INDEX_COLUMN = "ZINDEX"; 
	public static final String ITEM_COLUMN = "ZITEM";
	public static final String PARENTITEM_COLUMN = "ZPARENTITEM";
    public static final String QUANTITY_COLUMN = "ZQUANTITY";

	@DatabaseField(columnName = INDEX_COLUMN) public int INDEX;
	/**
	 * ITEM and PARENTITEM both point at ZICATITEM rows: one is the component, the other the item
	 * containing it.
	 */
	@DatabaseField(columnName = ITEM_COLUMN, foreign = true) public ICatItem ITEM;
	@DatabaseField(columnName = PARENTITEM_COLUMN, foreign = true) public ICatItem PARENTITEM;
	@DatabaseField(columnName = QUANTITY_COLUMN) public int QUANTITY;
	
	public String getDisplayName() {
		return ITEM.DISPLAYNAME;
	}
	
	public String getItemNo() {
		return ITEM.ITEMNO;
	}

    public String getParentItemNo() {
        return PARENTITEM.ITEMNO;
    }

    public int getQuantity() {
        return QUANTITY;
    }

	public CharSequence getRetailPrice() {
		return ITEM.RETAILPRICEINCGST;
	}
    public CharSequence getRetailPriceString() {
        // A null trade unit becomes an empty string before formatting; the retail and trade string
        // getters differ only in the price field and the final flag, while the GST one calls
        // formatPriceIncGST instead.
        return ICatHelper.formatPrice(ITEM.RETAILPRICEINCGST, ITEM.UOMTRADE == null ? "" : ITEM.UOMTRADE, true);
    }

    public CharSequence getTradePrice() {
        return ITEM.TRADEPRICEEXGST;
    }
    public CharSequence getTradePriceString() {
        return ICatHelper.formatPrice(ITEM.TRADEPRICEEXGST, ITEM.UOMTRADE == null ? "" : ITEM.UOMTRADE, false);
    }

	public CharSequence getTradeGSTPrice() {
		return ITEM.TRADEPRICEINCGST;
	}
	public CharSequence getTradeGSTPriceString() {
		return ICatHelper.formatPriceIncGST(ITEM.TRADEPRICEINCGST, ITEM.UOMTRADE == null ? "" : ITEM.UOMTRADE);
	}

    public String getCatNo() {
        try {
            // ITEM and then its PRODUCT are refreshed here so that CATNO is read from the database.
            // SQLException is rethrown unchecked.
            ITEM.refresh();
            ITEM.PRODUCT.refresh();
            return ITEM.PRODUCT.CATNO;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

}
