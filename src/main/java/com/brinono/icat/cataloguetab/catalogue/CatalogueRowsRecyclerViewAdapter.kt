/*
 * Displays a catalogue as a RecyclerView list of title, subcategory and product rows, using each
 * row's layout id as its view type and inflating that layout directly. Product rows are built from
 * the row's product group together with the adapter's selectedColors map and isLoggedIn flag.
 * Changing either property, or replacing rows, redraws the affected items. A color picker inside
 * each product row reports picks through onSelectColor, but the adapter never writes
 * selectedColors itself, so a pick shows only once a new map is assigned.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.catalogue.model.takeIfProbablyImage
import com.brinono.icat.databinding.CatalogueProductEntryRowBinding
import com.brinono.icat.productdetails.ColorOptionAdapter
import com.brinono.icat.productdetails.ProductColor
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.toTruncatedMoneyFormat
import com.brinono.icat.utils.view.setIsVisibile
import com.brinono.icat.utils.view.showWithText
import com.squareup.picasso.Picasso

@Suppress("UnsafeCallOnNullableType")
class CatalogueRowsRecyclerViewAdapter(
  val onClick: (CatalogueRowType, Int, View?) -> Unit,
  rows: List<IndexedRow>,
  var onSelectColor: (String, String) -> Unit,
  initLoggedIn: Boolean
) : RecyclerView.Adapter<CatalogueRowsRecyclerViewAdapter.ViewHolder>() {

  /**
   * The setter keeps the old value through let before assigning, so a full refresh happens only
   * when the flag actually flips.
   */
  var isLoggedIn: Boolean = initLoggedIn
    set(value) = field.let {
      field = value
      if (it != value) notifyDataSetChanged()
    }

  var selectedColors: Map<String, String> = mapOf()
    set(newColors) {
      val oldColors = field
      field = newColors
      // Every product whose selection was set before or after the change is redrawn
      val changedIds = oldColors.keys + newColors.keys
      // Positions come from the current rows list, so only product rows whose id is in either map
      // are redrawn.
      rows.forEachIndexed { index, row ->
        val type = row.row
        if (type is CatalogueRowType.ProductEntry) {
          if (type.row.id in changedIds) notifyItemChanged(index)
        }
      }
    }

  var rows: List<IndexedRow> = rows
    set(value) {
      // List equality is structural, so assigning an equal list causes no refresh.
      if (field != value) {
        field = value
        notifyDataSetChanged()
      }
    }

  init {
    setHasStableIds(true)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val row = rows[position].row
    // The index passed on is the adapter position, not the index stored in the row, and it names
    // the image transition.
    holder.bind(IndexedRow(row, position))
    holder.itemView.apply {
      // The image view is null when the inflated layout has no view with that id.
      setOnClickListener { onClick(row, position, findViewById(R.id.image)) }
    }
  }

  override fun getItemViewType(position: Int): Int {
    return getLayoutId(rows[position].row)
  }

  fun getLayoutId(obj: CatalogueRowType): Int {
    return when (obj) {
      is CatalogueRowType.Title -> R.layout.large_title_row
      is CatalogueRowType.Subcategory -> R.layout.icon_section_row
      is CatalogueRowType.ProductEntry -> R.layout.catalogue_product_entry_row
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater
      .from(parent.context)
      .inflate(viewType, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int = rows.size

  /**
   * Ids are positions, so they identify slots rather than products.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  inner class ViewHolder(itemView: View) : BinderViewHolder<IndexedRow>(itemView) {
    override fun bind(data: IndexedRow) {
      when (val row = data.row) {
        is CatalogueRowType.Title -> {
          itemView.findViewById<TextView>(R.id.title).text = row.name
        }
        is CatalogueRowType.Subcategory -> {
          itemView.findViewById<TextView>(R.id.label).text = row.subcategory.name
        }
        is CatalogueRowType.ProductEntry -> {
          val binding = CatalogueProductEntryRowBinding.bind(itemView)

          val productGroup = row.row

          val onClickColor: (ProductColor) -> Unit =
            { c -> onSelectColor.invoke(productGroup.requireId(), c.id) }

          // Uses the item whose itemNumber matches this product's entry in selectedColors, and
          // falls back to the first item when there is no entry or no match.
          val selectedItem = productGroup.items?.find {
            it.itemNumber == selectedColors[productGroup.id]
          } ?: productGroup.items?.firstOrNull()

          val colorPicker = binding.colorPicker
          // Recycled views keep their picker adapter, so only its click callback is swapped to
          // report this product's id.
          val adapter = (colorPicker.adapter as? ColorOptionAdapter)?.apply {
            this.onClick = onClickColor
          } ?: ColorOptionAdapter(onClickColor).apply {
            colorPicker.adapter = this
          }

          adapter.apply {
            // Items lacking a code or RGB are dropped and exact duplicates removed. If fewer than
            // two options remain, the list is emptied, so two items where one has no RGB give no
            // options.
            items = productGroup.items.orEmpty().mapNotNull {
              val colourCode = it.colourCode ?: return@mapNotNull null
              val colourRGB = it.colourRGB ?: return@mapNotNull null
              ProductColor(it.requireItemNumber(), colourCode, colourRGB)
            }.distinct().takeIf { it.size > 1 }.orEmpty()
            selectedItemId = selectedItem?.itemNumber
          }

          itemView.apply {
            isClickable = true
            isEnabled = true
          }

          binding.apply {
            productTitle.text = row.row.title
            productId.text = row.row.id
            // The discontinued flag and overlay label prefer the selected item's value and use the
            // group's when that value is null.
            discontinuedTag.setIsVisibile(selectedItem?.isDiscontinued ?: productGroup.isDiscontinued)
            val overlayLabel = selectedItem?.overlayLabel ?: productGroup.overlayLabel
            this.overlayLabel.visibility = if (overlayLabel.isNullOrBlank()) View.GONE else View.VISIBLE
            this.overlayLabel.text = overlayLabel
          }

          val retailPriceInc = selectedItem?.retailPriceInc.toTruncatedMoneyFormat()
          // Missing and non-positive prices are ignored, so prices 0, 12.5 and 9 give 9.
          val lowestPrice = productGroup.items.orEmpty()
            .mapNotNull { it.retailPriceInc }
            .filter { it > 0 }
            .minOrNull()
            .toTruncatedMoneyFormat()

          // Logged-in users see the selected item's retail price, others the group's lowest price.
          binding.productPrice.showWithText(
            if (isLoggedIn) {
              formatPriceRow("Retail", retailPriceInc)
            } else {
              formatPriceRow("From", lowestPrice)
            }
          )

          itemView.findViewById<View?>(R.id.new_tag)!!.visibility = View.GONE
          itemView.findViewById<View?>(R.id.energy_efficient_tag)!!.visibility = View.GONE

          // Position 3 gets the name "product3".
          ViewCompat.setTransitionName(binding.image, "product${data.index}")

          // Loads the selected item's first image if it passes takeIfProbablyImage, otherwise the
          // product's own image.
          Picasso.get()
            .load(
              selectedItem?.images?.firstOrNull().takeIfProbablyImage()
                ?: row.row.image.takeIfProbablyImage()
            )
            .placeholder(
              ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.ic_placeholder, null)!!
            )
            .into(binding.image)
        }
      }
    }
  }

  data class IndexedRow(val row: CatalogueRowType, val index: Int)
}

/**
 * Separates label and value with four spaces, so ("From", "9") gives "From    9".
 */
fun formatPriceRow(label: String, value: String) = "$label    $value"
