/*
 * Shows a club membership card in one of two layouts: a card layout with a business name, or a
 * status layout with a circular progress ring and a points count. The init block inflates the
 * layout, sizes the ring and the tier-name text once their views have a measured size, and picks
 * the starting layout from a styleable attribute. Callers set tier to recolour and relabel the
 * card, then call showCardView, showProgressView or showDefaultView to switch mode. After that,
 * animateEntry and animatePoints run the highlight and ring-fill animations. The mode field
 * decides which animation runs, and each animator slot is ended before it is replaced or when the
 * lifecycle owner next pauses.
 */
package com.brinono.icat.club

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import com.brinono.icat.R
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.databinding.ClubCardViewBinding
import com.brinono.icat.utils.fragments.doOnNextPause
import com.brinono.icat.utils.getColorCompat
import com.brinono.icat.utils.logging.logWarning
import com.brinono.icat.utils.view.withMeasuredWidth
import kotlin.math.roundToInt

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors, so the view can
 * be created from code or inflated from XML.
 */
class ClubCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
  private val binding: ClubCardViewBinding
  private val highlightAnimationDuration: Long
  /**
   * Holds the running entry animation and is only replaced through setHighlightAnimator, so the
   * previous animator is always ended first.
   */
  private var highlightAnimator: ValueAnimator? = null
  /**
   * Assigning the same tier again does nothing, and assigning null leaves the previous colours,
   * icon and texts on screen, because the views are only updated for non-null values.
   */
  var tier: ClubBrinonoTier? = null
    set(value) {
      if (field != value) {
        field = value
        if (value != null) {
          binding.tierBackground.background = value.getBackground(resources)
          binding.tierIcon.setImageResource(value.iconRes)

          val accentColor = resources.getColorCompat(value.colorRes, null)

          binding.progressIndicator.apply {
            // The track uses the accent colour at alpha 0x7F out of 0xFF, about half opacity, so
            // the filled indicator stands out against it.
            trackColor = ColorUtils.setAlphaComponent(accentColor, 0x7F)
            setIndicatorColor(accentColor)
          }
          binding.statusPoints.setTextColor(accentColor)

          binding.tierName.text = value.displayName
          binding.tierNameDecoration.visibility =
            if (value.shouldShowDecoration) View.VISIBLE else View.GONE
        }
      }
    }
  /**
   * Percentage of the status target, set by showProgressView; the ring's end value is derived from
   * it through displayPercent and finalProgress.
   */
  private var progressPercent: Float = 0f
  private var progressAnimator: ValueAnimator? = null
  private var mode = Mode.Undefined
  /**
   * Together with entryHasAnimated, this makes each animation run once per view unless
   * forceRestart is passed.
   */
  private var pointsHaveAnimated = false
  private var entryHasAnimated = false

  // Keeps the ring visibly short of full until the target is actually reached
  private val displayPercent: Float
    get() = if (progressPercent > 97f && progressPercent < 100f) {
      // For example, 98.5 is shown as 97, while 100 and above pass through unchanged.
      97f
    } else {
      progressPercent
    }

  private val finalProgress: Float
    get() {
      // Scales the percentage onto the indicator's current max: with max 1000 and 76 percent this
      // gives 760. A fractional result is only rounded later, in showPointsAnimationFraction.
      return binding.progressIndicator.max * displayPercent / 100
    }

  init {
    // Inflated without a parent and then attached with addView below, so the binding root gets
    // default FrameLayout layout params.
    binding = ClubCardViewBinding.inflate(LayoutInflater.from(context))

    highlightAnimationDuration = context.resources.getInteger(R.integer.card_highlight_animation_duration)
      .toLong()

    mode = Mode.Undefined

    // Turning off clipping lets the translated highlights, and the decoration shifted above the
    // tier name, draw outside their parents' bounds.
    clipChildren = false
    clipToPadding = false

    addView(binding.root)

    val tArray = getContext().obtainStyledAttributes(attrs, R.styleable.ClubCardView, 0, 0)
    val default = 0
    // Index 0 of the ClubCardView styleable selects the starting layout: 0 is the card, 1 is
    // status, and any other value throws in the when below.
    val cardView = tArray.getInt(0, default)
    tArray.recycle()

    val progressIndicatorContainer = binding.progressIndicatorWrapper
    // If the wrapper has no valid size yet, the sizing waits for its next layout pass; the
    // listener removes itself, so the sizing runs only once.
    if (!progressIndicatorContainer.isLaidOut || progressIndicatorContainer.isLayoutRequested) {
      progressIndicatorContainer.addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          v.removeOnLayoutChangeListener(this)
          binding.progressIndicator.apply {
            indicatorSize = v.measuredWidth
            // The ring's diameter is the wrapper width and its stroke is one twelfth of it, so a
            // 240px wrapper gives a 20px track.
            trackThickness = v.measuredWidth / 12
            max = MAX_PROGRESS
            progress = MIN_PROGRESS
          }
        }
      })
    } else {
      binding.progressIndicator.apply {
        indicatorSize = progressIndicatorContainer.measuredWidth
        trackThickness = progressIndicatorContainer.measuredWidth / 12
        max = MAX_PROGRESS
        progress = MIN_PROGRESS
      }
    }

    // Scale the tier name text so that it fills the height of its view
    val hiddenMeasurementText = binding.hiddenMeasurementText
    if (!hiddenMeasurementText.isLaidOut || hiddenMeasurementText.isLayoutRequested) {
      hiddenMeasurementText.addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          v.removeOnLayoutChangeListener(this)
          val tierTextHeight = binding.hiddenMeasurementText.measuredHeight
          // Font size is the tier name's height times 100, divided by the hidden text's height.
          // For example, hidden text 120px tall and a tier name 60px tall give 50px text.
          val scalingFactor = 100f / tierTextHeight

          val tierName = binding.tierName
          // The tier name may still be waiting for layout even after the hidden text has been
          // measured, so the same wait-or-apply check is repeated for it.
          if (!tierName.isLaidOut || tierName.isLayoutRequested) {
            tierName.addOnLayoutChangeListener(object : OnLayoutChangeListener {
              override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
              ) {
                v.removeOnLayoutChangeListener(this)
                val tierNameHeight = v.measuredHeight
                val newFontSize = (tierNameHeight * scalingFactor)
                binding.tierName.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
                binding.tierNameDecoration.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
                run {
                  val lp = binding.tierNameDecoration.layoutParams
                  // The decoration is made square, with each side equal to the tier name's height.
                  lp.width = tierNameHeight
                  lp.height = tierNameHeight
                  binding.tierNameDecoration.layoutParams = lp
                }
                // The decoration is shifted right by 0.65 and up by 0.35 of the tier name's
                // height; a 60px name moves it 39px right and 21px up.
                binding.tierNameDecoration.translationX = tierNameHeight * 0.65f
                binding.tierNameDecoration.translationY = tierNameHeight * -0.35f
              }
            })
          } else {
            val tierNameHeight = tierName.measuredHeight
            val newFontSize = (tierNameHeight * scalingFactor)
            binding.tierName.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
            binding.tierNameDecoration.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
            run {
              val lp = binding.tierNameDecoration.layoutParams
              lp.width = tierNameHeight
              lp.height = tierNameHeight
              binding.tierNameDecoration.layoutParams = lp
            }
            binding.tierNameDecoration.translationX = tierNameHeight * 0.65f
            binding.tierNameDecoration.translationY = tierNameHeight * -0.35f

          }
        }
      })
    } else {


      // Same sizing as in the listener above, run at once because the hidden text already has a
      // valid measurement.
      val tierTextHeight = binding.hiddenMeasurementText.measuredHeight
      val scalingFactor = 100f / tierTextHeight

      val tierName = binding.tierName
      if (!tierName.isLaidOut || tierName.isLayoutRequested) {
        tierName.addOnLayoutChangeListener(object : OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
          ) {
            v.removeOnLayoutChangeListener(this)
            val tierNameHeight = v.measuredHeight
            val newFontSize = (tierNameHeight * scalingFactor)
            binding.tierName.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
            binding.tierNameDecoration.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
            run {
              val lp = binding.tierNameDecoration.layoutParams
              lp.width = tierNameHeight
              lp.height = tierNameHeight
              binding.tierNameDecoration.layoutParams = lp
            }
            binding.tierNameDecoration.translationX = tierNameHeight * 0.65f
            binding.tierNameDecoration.translationY = tierNameHeight * -0.35f
          }
        })
      } else {
        val tierNameHeight = tierName.measuredHeight
        val newFontSize = (tierNameHeight * scalingFactor)
        binding.tierName.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
        binding.tierNameDecoration.setTextSize(TypedValue.COMPLEX_UNIT_PX, newFontSize)
        run {
          val lp = binding.tierNameDecoration.layoutParams
          lp.width = tierNameHeight
          lp.height = tierNameHeight
          binding.tierNameDecoration.layoutParams = lp
        }
        binding.tierNameDecoration.translationX = tierNameHeight * 0.65f
        binding.tierNameDecoration.translationY = tierNameHeight * -0.35f

      }
    }

    // These sample values apply only in the layout editor preview; at runtime the card starts with
    // no business name, zero credits and zero progress.
    val businessName: String? = if (isInEditMode) "ABC Electrical Serviced" else null
    val requiredCredits: Int = if (isInEditMode) 2400 else 0
    val progressPercent: Float = if (isInEditMode) 76f else 0f

    when (cardView) {
      0 -> showCardView(businessName)
      1 -> showProgressView(requiredCredits, progressPercent)
      else -> throw IllegalArgumentException("invalid card style $cardView")
    }

    if (isInEditMode) {
      tier = ClubBrinonoTier.Master
      run {
        // The editor runs no entry animation, so the highlights are drawn at their finished
        // positions once the view has a size.
        if (!isLaidOut || isLayoutRequested) {
          addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
              v: View,
              left: Int,
              top: Int,
              right: Int,
              bottom: Int,
              oldLeft: Int,
              oldTop: Int,
              oldRight: Int,
              oldBottom: Int,
            ) {
              v.removeOnLayoutChangeListener(this)
              when (mode) {
                Mode.Undefined -> Unit
                Mode.Card -> showCardViewAnimationFraction(1f)
                Mode.Status -> showProgressViewAnimationFraction(1f)
              }
            }
          })
        } else {
          when (mode) {
            Mode.Undefined -> Unit
            Mode.Card -> showCardViewAnimationFraction(1f)
            Mode.Status -> showProgressViewAnimationFraction(1f)
          }
        }
      }

    }
  }

  private fun setHighlightAnimator(value: ValueAnimator?) {
    // end() jumps the old animator to its final value and fires its update listeners, so the views
    // settle in the finished state before the slot is reused.
    highlightAnimator?.end()
    highlightAnimator = value
  }

  private fun setMode(value: Mode) {
    mode = value
    // Entering status mode ends any card highlight that is still running; showProgressView then
    // repositions the highlights for the status layout.
    if (value == Mode.Status) {
      setHighlightAnimator(null)
    }
  }

  fun animateEntry(viewLifecycleOwner: LifecycleOwner, forceRestart: Boolean = false) {
    // An Undefined mode still sets entryHasAnimated, so a later call needs forceRestart to
    // animate.
    if (forceRestart || !entryHasAnimated) {
      entryHasAnimated = true
      setHighlightAnimator(null)
      when (mode) {
        Mode.Undefined -> {
          this.logWarning("can't animate card in undefined state")
        }

        Mode.Card -> {
          // The views are put at fraction 0 immediately, so the 200ms start delay shows the
          // starting state rather than the previous frame.
          showCardViewAnimationFraction(0f)
          val animator = ValueAnimator.ofFloat(0f, 1f)
          animator.addUpdateListener {
            showCardViewAnimationFraction(it.animatedFraction)
          }
          with(animator) {
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = 200L
            duration = highlightAnimationDuration
            start()
          }
          setHighlightAnimator(animator)
        }

        Mode.Status -> {
          showProgressViewAnimationFraction(0f)
          val animator = ValueAnimator.ofFloat(0f, 1f)
          animator.addUpdateListener {
            showProgressViewAnimationFraction(it.animatedFraction)
          }
          with(animator) {
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = 200L
            duration = highlightAnimationDuration
            start()
          }
          setHighlightAnimator(animator)
        }
      }

      // When the owner next pauses, the animator is ended, leaving the views in their final state.
      viewLifecycleOwner.doOnNextPause {
        setHighlightAnimator(null)
      }
    }
  }

  private fun setProgressAnimator(value: ValueAnimator?) {
    progressAnimator?.end()
    progressAnimator = value
  }

  private fun showPointsAnimationFraction(animatedFraction: Float) {
    binding.progressIndicator.progress = (finalProgress * animatedFraction).roundToInt()
  }

  fun animatePoints(viewLifecycleOwner: LifecycleOwner, forceRestart: Boolean = false) {
    // Only the status layout has a ring to fill. Other modes return without setting
    // pointsHaveAnimated, so a call made after switching to status still animates.
    if (mode != Mode.Status) {
      return
    }
    if (forceRestart || !pointsHaveAnimated) {
      pointsHaveAnimated = true
      // Progress is reset and max is set to MAX_PROGRESS before finalProgress is read, because
      // finalProgress depends on max.
      binding.progressIndicator.progress = 0
      binding.progressIndicator.max = MAX_PROGRESS
      setProgressAnimator(null)
      showPointsAnimationFraction(0f)

      // At zero percent the ring stays empty and no animator is created, but the pause hook is
      // still registered.
      if (progressPercent > 0) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { showPointsAnimationFraction(it.animatedFraction) }

        // Duration scales with the fill, so the ring fills at a steady rate: an 800ms highlight
        // and 760 of 1000 give 608ms. The start delay is one full highlight duration.
        val pointsAnimationDuration =
          (highlightAnimationDuration * finalProgress / binding.progressIndicator.max).toLong()
        with(animator) {
          duration = pointsAnimationDuration
          startDelay = highlightAnimationDuration
          start()
        }
        setProgressAnimator(animator)
      }

      viewLifecycleOwner.doOnNextPause {
        setProgressAnimator(null)
      }
    }
  }

  private fun showCardViewAnimationFraction(animatedFraction: Float) {
    // measuredWidth is 0 before measurement, so every translation here is 0 if this runs too
    // early.
    val fullWidth = measuredWidth

    binding.highlightContainer.apply {
      root.alpha = 0.3f * animatedFraction

      // The left highlight moves from 0.0475 to 0.475 of the width, and the right one from 0 to
      // 0.475. On a 400px card that is 19 to 190 and 0 to 190.
      val translateFraction = (0.1f + (animatedFraction * 0.9f))
      highlightLeft.translationX = ((translateFraction * 0.475f) * fullWidth)

      highlightRight.translationX = (0.475f * fullWidth * animatedFraction)
    }
  }

  private fun showProgressViewAnimationFraction(animatedFraction: Float) {
    val fullWidth = measuredWidth

    binding.highlightContainer.apply {
      val changingViewAlpha = animatedFraction
      highlightRight.alpha = 1f
      root.alpha = changingViewAlpha
      highlightLeftSemi.alpha = 0.3f
      // Same motion as the card layout, but ending at 0.436 of the width. The semi-transparent
      // left highlight stays at 0.3 alpha while the whole container fades in.
      val translateFraction = (0.1f + (animatedFraction * 0.9f))
      highlightLeftSemi.translationX = ((translateFraction * 0.436f) * fullWidth)
      highlightRight.translationX = (0.436f * fullWidth * animatedFraction)
    }


    // status
    binding.statusContainer.alpha = ((animatedFraction - 0.5f) * 2f).coerceIn(0f, 1f)
  }

  fun showCardView(businessName: String?) {
    setMode(Mode.Card)

    binding.highlightContainer.apply {
      highlightLeftSemi.visibility = View.GONE
      highlightLeft.visibility = View.VISIBLE
      highlightRight.visibility = View.VISIBLE
    }

    binding.businessName.apply {
      visibility = View.VISIBLE
    }
    binding.businessName.text = businessName

    binding.statusContainer.visibility = View.GONE
  }

  fun showProgressView(statusCredits: Int, progressPercent: Float) {
    this.progressPercent = progressPercent

    setMode(Mode.Status)

    binding.highlightContainer.apply {
      highlightLeftSemi.visibility = View.VISIBLE
      highlightLeft.visibility = View.GONE
      highlightRight.visibility = View.VISIBLE
      // Both highlights are placed at 0.436 of the card's width, the same end position
      // showProgressViewAnimationFraction reaches at fraction 1.
      this@ClubCardView.withMeasuredWidth { fullWidth ->
        highlightLeftSemi.translationX = (0.436f * fullWidth)
        highlightRight.translationX = (0.436f * fullWidth)
      }
      root.alpha = 1f
    }

    binding.businessName.apply {
      visibility = View.GONE
    }

    // "%,d" groups thousands with the default locale's separator, so 2400 shows as "2,400" in an
    // English locale.
    binding.statusPoints.text = "%,d".format(statusCredits)
    binding.statusContainer.visibility = View.VISIBLE
  }

  /**
   * With everything hidden and the mode Undefined, animateEntry only logs a warning and
   * animatePoints returns early.
   */
  fun showDefaultView() {
    setMode(Mode.Undefined)

    binding.highlightContainer.apply {
      highlightLeftSemi.visibility = View.GONE
      highlightLeft.visibility = View.GONE
      highlightRight.visibility = View.GONE
    }

    binding.businessName.apply {
      visibility = View.GONE
    }

    binding.statusContainer.visibility = View.GONE
  }

  /**
   * Chooses which highlight animation animateEntry runs and whether animatePoints applies.
   */
  enum class Mode {
    Undefined,
    Card,
    Status,
  }

  /**
   * MIN_PROGRESS and MAX_PROGRESS set the ring's range, so a full ring is 1000 steps. The two
   * offset fractions match the card and status highlight end positions.
   */
  private companion object {
    private const val MIN_PROGRESS = 0
    private const val MAX_PROGRESS: Int = 1000
    private const val CARD_MODE_LEFT_OFFSET_PERCENTAGE: Float = 0.475f
    private const val PROGRESS_MODE_LEFT_OFFSET_PERCENTAGE: Float = 0.436f

  }
}
