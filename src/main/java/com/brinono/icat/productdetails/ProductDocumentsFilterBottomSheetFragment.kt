/*
 * Shows a bottom sheet where the user picks one document filter from a list passed in the fragment
 * arguments, and reports the choice when the sheet closes. The current choice lives in a
 * BehaviorSubject: taps in the list push values into it, and the observer attached in onResume
 * pushes each value back into the adapter so the highlighted row follows. The calls run in this
 * order: newInstance fills the arguments, onCreate injects the logger, and onCreateDialog seeds
 * the subject. After that, onResume subscribes, onPause clears the subscription, and onDismiss
 * sends the latest value to the activity-scoped ProductLandingViewModel.
 */
package com.brinono.icat.productdetails

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.getWindowHeightPx
import com.brinono.icat.utils.view.doOnNextLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ProductDocumentsFilterBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        private const val EXTRA_FILTERS = "EXTRA_FILTERS"
        private const val EXTRA_SELECTED_FILTER = "EXTRA_SELECTED_FILTER"

        /**
         * Stores the filter list as a String array and the current choice as a String; the lazy
         * properties read both back with !!, so a fragment made without these arguments fails when
         * they are first read.
         */
        fun newInstance(filters: List<String>, selected: String) = ProductDocumentsFilterBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putStringArray(EXTRA_FILTERS, filters.toTypedArray())
                putString(EXTRA_SELECTED_FILTER, selected)
            }
        }
    }

    /**
     * Filled by Injector in onCreate and used in onDismiss to log the screen view.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private val filters
            by lazy {
                requireArguments().getStringArray(EXTRA_FILTERS)!!.toList()
            }

    private val initialSelectedFilter
            by lazy {
                requireArguments().getString(EXTRA_SELECTED_FILTER)!!
            }

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the observer added in
     * onResume at once receives the seeded or most recently tapped filter.
     */
    private val selectedFilter = io.reactivex.rxjava3.subjects.BehaviorSubject.create<String>()

    private val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.get().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Seeding before any subscriber exists means the first onResume highlights the initial
        // filter.
        selectedFilter.onNext(initialSelectedFilter)

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // For example, a 2000 px window gives 1600.0, which toInt() later turns into 1600.
        val maxHeight = getWindowHeightPx(requireActivity()) * 0.80

        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_bottom_sheet_product_documents_filter, null)
        contentView.findViewById<Button>(R.id.doneButton)
            .setOnClickListener {
                dialog.dismiss()
            }
        contentView.findViewById<RecyclerView>(R.id.filtersList)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                // A tap only pushes into the subject; the adapter's highlight changes through the
                // onResume observer, not here.
                adapter = DocumentFilterAdapter {
                    selectedFilter.onNext(it)
                }.apply {
                    setItems(filters)
                }
            }
        dialog.setContentView(contentView)

        // Limit the sheet's height to 80% of the window once its size is known
        contentView.doOnNextLayout {
            contentView.layoutParams = (contentView.layoutParams as FrameLayout.LayoutParams).apply {
                // For example, content measuring 1800 px in a 2000 px window is cut to 1600, while
                // 1200 px stays 1200.
                height = minOf(it.height, maxHeight.toInt())
            }
        }
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Logs the product details screen again because it becomes visible once the sheet is gone.
        analyticsLogger.logScreenView(AnalyticsScreen.Product_Details)
        // Uses the activity's ViewModelProvider so the product screen receives the result. If
        // selectedFilter.value yields null, the filter passed to newInstance is sent instead.
        ViewModelProvider(requireActivity())
            .get(ProductLandingViewModel::class.java)
            .onSelectDocumentFilter(selectedFilter.value ?: initialSelectedFilter)
    }

    override fun onResume() {
        super.onResume()
        // Each value finds the RecyclerView through the dialog at delivery time; if the dialog is
        // null or the adapter is not a DocumentFilterAdapter, the value is ignored.
        val observer = io.reactivex.rxjava3.internal.observers.LambdaObserver<String>(
            { selected: String ->
                dialog
                    ?.findViewById<RecyclerView>(R.id.filtersList)
                    ?.let { (it.adapter as? DocumentFilterAdapter)?.selectedFilter = selected }
            },
            io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
        )
        // A new observer is built on every resume and added to subscriptions, and onPause calls
        // clear() on subscriptions.
        selectedFilter.subscribe(observer)
        subscriptions.add(observer)
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the observer but keeps the container usable, so the next onResume can
        // add a fresh one.
        subscriptions.clear()
    }
}
