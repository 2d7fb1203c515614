/*
 * Shows a list of club content items as banner cards in a RecyclerView, using one of two layouts
 * chosen by the adapter-wide style. The view type is the style's ordinal, so onCreateViewHolder
 * inflates the matching layout, and each new holder applies the optional width and margins once.
 * bind then fills a holder for each position with the click callback, a clickable foreground when
 * the item has a URL, an optional title and a debug overlay. Changing style or showDebug redraws
 * every row.
 */
package com.brinono.icat.banners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.databinding.BannerDebugOverlayBinding
import com.brinono.icat.databinding.BannerSliderViewBinding
import com.brinono.icat.databinding.BannerSliderViewHeadingBinding
import com.brinono.icat.icatbuy.ItemsRecyclerViewAdapter
import com.brinono.icat.utils.getDrawableCompat
import com.brinono.icat.utils.safeLoadImage
import com.squareup.picasso.Picasso

class ClubContentRecyclerViewAdapter(
    val margins: Margins? = null,
    val onClick: (item: ClubContentItem, position: Int) -> Unit,
) :
    ItemsRecyclerViewAdapter<ClubContentItem, ClubContentRecyclerViewAdapter.ClubContentViewHolder>() {

    /**
     * Ordinals double as view type numbers, so reordering these constants changes which layout
     * each view type inflates.
     */
    enum class Style {
        Plain,
        Heading,
    }

    var style: Style = Style.Plain
        set(value) {
            field = value
            // Needed so that rows already on screen are recreated with the new view type and
            // layout.
            notifyDataSetChanged()
        }

    /**
     * Read only when a holder is created, and setting it triggers no refresh, so only holders
     * inflated afterwards get the new width.
     */
    var itemWidth: Int? = null

    var showDebug: Boolean = false
        set(value) {
            field = value
            // Rebinds every row because bind is the only place that shows, hides or fills the
            // overlay.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // Looking the constant up by its own name gives back the same constant, so every position
        // gets the same view type and all rows share one layout.
        return Style.valueOf(style.toString()).ordinal
    }

    override fun onBindViewHolder(holder: ClubContentViewHolder, position: Int) {
        // The adapter position is handed to the holder as the index that onClick later receives.
        holder.bind(listItems[position], position, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubContentViewHolder {
        return when (viewType) {
            Style.Plain.ordinal -> {
                val binding = BannerSliderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ClubContentViewHolder(
                    context = parent.context,
                    view = binding.root,
                    imageView = binding.bannerImage,
                    debugTextOverlay = binding.debugTextOverlay,
                    clickableCard = binding.bannerCard
                )
            }

            Style.Heading.ordinal -> {
                val binding = BannerSliderViewHeadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ClubContentViewHolder(
                    context = parent.context,
                    view = binding.root,
                    imageView = binding.bannerImage,
                    debugTextOverlay = binding.debugTextOverlay,
                    clickableCard = binding.outerCard,
                    titleView = binding.bannerHeading
                )
            }

            else -> {
                // Reached only for a view type that is not a Style ordinal.
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }
    }

    /**
     * Inner so that it can read the adapter's itemWidth, margins and showDebug.
     */
    inner class ClubContentViewHolder(
        private val context: Context,
        view: View,
        val imageView: ImageView,
        val debugTextOverlay: BannerDebugOverlayBinding,
        val clickableCard: CardView,
        val titleView: TextView? = null,
    ) : RecyclerView.ViewHolder(view) {

        init {
            itemWidth?.let {
                // The root was inflated with the parent, so it already has layout params, and only
                // their width is replaced.
                view.layoutParams = view.layoutParams.apply {
                    width = it
                }
            }
            margins?.let {
                val margins =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                margins.setMargins(
                    it.left,
                    it.top,
                    it.right,
                    it.bottom
                )
                view.layoutParams = margins
            }
        }

        fun bind(
            item: ClubContentItem,
            index: Int,
            onClickBanner: (item: ClubContentItem, position: Int) -> Unit,
        ) {
            debugTextOverlay.root.visibility =
                if (showDebug) View.VISIBLE else View.GONE

            // The click URL depends on the item type: linkUrl for a BannerItem, claimUrl for a
            // BenefitItem, and null for any other type.
            val clickPathUrl: String? = if (item is BannerItem) {
                item.linkUrl
            } else if (item is BenefitItem) {
                item.claimUrl
            } else {
                null
            }
            // Overlay text is written only while debug is on, because the overlay is hidden
            // otherwise.
            if (showDebug) {
                debugTextOverlay.bannerId.text = item.id
                debugTextOverlay.bannerUrl.text = clickPathUrl ?: "No URL"
                debugTextOverlay.bannerVisibility.text = "Visible by: ${
                    item.visibility.login.joinToString {
                        it.label
                    }
                }"
                debugTextOverlay.bannerDates.text =
                    "${item.startDateLabel} to ${item.endDateLabel}"
            }
            val isBanner = item is BannerItem

            // The clickable foreground appears only when there is a URL. The listener below is set
            // in every case, so onClick still fires for items with no URL.
            clickableCard.foreground = if (clickPathUrl == null) null else context.resources.getDrawableCompat(
                        com.brinono.icat.R.drawable.clickable_foreground)
            clickableCard.setOnClickListener {
                onClickBanner(item, index)
            }
            // Only the Heading layout supplies a titleView. Banners hide it and benefits show
            // their title, while any other item type leaves it as it was.
            titleView?.let {
                if (isBanner)
                    it.visibility = View.GONE
                else if (item is BenefitItem) {
                    it.visibility = View.VISIBLE
                    it.text = item.title
                }
            }
            Picasso.get().safeLoadImage(item.imageUrl,
                com.brinono.icat.R.drawable.club_event_brinono_banner_fallback,
                com.brinono.icat.R.drawable.club_event_brinono_banner_loading,
                imageView)
        }
    }

    /**
     * Each value is passed directly to setMargins, which takes pixels.
     */
    data class Margins(var left: Int = 0, var right: Int = 0, var top: Int = 0, var bottom: Int = 0)
}
