/*
 * Builds a row of equally weighted buttons from key and label pairs and tracks the selected key.
 * setItems replaces any existing buttons and styles each one by its position. Taps go through
 * onClick, which updates selected and notifies onClickListener. textSizePx, read from the styled
 * attribute or set directly, only affects buttons made by later setItems calls.
 */
package com.brinono.icat.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.brinono.icat.R

class SegmentedController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private var items: List<Pair<Int, String>> = listOf()
    private var children: MutableList<Button> = mutableListOf<Button>()
    var selected: Int = 0
        set(value) {
            field = value
            // This relies on children and items having the same length and order, which setItems
            // keeps. For example, keys [1, 2] with selected 2 marks only the second button.
            children.forEachIndexed { index, button ->
                button.isSelected = items[index].first == selected
            }
        }

    var textSizePx: Float? = null

    var onClickListener: ((Int) -> Unit)? = null

    init {

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SegmentedController, 0, 0)
        try {
            val dimension = typedArray.getDimension(0, -1f)
            // Only a positive dimension overrides the text size, so the -1 default leaves it
            // unset.
            if (dimension > 0f) {
                textSizePx = dimension
            }
        } finally {
            typedArray.recycle()
        }
        // Fills the layout editor preview with sample segments.
        if (isInEditMode) {
            val items = listOf(
                Pair(1, "Item 1"),
                Pair(2, "Item 2"),
                Pair(3, "item 3")
            )

            setItems(
                items,
                R.style.jobsSegmentLeftStyle,
                R.style.jobsSegmentStyle,
                R.style.jobsSegmentRightStyle
            )

            selected = 0
        }
    }

    fun setItems(
        labels: List<Pair<Int, String>>,
        leftStyle: Int,
        centerStyle: Int,
        rightStyle: Int
    ) {
        if (children.isNotEmpty()) {
            children.forEach {
                removeView(it)
            }
        }

        this.items = labels
        children = mutableListOf()
        items.forEachIndexed { index, pair ->
            val style = when (index) {
                0 -> leftStyle
                (this.items.size - 1) -> rightStyle
                else -> centerStyle
            }

            val button = Button(ContextThemeWrapper(context, style), null, 0)
            // Zero width with weight 1 splits the row equally among the buttons.
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
            params.setMargins(0, 0, 0, 0)
            button.layoutParams = params
            button.text = pair.second
            button.width = 0
            button.setOnClickListener {
                onClick(index)
            }

            this.textSizePx?.let {
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) //FOR SOME REASON, textSize is in pixels
            }

            addView(button)
            children.add(button)
        }
    }

    private fun onClick(index: Int) {
        // Stores the tapped item's key, then passes the tapped position to the listener.
        selected = items[index].first
        onClickListener?.invoke(index)
    }
}
