/*
 * Shows one product as a card with a title, subtitle, image, promo, new and energy-efficient tags,
 * and a delete icon for edit mode. The constructor inflates the layout into the tile itself and
 * caches the child views. configure rebinds every field and listener on each call, so a reused
 * tile keeps nothing from its last product except the image. The image is reloaded only when
 * imageId changes. The image view and its transition name are exposed for shared-element
 * transitions.
 */
package com.brinono.icat.cataloguetab

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.brinono.icat.R
import com.brinono.icat.utils.HtmlStringEscaper
import com.brinono.icat.utils.view.setIsVisibile
import com.brinono.icat.utils.view.setPresent

class ProductTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionView: TextView
    private val productImage: ImageView
    private val promoIcon: ImageView
    private val newIcon: View
    private val energyEfficientIcon: View
    private val deleteButton: ImageView
    private val card: CardView

    /**
     * The id of the last image requested. It starts as null, so the first configure always loads
     * an image.
     */
    private var imageId: String? = null

    init {
        inflate(context, R.layout.view_product_tile, this)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        promoIcon = findViewById(R.id.promotion_tag_image)
        newIcon = findViewById(R.id.new_tag)
        energyEfficientIcon = findViewById(R.id.energy_efficient_tag)
        productImage = findViewById(R.id.image)
        deleteButton = findViewById(R.id.delete_icon)
        card = findViewById(R.id.bookmark_card)
    }

    fun configure(
        title: String,
        subtitle: String,
        imageId: String,
        loadImage: (ImageView) -> Unit,
        isEditMode: Boolean,
        isPromoted: Boolean = false,
        isNew: Boolean = false,
        isEnergyEfficient: Boolean = false,
        onClick: OnClickListener,
        onLongClick: OnLongClickListener? = null,
        onDelete: OnClickListener? = null
    ) {
        promoIcon.setIsVisibile(isPromoted)
        newIcon.setPresent(isNew)
        energyEfficientIcon.setPresent(isEnergyEfficient)

        card.setOnClickListener(onClick)
        // Passing null here clears any long-click listener left from an earlier bind.
        card.setOnLongClickListener(onLongClick)
        // Tooltips are only supported from API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A tooltip is set only when there is no long-click handler, and it is cleared when
            // there is one, so a tooltip from an earlier bind is not left behind.
            card.tooltipText = if (onLongClick == null) HtmlStringEscaper.escape(title) else null
        }

        titleView.text = HtmlStringEscaper.escape(title)
        descriptionView.text = HtmlStringEscaper.escape(subtitle)

        deleteButton.setPresent(isEditMode)
        // A null onDelete removes any delete listener from an earlier bind.
        deleteButton.setOnClickListener(onDelete)

        // For example, configuring with "A" twice loads the image once, and switching to "B" loads
        // it again. The id is stored whatever loadImage does.
        if (this.imageId != imageId) loadImage(productImage)
        this.imageId = imageId
    }

    fun setImageTransitionName(name: String?) {
        productImage.transitionName = name
    }

    fun getImageView() = productImage

    fun getPromoIcon() = promoIcon

}
