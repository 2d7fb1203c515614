/*
 * Draws a strip of labels, one per snap point, that the user drags along to jump between rows. The
 * snapPoints setter rebuilds the labels, and the same list drives the mapping from touch position
 * to snap point. Each down or move event turns the finger's height fraction into an index, reports
 * that point's rowIndex through onScroll and highlights the matching label. Release resets every
 * label and fades the view out, and isDraggingScrollArea keeps setVisibility from fading the view
 * during a drag.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_BUTTON_PRESS
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brinono.icat.R
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsContract.SnapPoint
import com.brinono.icat.utils.dpToPx
import com.brinono.icat.utils.menu.tintRGB
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class SnapScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * configure adds children in list order, so child i is the label for snapPoints[i], which the
   * touch handler relies on.
   */
  val scrollIndicatorContainer: LinearLayout

  /**
   * Touch target whose measured height is the denominator of the scroll fraction.
   */
  val scrollArea: View

  /**
   * True from a down or move event until up, cancel or button press, so setVisibility is ignored
   * mid-drag.
   */
  var isDraggingScrollArea: Boolean = false

  /**
   * Receives the rowIndex of the touched snap point, or -1 when there are none.
   */
  var onScroll: ((Int) -> Unit)? = null

  var snapPoints = listOf<SnapPoint>()
    set(value) {
      // Reference check: the same list instance is not rebuilt, but an equal new list is.
      if (value !== field) {
        field = value
        configure(value)
      }
    }

  /**
   * Read only when labels are built and on each touch event, so assigning it does not recolour
   * existing labels at once.
   */
  var color: Int = Color.WHITE

  init {
    // Starts fully transparent and only becomes visible through animateIn.
    alpha = 0f

    LayoutInflater.from(context).inflate(R.layout.view_snap_scroll, this)

    scrollIndicatorContainer = findViewById(R.id.scrollIndicatorContainer)
    scrollArea = findViewById(R.id.scrollArea)
    scrollArea.setOnTouchListener { view: View, event: MotionEvent ->
      when (event.action) {
        ACTION_DOWN,
        ACTION_MOVE -> {
          if (event.action == ACTION_DOWN) {
            animateIn()
          }
          isDraggingScrollArea = true

          // For example, y 150 in a 300px area gives 0.5. A drag outside the area yields values
          // below 0 or above 1, which the index lookup clamps.
          val scrollFraction = event.y / view.measuredHeight
          val index = getSnapPointIndexForScroll(scrollFraction)
          val position = getSnapPointForScroll(scrollFraction)

          onScroll?.invoke(position)

          for (i in 0 until scrollIndicatorContainer.childCount) {
            val childView = scrollIndicatorContainer.getChildAt(i)
            val textView = childView.findViewById<TextView>(R.id.textView)

            val shouldShowIndicatorForView = index == i
            // Only animate views whose highlighted state is about to change
            if (textView.background == null == shouldShowIndicatorForView) {
              // The highlighted label is enlarged 1.6x and shifted 56dp left, and the first or
              // last label is also moved 8dp toward the middle.
              val scale = if (i == index) 1.6.toFloat() else 1f
              var translationY = 0f
              if (i == index) {
                translationY = when (i) {
                  0 -> dpToPx(8f).toFloat()
                  scrollIndicatorContainer.childCount - 1 -> -dpToPx(8f).toFloat()
                  else -> 0f
                }
              }
              textView.animate()
                .translationX((if (i == index) dpToPx(-56f) else 0).toFloat())
                .scaleX(scale)
                .scaleY(scale)
                .translationY(translationY)
                .setDuration(100)
                .setStartDelay(0)
                .start()
            }

            textView.setTextColor(if (i == index) Color.WHITE else color)

            // Only the highlighted label gets a tinted circle; the null given to the others is
            // what the background check above reads as not highlighted.
            val background = if (i == index) {
              ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.circle,
                null
              )?.also { drawable ->
                drawable.tintRGB(color)
              }
            } else null

            textView.setBackground(background)
          }
        }
        ACTION_UP, ACTION_CANCEL, ACTION_BUTTON_PRESS -> {
          isDraggingScrollArea = false

          for (i in 0 until scrollIndicatorContainer.childCount) {
            val childView = scrollIndicatorContainer.getChildAt(i)
            val textView = childView.findViewById<TextView>(R.id.textView)
            textView.setBackground(null)
            textView.setTextColor(color)
            textView.animate()
              .translationX(0f)
              .scaleX(1f)
              .scaleY(1f)
              .translationY(0f)
              .setDuration(100)
              .start()
          }

          animateOut()
        }
      }

      // Returning true consumes the gesture, so the later move and up events keep arriving here.
      true
    }

    // The property setter does not run for the initial empty list, so this call is what hides the
    // view at first.
    configure(snapPoints)
  }

  /**
   * Each label gets weight 1, so all labels share the container's space equally; an empty list
   * hides the whole view.
   */
  private fun configure(snapPoints: List<SnapPoint>) {
    scrollIndicatorContainer.removeAllViews()
    if (snapPoints.size > 0) {
      show()

      val drawable = ResourcesCompat.getDrawable(
        getResources(),
        R.drawable.circle,
        null
      )?.also { drawable ->
        drawable.tintRGB(color)
      }

      snapPoints.mapIndexed { _, snapPoint: SnapPoint ->
        val childView = LayoutInflater.from(getContext())
          .inflate(R.layout.scroll_snap_item, null)

        val layoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          1f
        ).apply {
          topMargin = 0
          bottomMargin = 0
        }
        childView.layoutParams = layoutParams

        val textView = childView.findViewById<TextView>(R.id.textView)
        textView.setTextColor(color)
        textView.setText(snapPoint.label)
        scrollIndicatorContainer.addView(childView)
      }
    } else {
      hide()
    }
  }

  private fun animateIn() {
    animate()
      .alpha(1f)
      .setDuration(100)
      .setStartDelay(0)
      .start()
  }

  private fun animateOut() {
    // Fades out over 500ms after a 500ms delay, so the strip stays briefly after release.
    animate()
      .alpha(0f)
      .setDuration(500)
      .setStartDelay(500)
      .start()
  }

  fun getSnapPointForScroll(scrollFraction: Float): Int {
    val snapPoint = snapPoints.getOrNull(getSnapPointIndexForScroll(scrollFraction))

    return snapPoint?.rowIndex ?: -1
  }

  fun getSnapPointIndexForScroll(scrollFraction: Float): Int {
    if (snapPoints.isEmpty()) {
      return -1
    }

    // Floor of fraction times count, clamped to the valid range: with 4 points, 0.6 gives 2, 1.0
    // gives 4 clamped to 3, and -0.2 gives 0.
    val index = floor(scrollFraction.toDouble() * snapPoints.count()).roundToInt()
    return min(snapPoints.count() - 1, max(index, 0))
  }

  /**
   * A Boolean overload separate from View.setVisibility(Int); it fades rather than changing
   * visibility.
   */
  fun setVisibility(visible: Boolean) {
    if (isDraggingScrollArea) {
      return
    }

    if (visible) {
      animateIn()
    } else {
      animateOut()
    }
  }
}
