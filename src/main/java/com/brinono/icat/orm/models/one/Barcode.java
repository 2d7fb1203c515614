/*
 * ORMLite table of barcodes, each keyed by its barcode string and holding an item number in a
 * column named itemNo.
 */
package com.brinono.icat.orm.models.one;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.field.DatabaseField;

@DatabaseTable(tableName = "barcodes")
@SuppressWarnings("UnusedDeclaration")
public class Barcode {

    public static final String BARCODE = "barcode";

    @DatabaseField(id = true, columnName = BARCODE) public String barcode;
    @DatabaseField public String itemNo;
}
