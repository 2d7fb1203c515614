/*
 * Kotlin extensions on Android views for visiting children, sizing against margins and padding,
 * waiting once for the next layout, pre-draw or draw pass, and switching visibility with or
 * without fade and slide animations. Each one-shot waiter registers a ViewTreeObserver listener
 * that removes itself on its first callback. The animated helpers build on show and hide and share
 * the view's single ViewPropertyAnimator, whose listener and start delay carry over between calls.
 * The hiding animations set GONE from an animator listener when alpha reaches zero.
 */
package com.brinono.icat.utils.view

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.StateListAnimator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

fun ViewGroup.forEachChild(func: (view: View, index: Int) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        func(child, i)
    }
}

/**
 * Treats width as the outer size including horizontal margins: a width of 300 with margins 16 and
 * 24 gives a layout width of 260. The cast requires MarginLayoutParams.
 */
fun View.setOuterWidth(width: Int) {
    val layoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
    layoutParams.width = width - layoutParams.leftMargin - layoutParams.rightMargin
    setLayoutParams(layoutParams)
}

/**
 * Content width after padding: measured 400 with padding 20 and 30 gives 350. It means something
 * only after a measure pass.
 */
val ViewGroup.innerWidth: Int
    get() {
        return measuredWidth - paddingLeft - paddingRight
    }

val ViewGroup.innerHeight: Int
    get() {
        return measuredHeight - paddingTop - paddingBottom
    }

/**
 * The safe call makes this do nothing when the group has no LayoutTransition.
 */
fun ViewGroup.enableChangingLayoutTransition() = layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

/**
 * Builds a new snapshot list, so later additions or removals in the group don't change it.
 */
val ViewGroup.children: List<View>
    get() {
        val result = mutableListOf<View>()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            result += child
        }
        return result
    }

fun View.doOnNextPreDraw(handler: (view: View) -> Boolean) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed synchronously, so the handler runs exactly once, and its Boolean decides
            // whether this draw goes ahead.
            viewTreeObserver.removeOnPreDrawListener(this)
            return handler(this@doOnNextPreDraw)
        }
    })
}

/**
 * Removal and the handler are posted, so the handler runs after the current layout pass completes;
 * the listener stays registered until the posted block runs.
 */
fun View.doOnNextLayout(handler: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            post {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                handler(this@doOnNextLayout)
            }
        }
    })
}

/**
 * Removes itself and calls the handler inside the global layout dispatch, before the next draw.
 */
fun View.doOnNextGlobalLayout(handler: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            handler(this@doOnNextGlobalLayout)
        }
    })
}

/**
 * ViewTreeObserver rejects removing an OnDrawListener from within onDraw, so removal and the
 * handler are posted to run after the draw.
 */
fun View.doOnNextDraw(handler: (view: View) -> Unit) {
    viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
        override fun onDraw() {
            post {
                viewTreeObserver.removeOnDrawListener(this)
                handler(this@doOnNextDraw)
            }
        }
    })
}

var View.stateListAnimatorCompat: StateListAnimator?
    get() {
        return this.stateListAnimator
    }
    set(value) {
        this.stateListAnimator = value
    }

/**
 * Clearing the listener stops a hide-on-end listener left by hideWithFadeOut or
 * setPresentWithSlide from hiding the view after it fades in.
 */
fun View.fadeIn(millis: Long) {
    animate().alpha(1F).setDuration(millis).setListener(null).start()
}

/**
 * Keeps any listener already on the shared animator and never changes visibility itself.
 */
fun View.fadeOut(millis: Long) {
    animate().alpha(0F).setDuration(millis).start()
}

/**
 * Alpha is set to 0 before the view becomes visible, so it doesn't appear at full opacity first.
 * Views that are already VISIBLE are left unchanged.
 */
fun View.showWithFadeIn(millis: Long) {
    if (visibility != View.VISIBLE) {
        alpha = 0F
        show()
        fadeIn(millis)
    }
}

