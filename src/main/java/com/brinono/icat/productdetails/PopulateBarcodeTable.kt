/*
 * Rebuilds a TableLayout of barcodes: a header row of four column titles, then one row per barcode
 * with its quantity, unit of measure, EAN and colour. The caller passes the list shown last time,
 * and an equal list leaves the table as it is.
 */
package com.brinono.icat.productdetails

import android.content.Context
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.brinono.icat.R
import com.brinono.icat.catalogueapi.models.UspProductBarcodesGet

fun populateBarcodeTable(context: Context, container: TableLayout, newItems: List<UspProductBarcodesGet>, oldItems: List<UspProductBarcodesGet>) {
    // The check uses list equality, which compares elements with equals. An empty new list against
    // an empty old list therefore draws nothing, not even the header.
    if (oldItems != newItems) {
        with(container) {
            // Clearing first means each rebuild starts from an empty table, so rows never pile up
            // across calls.
            removeAllViews()
            val header = TableRow(context)
            listOf("Qty", "UoM", "EAN", "Colour").map {
                // Each cell is inflated with no parent and is then attached by addView.
                val cell = LayoutInflater.from(context).inflate(R.layout.barcode_table_header_cell, null) as TextView
                cell.text = it
                cell
            }.forEach {
                header.addView(it)
            }
            addView(header)

            newItems.forEach { item ->
                val row = TableRow(context)
                // Null fields become empty cells, so every row keeps the four header columns.
                listOf(item.qty, item.uoM, item.ean, item.colour).map {
                    val cell = LayoutInflater.from(context).inflate(R.layout.barcode_table_row_cell, null) as TextView
                    // For example, a null colour becomes "" and a numeric qty becomes its toString
                    // text.
                    cell.text = it?.toString() ?: ""
                    cell
                }.forEach {
                    row.addView(it)
                }
                addView(row)
            }
        }
    }
}
