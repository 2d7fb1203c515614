/*
 * Runs a horizontally paging banner carousel: a RecyclerView paged one item at a time by
 * PagerSnapHelper, a row of page indicator dots, and an optional timer that smooth-scrolls to the
 * next item. The timer is a BehaviorSubject of the enabled flag, switch-mapped to an interval.
 * Each startTimer call first clears the shared CompositeDisposable, so that set never holds more
 * than one timer subscription. Clicks, new content, the end of a scroll and lifecycle resume
 * restart the timer, while pause, detach and any scroll state change stop it. Scroll callbacks
 * update currentItem, and its setter moves the selected indicator.
 */
package com.brinono.icat.banners

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.brinono.icat.R
import com.brinono.icat.databinding.ClubContentSectionViewBinding
import com.brinono.icat.utils.SnapStartLinearSmoothScroller
import com.brinono.icat.utils.observables.runOnIo
import com.brinono.icat.utils.view.doOnNextPreDraw
import com.brinono.icat.utils.view.innerWidth
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableNever
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/**
 * autoAdvanceInterval is in milliseconds, as passed to Observable.interval, and viewLifecycle
 * decides when the timer is paused and resumed.
 */
class ClubContentViewController(private val view: ClubContentSectionViewBinding,
                                private val onClickItem: (ClubContentItem, Int) -> Unit,
                                private val autoAdvanceInterval: Long,
                                private val viewLifecycle: Lifecycle) {

    var enableAutoAdvance: Boolean = false
        set(value) {
            field = value
            // Pushes the flag into the subject, so the active timer subscription switches between
            // ticking and idling without being restarted.
            autoAdvanceEnabledSubject.onNext(value)
        }

    var onSeeAll: (() -> Unit)? = null
        set(value) {
            field = value
            // A null callback removes the click listener and hides the button.
            view.seeAllButton.setOnClickListener(value?.let { callback -> View.OnClickListener { callback() } })
            view.seeAllButton.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var showDebug: Boolean
        get() = adapter.showDebug
        set(value) {
            adapter.showDebug = value
        }

    var showItemTitles: Boolean = false
        set(value) {
            field = value
            adapter.style = if (value)
                ClubContentRecyclerViewAdapter.Style.Heading
            else
                ClubContentRecyclerViewAdapter.Style.Plain
        }

    var showPageIndicator: Boolean = true
        set(value) {
            field = value
            // Visibility also depends on the item count, so it is recomputed here and after new
            // content arrives.
            updatePageIndicatorVisibility()
        }

    var title: String? = null
        set(value) {
            field = value
            view.heading.visibility = if (value == null) View.GONE else View.VISIBLE
            view.heading.text = value
        }

    var isVisible: Boolean
        get() = root.visibility == View.VISIBLE
        set(value) { root.visibility = if (value) View.VISIBLE else View.GONE }

    private var currentItem: Int = 0
        set(value) {
            val previous = field
            field = value
            // Only a changed position refreshes the indicators, so repeated scroll callbacks for
            // the same first visible item do no work.
            if (previous != value) {
                updatePageIndicator(value)
            }
        }

    /**
     * Clicking an item also restarts the timer, so the countdown to the next auto-advance begins
     * again after each click.
     */
    private val adapter = ClubContentRecyclerViewAdapter(
        onClick = { item, i ->
            onClickItem(item, i)
            startTimer()
        }
    )

    private val autoAdvanceEnabledSubject = BehaviorSubject.create<Boolean>()
    /**
     * switchMap drops the previous inner source on every flag change. True starts a fresh interval
     * that ticks every autoAdvanceInterval ms, and false swaps in a source that never emits, so
     * the timer idles without completing.
     */
    private val autoSlideTimer = autoAdvanceEnabledSubject.switchMap { enabled ->
        return@switchMap if (enabled) Observable.interval(autoAdvanceInterval, TimeUnit.MILLISECONDS) else ObservableNever.INSTANCE as ObservableSource<Long>
    }

    private val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val snapHelper: SnapHelper
    private val root: LinearLayout

    init {
        // PREVENT_WHEN_EMPTY holds back restoring scroll state until the adapter has items.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Padding and item width need a measured width. If the view has not been measured yet,
        // setup waits for the next pre-draw pass, and the adapter is only attached then.
        if (view.bannersRecyclerView.measuredWidth > 0) {
            updateBannerPadding()
            adapter.itemWidth = view.bannersRecyclerView.innerWidth
            view.bannersRecyclerView.adapter = adapter
        }
        else {
            view.bannersRecyclerView.doOnNextPreDraw {
                updateBannerPadding()
                view.bannersRecyclerView.adapter = adapter
                adapter.itemWidth = view.bannersRecyclerView.innerWidth
                true
            }
        }
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(view.bannersRecyclerView)

        view.bannersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, including dragging and settling, cancels the timer.
                // Only reaching idle starts a new one, so the interval counts from the moment the
                // carousel came to rest.
                subscriptions.clear()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startTimer()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int){
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = view.bannersRecyclerView.layoutManager as LinearLayoutManager
                // currentItem follows the first visible position, which is also the base for the
                // next auto-advance target.
                currentItem = layoutManager.findFirstVisibleItemPosition()
            }
        })

        // Stops the timer on pause and restarts it on resume. The observer is only registered while
        // the view is attached, so a detached view neither holds the observer nor runs the timer.
        val timerObserver = TimerLifecycleObserver()
        viewLifecycle.addObserver(timerObserver)
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewLifecycle.addObserver(timerObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewLifecycle.removeObserver(timerObserver)
                // Stops the timer while detached, since the lifecycle observer is no longer there
                // to pause it.
                stopTimer()
            }
        })
        root = view.root
    }

    fun setClubContent(banners: List<ClubContentItem>) {
        adapter.setItems(banners)

        // Indicators are rebuilt only when the count differs, so new items with the same count
        // keep the existing indicator views.
        if (view.bannersPageIndicator.childCount != banners.size) {
            // set the page indicators
            view.bannersPageIndicator.removeAllViews()
            repeat(banners.size) {
                val indicatorView = LayoutInflater
                    .from(view.bannersPageIndicator.context)
                    .inflate(R.layout.banner_page_indicator_view, view.bannersPageIndicator, false)

                view.bannersPageIndicator.addView(indicatorView)
            }
        }
        updatePageIndicatorVisibility()
        // Re-applies the selection for the current position to the new or rebuilt indicators.
        updatePageIndicator(currentItem)
        startTimer()
    }

    private fun startTimer() {
        stopTimer()
        // Each tick scrolls to the item after currentItem and wraps around with mod. With 3 items
        // and currentItem 2, the target is (2+1) mod 3 = 0. With zero or one item, a tick does
        // nothing.
        val observer = LambdaObserver<Long>({
                val itemCount = adapter.itemCount
                val parentView = view.bannersRecyclerView
                if (itemCount > 1) {
                    val smoothScroller = SnapStartLinearSmoothScroller(parentView.context).apply {
                        targetPosition = (currentItem + 1).mod(itemCount)
                    }
                    (view.bannersRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
                }
            }, { err ->
                Log.e("BannerViewController", "error in timer subscription", err)
            }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        // The observer is added to subscriptions so that stopTimer and the scroll listener's
        // clear() dispose it.
        autoSlideTimer.runOnIo().subscribe(observer)
        subscriptions.add(observer)
    }

    private fun stopTimer() {
        subscriptions.clear()
    }

    private fun updateBannerPadding() {
        // Padding is only set when the list is wider than the breakpoint dimension, which centres
        // the content at max width. Narrower lists keep their existing padding.
        val minScreenPadding = view.root.context.resources.getDimension(R.dimen.max_width_content_breakpoint)
        if (view.bannersRecyclerView.measuredWidth > minScreenPadding) {
            val context = view.root.context
            val maxWidth = context.resources.getDimension(R.dimen.max_width_content)
            val padding = context.resources.getDimension(R.dimen.banner_slider_horizontal_padding)
            // Example: with width 1600, maxWidth 1000 and padding 24, the result is (1600 - 1000 +
            // 48) / 2 = 324 per side, which leaves an inner width of 952, that is maxWidth minus
            // twice the padding.
            val totalPadding = (view.bannersRecyclerView.measuredWidth - maxWidth + (padding * 2)) / 2
            val paddingInt = totalPadding.roundToInt()
            view.bannersRecyclerView.setPadding(paddingInt, view.bannersRecyclerView.paddingTop, paddingInt, view.bannersRecyclerView.paddingBottom)
        }
    }

    private fun updatePageIndicator(position: Int) {
        repeat(view.bannersPageIndicator.childCount) { i ->
            val currentChild = view.bannersPageIndicator.getChildAt(i)
            // Exactly the indicator at position is selected. If position is outside the indicator
            // range, none is selected.
            currentChild.isSelected = (i == position)
        }
    }

    /**
     * The indicators are hidden when turned off or when there is at most one item.
     */
    private fun updatePageIndicatorVisibility() {
        view.bannersPageIndicator.visibility =
            if (!showPageIndicator || adapter.itemCount <= 1) View.GONE else View.VISIBLE
    }

    /**
     * ON_RESUME starts the timer and ON_PAUSE stops it, through the annotated methods below.
     */
    inner class TimerLifecycleObserver() : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            startTimer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            stopTimer()
        }
    }
}