/**
 * Only a VISIBLE view is animated. A null delay means the fade starts at once.
 */
fun View.hideWithFadeOut(millis: Long, delay: Long? = null) {
    if (visibility == View.VISIBLE) {
        animate()
                .setDuration(millis)
                .setStartDelay(delay ?: 0L)
                .alpha(0F)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) = hide()
                    // Cancelled fades hide as well, so an interrupted fade never leaves the view
                    // visible.
                    override fun onAnimationCancel(animation: Animator) = hide()
                    override fun onAnimationStart(animation: Animator) {}
                }).start()
    }
}

/**
 * INVISIBLE keeps the view's layout space, unlike setPresent, which uses GONE.
 */
fun View.setIsVisibile(isShown: Boolean) {
    visibility = if (isShown) View.VISIBLE else View.INVISIBLE
}

fun View.invisible(): Unit {
    visibility = View.INVISIBLE
}

fun View.setPresent(isShown: Boolean) {
    visibility = if (isShown) View.VISIBLE else View.GONE
}

/**
 * Showing fades in only from a non-visible state, while hiding sets GONE at once without
 * animation.
 */
fun View.setPresentWithFadeIn(isShown: Boolean, millis: Long): Unit {
    if (isShown) {
        showWithFadeIn(millis)
    } else {
        hide()
    }
}

fun View.setPresentWithSlide(shouldShow: Boolean, millis: Long, hiddenTranslation: Float, enterDelayMillis: Long = 0L) {
    // Cancelling before visibility is read lets the cancel callback run first. The callback from
    // hideWithFadeOut sets GONE, so the show branch then slides the view back in.
    animate().cancel()
    if (shouldShow && visibility == View.VISIBLE) {
        translationX = 0F
        alpha = 1F
    } else if (shouldShow && visibility != View.VISIBLE) {
        // Alpha is not reset here, so after a slide-out the view fades in from 0.
        translationX = hiddenTranslation
        show()
        // setListener(null) drops the hide-on-end listener left on the shared animator by a
        // slide-out.
        animate().setStartDelay(enterDelayMillis).translationX(0F).alpha(1F).setDuration(millis).setListener(null).start()
    } else if (!shouldShow && visibility == View.VISIBLE) {
        // The start delay is reset because the shared animator keeps the delay from an earlier
        // slide-in.
        animate().translationX(hiddenTranslation).setStartDelay(0L).alpha(0F).setDuration(millis).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) { hide() }
            // A cancelled slide-out leaves the view VISIBLE, so a later show call takes the first
            // branch and snaps it back into place.
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        }).start()
    }
}

fun View.show(): Unit {
    visibility = View.VISIBLE
}

fun View.hide(): Unit {
    visibility = View.GONE
}

val Activity.screenWidth: Int
    get() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

/**
 * A legacy TranslateAnimation with absolute pixel offsets moves only the drawing. The layout
 * position and translationY stay the same, and without fillAfter the view jumps back when the
 * animation ends.
 */
fun View.slide(duration: Long, fromY: Float, toY: Float, listener: Animation.AnimationListener) {
    val slide = TranslateAnimation(0F, 0F, fromY, toY)
    slide.duration = duration
    slide.setAnimationListener(listener)
    startAnimation(slide)
}

/**
 * If the view is already measured, func runs at once. Otherwise the listener waits for the next
 * layout change and removes itself so func runs once. A measured width of 0 also means waiting.
 */
fun View.withMeasuredWidth(func: (width: Int) -> Unit) {
    if (measuredWidth > 0) {
        func(measuredWidth)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view!!.removeOnLayoutChangeListener(this)
                func(view.measuredWidth)
            }
        })
    }
}

/**
 * The text is set even when the view is hidden. Null, empty or whitespace-only text hides the view
 * with GONE.
 */
fun TextView.showWithText(newText: CharSequence?) {
    text = newText
    visibility = if (newText.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
