/*
 * Shows bookmarks as product tiles in a RecyclerView. onCreateViewHolder builds each tile with a
 * fixed 128dp width or a share of the parent's width. onBindViewHolder wraps the bookmark at that
 * position in BookmarkParams, and the holder fills the tile with its name, image and callbacks.
 * Switching edit mode rebinds every item. List changes are diffed with DiffUtil before the adapter
 * is notified.
 */
package com.brinono.icat.cataloguetab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.bookmarks.Bookmark
import com.brinono.icat.bookmarks.isIdenticalContents
import com.brinono.icat.bookmarks.isSameItem
import com.brinono.icat.icatbuy.ItemsRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.dpToPx
import com.brinono.icat.utils.view.getInnerWidth
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.setOuterWidth
import com.squareup.picasso.Picasso

class BookmarkItemsRecyclerViewAdapter(
  val onClick: (Bookmark, View) -> Unit,
  val onLongClick: ((Bookmark) -> Unit)? = null,
  val onClickDelete: ((Bookmark) -> Unit)? = null,
  private val columns: Int? = null,
  val autoLayout: Boolean = false
) : ItemsRecyclerViewAdapter<Bookmark, BookmarkItemsRecyclerViewAdapter.RecentItemsViewHolder>() {

  /**
   * Toggling rebinds every item so each tile picks up the new edit mode; setting the current value
   * does nothing.
   */
  var isEditMode: Boolean = false
    set(value) {
      if (field != value) {
        field = value
        notifyEachItemChanged()
      }
    }

  init {
    // columns divides the parent width in onCreateViewHolder, so 0 or a negative value is rejected
    // when the adapter is built.
    if (columns != null && columns < 1) {
      throw IllegalArgumentException("value for columns must be null or > 0")
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    RecentItemsViewHolder(
      parent.context,
      ProductTile(parent.context).apply {
        // With autoLayout the tile keeps whatever layout params it already has.
        if (!autoLayout) {
          val width = dpToPx(128f)
          layoutParams = RecyclerView.LayoutParams(width, WRAP_CONTENT)
          // This runs only once the parent has been measured. For example, an inner width of 600px
          // with 3 columns gives each tile an outer width of 200px; otherwise the 128dp width
          // stays.
          if (parent.getInnerWidth() > 0 && columns != null) {
            setOuterWidth(parent.getInnerWidth() / columns)
          }
        }
      }
    )

  override fun onBindViewHolder(holder: RecentItemsViewHolder, position: Int) {
    listItems[position].let {
      holder.bind(BookmarkParams(it))
    }
  }

  data class BookmarkParams(val data: Bookmark)

  inner class RecentItemsViewHolder(
    val context: Context,
    val productTile: ProductTile
  ) :
    BinderViewHolder<BookmarkParams>(productTile) {
    override fun bind(data: BookmarkParams) {
      val bookmark = data.data
      productTile.getPromoIcon().hide()
      // The name is "product" plus catNo, matching the image view that is handed to onClick.
      productTile.setImageTransitionName("product" + bookmark.catNo)
      productTile.configure(
        bookmark.displayName, bookmark.itemNo, bookmark.itemNo,
        loadImage = { imageView ->
          val url = bookmark.image
          val placeholderDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_placeholder, null)!!
          if (url != null) Picasso.get().load(url).placeholder(placeholderDrawable).into(imageView) else imageView.setImageDrawable(
            placeholderDrawable
          )
        },
        isEditMode = isEditMode,
        onDelete =
        onClickDelete?.run { { this(bookmark) } },
        onClick = { onClick(bookmark, productTile.getImageView()) },
        onLongClick = onLongClick?.run { { this(bookmark); true } }
      )
    }
  }

  override fun onItemsChanged(oldItems: List<Bookmark>, newItems: List<Bookmark>) {
    // DiffUtil matches items with isSameItem, checks matched pairs with isIdenticalContents, then
    // sends the insert, remove, move and change notifications to this adapter.
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].isSameItem(newItems[newItemPosition])

      override fun getOldListSize() = oldItems.size

      override fun getNewListSize() = newItems.size

      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].isIdenticalContents(newItems[newItemPosition])
    }).dispatchUpdatesTo(this)
  }
}
