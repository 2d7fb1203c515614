/*
 * Shows a full-screen dialog where the user picks product filters for one catalogue subcategory,
 * sharing a CatalogueProductsViewModel with the fragment that opened it. display serializes the
 * subcategory params to JSON in the arguments, and params decodes them lazily for the view model
 * factory. In onCreateView, taps on filter rows and selected-filter chips go to view model
 * methods, and the sections and selectedFilters LiveData feed the two lists. Injection in onCreate
 * must run before viewModel is first read, because the factory uses the injected repository and
 * logger. Done applies the filters and dismisses; any dismissal then logs a screen view and calls
 * viewModel.onDismiss.
 */
package com.brinono.icat.cataloguetab.filter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModelFactory
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryParams
import com.brinono.icat.databinding.DialogFragmentProductsFilterBinding
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show
import javax.inject.Inject
import kotlinx.serialization.json.Json

class ProductsFilterDialogFragment : DialogFragment() {

    @Inject lateinit var catalogueRepository: CatalogueRepository
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    /**
     * The owner is the target fragment, or else the parent fragment, so the dialog gets the host's
     * view model when the host used the same owner and key; the factory, and with it params, is
     * only used when the owner has no such view model yet.
     */
    private val viewModel: CatalogueProductsViewModel by viewModels(
        ownerProducer = { targetFragment ?: requireParentFragment() },
        factoryProducer = {
            CatalogueProductsViewModelFactory(
                params,
                requireActivity().getPreferences(Context.MODE_PRIVATE),
                catalogueRepository,
                analyticsLogger
            )
        }
    )

    /**
     * requireArguments throws when no arguments were set, which is why the dialog should be
     * created through display.
     */
    private val params: CatalogueSubcategoryParams by lazy {
        Json.decodeFromString(
            CatalogueSubcategoryParams.serializer(),
            requireArguments().getString(PARAMS, "")
        )
    }

    /**
     * The getter throws when the field is null, so the safe calls on viewBinding below never skip;
     * they throw if used outside the view's lifetime.
     */
    private var viewBinding: DialogFragmentProductsFilterBinding? = null
        get() = field ?: throw IllegalStateException("no viewbinding available")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DialogFragmentProductsFilterBinding.inflate(inflater, container, false)

        // toolbar
        viewBinding?.toolbar?.apply {
            inflateMenu(R.menu.filter_menu)
            // Clear all only resets the selection, while Done commits it with applyFilters before
            // dismissing; any other item is still reported as handled.
            setOnMenuItemClickListener { button ->
                when (button.itemId) {
                    R.id.clearAll -> {
                        viewModel.clearAllFilters()
                        true
                    }
                    R.id.done -> {
                        viewModel.applyFilters()
                        dismiss()
                        true
                    }
                    else -> true
                }
            }
        }

        // The method references read viewModel here, so this is where the view model is created if
        // the owner has none yet.
        val productsFilterAdapter = ProductsFilterRecyclerViewAdapter(
            viewModel::sectionExpanded,
            viewModel::filterClicked,
            viewModel::filterExpanded
        ).apply {
            // PREVENT_WHEN_EMPTY holds back scroll restoration until the LiveData observer has
            // delivered a non-empty list.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // filters list
        viewBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productsFilterAdapter
            (itemAnimator as? SimpleItemAnimator)?.apply { supportsChangeAnimations = false }
        }

        val selectedFiltersAdapter = SelectedFiltersRecyclerViewAdapter(
            viewModel::clearAllFilters,
            viewModel::deleteFilter
        ).apply {
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // selected filters list
        viewBinding?.selectedFiltersContainer?.selectedFiltersRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = selectedFiltersAdapter
        }

        viewModel.sections.observe(viewLifecycleOwner) { productsFilterAdapter.items = it }

        // An empty selection disables Clear all and swaps the chip list for the empty text; a
        // non-empty one reverses both. The adapter gets the list in either case.
        viewModel.selectedFilters.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                viewBinding?.toolbar?.apply {
                    menu.findItem(R.id.clearAll).isEnabled = false
                }

                viewBinding?.selectedFiltersContainer?.emptyTextView?.show()
                viewBinding?.selectedFiltersContainer?.selectedFiltersRecyclerView?.hide()
            } else {
                viewBinding?.toolbar?.apply {
                    menu.findItem(R.id.clearAll).isEnabled = true
                }

                viewBinding?.selectedFiltersContainer?.emptyTextView?.hide()
                viewBinding?.selectedFiltersContainer?.selectedFiltersRecyclerView?.show()
            }

            selectedFiltersAdapter.items = it
        }

        return viewBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle stores the theme that onCreateDialog later passes to Dialog, so it has to run
        // before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        Injector.get().inject(this)

        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Catalogue_Filters)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme)
    }

    /**
     * Clearing the binding makes any later access throw instead of keeping the old view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * This runs on every dismissal, including cancel by back press, so viewModel.onDismiss is
     * called whether or not Done was pressed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analyticsLogger.logScreenView(AnalyticsScreen.Catalogue_Level_2)
        viewModel.onDismiss()
    }

    override fun onStart() {
        super.onStart()

        // The window exists once the dialog has started, so the full-screen size and slide
        // animation are set here rather than in onCreateDialog.
        dialog?.apply {
            window?.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setWindowAnimations(R.style.Theme_ICat_Slide)
            this.setCancelable(true)
        }
    }

    companion object {

        const val TAG = "products_filter_dialog"

        private const val PARAMS = "PARAMS"

        /**
         * With a null targetFragment the view model owner falls back to requireParentFragment,
         * which throws unless fragmentManager is a fragment's child manager.
         */
        fun display(
            fragmentManager: FragmentManager,
            params: CatalogueSubcategoryParams,
            targetFragment: Fragment? = null
        ): ProductsFilterDialogFragment {
            val args = Bundle().apply {
                putString(PARAMS, Json.encodeToString(CatalogueSubcategoryParams.serializer(), params))
            }

            return ProductsFilterDialogFragment().apply {
                arguments = args

                setTargetFragment(targetFragment, 0)
                show(fragmentManager, TAG)
            }
        }
    }
}
