/*
 * Builds a product image, a tag image and a promotion badge from one inflated layout. Every
 * constructor runs init to bind the children, and isPromoProduct only toggles the badge.
 */
package com.brinono.icat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.brinono.icat.R

class ProductImageView : LinearLayout {
    /**
     * Public, so images are set on these two views from outside the class.
     */
    lateinit var productImageView: ImageView
    lateinit var productTagImageView: ImageView
    private lateinit var promotionBadge: ImageView
    /**
     * The default false is assigned without running the setter, so the badge keeps its layout
     * visibility until this property is first set.
     */
    var isPromoProduct: Boolean = false
        set(value) {
            promotionBadge.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.product_image_view, this, true)
        productImageView = findViewById(R.id.product_image)
        promotionBadge = findViewById(R.id.promotion_tag_image)
        productTagImageView = findViewById(R.id.product_tag_image)
    }
}
