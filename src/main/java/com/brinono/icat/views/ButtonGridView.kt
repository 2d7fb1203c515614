package com.brinono.icat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.brinono.icat.R
import com.brinono.icat.utils.dpToPx
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.squareup.picasso.Picasso
import kotlin.math.min

/**
 * A custom View that displays a collection of buttons in a grid.
 */
class ButtonGridView : FlexboxLayout {
    // region CONSTRUCTORS
    constructor(context: Context) : super(context) {
        // Every constructor applies the same flex setup. In the layout editor it shows four sample
        // items laid out for a width of 300.
        alignItems = AlignItems.CENTER
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.CENTER

        if (isInEditMode) {
            setItems(
                listOf(
                    ButtonGridViewItem({}, "Item 1", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 2", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 3", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 4", imageRes = R.drawable.icon_tools_locator)
                ),
                screenWidth = 300
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        alignItems = AlignItems.CENTER
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.CENTER

        if (isInEditMode) {
            setItems(
                listOf(
                    ButtonGridViewItem({}, "Item 1", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 2", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 3", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 4", imageRes = R.drawable.icon_tools_locator)
                ),
                screenWidth = 300
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        alignItems = AlignItems.CENTER
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.CENTER

        if (isInEditMode) {
            setItems(
                listOf(
                    ButtonGridViewItem({}, "Item 1", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 2", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 3", imageRes = R.drawable.icon_tools_locator),
                    ButtonGridViewItem({}, "Item 4", imageRes = R.drawable.icon_tools_locator)
                ),
                screenWidth = 300
            )
        }
    }
    // endregion CONSTRUCTORS

    /**
     * Assigns the specified [items] to this [ButtonGridView]. Any existing items will be removed
     * from the view.
     *
     * @param items The items to display in the collection. The order of the items in the list will
     * be the order of their display in the layout, not including the bottom row which holds
     * optional layout helper items (see [screenWidth]).
     * @param screenWidth The screen/view width (depending on layout design it may be acceptable to
     * use this view's width instead). This param is required to determine the number of columns to
     * display.
     */
    fun setItems(
        items: List<ButtonGridViewItem>,
        screenWidth: Int
    ) {
        // The list replaces all existing children, including filler views from an earlier call.
        removeAllViews()

        // get the column span based on the screen width
        val columnSpan = min(
            items.size,
            when {
                // There are three columns only above 500dp converted to px. Capping by items.size
                // gives one item a single column, and an empty list gives 0.
                screenWidth > 500f.dpToPx() -> 3
                else -> 2
            }
        )

        // populate the grid
        items.forEachIndexed { index, gridItem ->
            // configure the layout of the item in the grid
            val view =
                LayoutInflater.from(context).inflate(R.layout.button_grid_view_item, null).apply {
                    // The view is inflated without a parent, so its root layout params are not
                    // used. configureLayout supplies them before addView.
                    configureLayout(this, columnSpan, index)

                    // setup the action
                    findViewById<ViewGroup>(R.id.main_frame).setOnClickListener {
                        gridItem.onClick.invoke()
                    }

                    // configure the icon image, if applicable
                    when {
                        // imageRes takes precedence when both images are set. With neither set,
                        // the icon is left as the layout defines it.
                        gridItem.imageRes != null -> {
                            findViewById<ImageView>(R.id.grid_button_icon).setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    this@ButtonGridView.resources,
                                    gridItem.imageRes,
                                    null
                                )
                            )
                        }
                        gridItem.imageUrl != null -> {
                            // The image is fitted within a 50dp square, converted to px;
                            // centerInside keeps its aspect ratio.
                            val widthHeightPx = 50f.dpToPx().toInt()

                            Picasso.get().load(gridItem.imageUrl).resize(widthHeightPx, widthHeightPx)
                                .centerInside()
                                .into(findViewById<ImageView>(R.id.grid_button_icon))
                        }
                    }

                    // configure the title
                    findViewById<TextView>(R.id.grid_button_title).text = gridItem.title
                }

            // Children are added in list order, and every item has order 1, so display order
            // follows the list.
            addView(view)
        }

        // if the number of items in the bottom row (there is still room for more)
        val bottomRowHasAdditionalSpace = columnSpan > 0 && items.size % columnSpan > 0

        // add a "filler item" if there is room in the last row
        if (bottomRowHasAdditionalSpace) {
            // For example, 5 items in 3 columns leaves 5 % 3 = 2 items on the bottom row, so 1
            // filler is added. The columnSpan > 0 check above avoids a modulo by zero on an empty
            // list.
            val numberOfSpaces =
                columnSpan - items.size % columnSpan // the number of spaces left on the bottom row

            // add an empty view for each remaining space
            for (index in 1..numberOfSpaces) {
                // Fillers are empty views sized like real items. Because justifyContent is CENTER,
                // this keeps a short last row aligned with the columns above rather than centred.
                FrameLayout(context).also {
                    configureLayout(
                        layout = it,
                        maxColumnSpan = columnSpan,
                        currentItemIndex = items.size - 1 + index
                    )
                    addView(it)
                }
            }
        }
    }



    // region HELPERS
    private fun configureLayout(
        layout: View,
        maxColumnSpan: Int,
        currentItemIndex: Int
    ) {
        // flexBasisPercent is 1 / (columns + 0.5). With 3 columns each cell is about 28.6% wide,
        // 85.7% in total. With 2 columns each is 40%, 80% in total. The leftover space is split by
        // the centring.
        with(
            FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        ) {
            // Every child gets the same order, so the flex layout keeps insertion order.
            order = 1
            alignSelf = AlignSelf.AUTO
            // FlexItem.MAX_SIZE (0xFFFFFF); flexbox 3 keeps FlexItem package-private.
            maxWidth = 0xFFFFFF
            maxHeight = 0xFFFFFF

            // 'flexBasisPercent' defines the width of the cell as a fraction of the layout width
            flexBasisPercent = 1f / (maxColumnSpan + 0.5f)

            /*
             * The factor by which the item should grow to fill the remaining space (if any).
             */
            this.flexGrow = 0f

            /*
             * The factor by which the item should be shrunk according to how much
             * the container is overflown.
             */
            this.flexShrink = 1f

            layout.layoutParams = this
        }
    }

    // endregion HELPERS

    /**
     * Configuration details for an item in a [ButtonGridView]
     *
     * @param title The label displayed on top of the icon
     * @param onClick Callback to execute when this item is clicked on
     * @param imageUrl A URL pointing to an image to display as a visual icon
     * @param imageRes A local image resource reference
     */
    data class ButtonGridViewItem(
        val onClick: () -> Unit,
        val title: String? = null,
        val imageUrl: String? = null,
        @DrawableRes val imageRes: Int? = null
    )
}
