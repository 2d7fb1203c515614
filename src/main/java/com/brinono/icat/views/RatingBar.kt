/*
 * Wraps a star rating widget and a review count label. Each constructor inflates the layout
 * through init, and the rating and totalCount setters forward their values to those children.
 */
package com.brinono.icat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout

import com.brinono.icat.R
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show

class RatingBar : ConstraintLayout {
    private lateinit var ratingBar: AppCompatRatingBar
    private lateinit var totalCountTextView: TextView
    var rating: Float = 0f
        set(value) {
            // The default 0f is never pushed here, so the inflated bar keeps its own initial
            // rating until this is set.
            ratingBar.rating = value
            field = value
        }
    var totalCount: Int = 0
        set(value) {
            // Only positive counts show text, so 12 becomes "(12)", while zero or a negative count
            // hides the label.
            if (value > 0) {
                totalCountTextView.text = "($value)"
                totalCountTextView.show()
            } else {
                totalCountTextView.hide()
            }
            field = value
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.product_rating_view, this, true)
        ratingBar = findViewById(R.id.ratingBar)
        totalCountTextView = findViewById(R.id.totalCountTextView)
    }

}
