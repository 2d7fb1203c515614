/*
 * Base fragment for catalogue screens that show rows in a vertical list, where subclasses supply
 * the title and decide what a row press does. onCreateView inflates the binding, injects the
 * account store and key storage, builds the adapter with no rows and the current login state, and
 * wires the search box to the navigation controller. showLoading and hideLoading swap visibility
 * between the list and the loading view. viewBinding is assigned only in onCreateView, so these
 * helpers must not run before it.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.account.AccountStore
import com.brinono.icat.catalogue.CatalogueNavigationController
import com.brinono.icat.catalogue.getCatalogueNavigationController
import com.brinono.icat.databinding.FragmentCatalogueCategoryBinding
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.SecureKeyStorageManager
import com.brinono.icat.utils.fragments.configureAppBar
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show
import com.brinono.icat.utils.view.showWithFadeIn
import javax.inject.Inject

abstract class CatalogueRowsBaseFragment : StackContentFragment() {
    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var secureKeyStorageManager: SecureKeyStorageManager

    lateinit var viewBinding: FragmentCatalogueCategoryBinding
        private set

    protected lateinit var rowsAdapter: CatalogueRowsRecyclerViewAdapter

    /**
     * Evaluated when the fragment object is constructed, before any view exists.
     */
    val catalogueNavigationController: CatalogueNavigationController = getCatalogueNavigationController()

    abstract fun rowPressed(type: CatalogueRowType)

    abstract val screenTitle: String

    fun failedToLoadRows() {
        Toast
            .makeText(
                requireContext(),
                "Error loading catalogue details", /* TODO: Localise */
                Toast.LENGTH_SHORT,
            ).show()

        // The toast is created before the pop, while the fragment still has a context.
        popFragment()
    }

    fun hideLoading() {
        viewBinding.recyclerView.show()
        viewBinding.loadingView.hide()
    }

    fun showLoading() {
        viewBinding.recyclerView.hide()
        viewBinding.loadingView.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = FragmentCatalogueCategoryBinding.inflate(inflater, container, false)
        val view = viewBinding.root

        // Injection must come before the adapter is built, because accountStore is read for
        // initLoggedIn and an uninitialised lateinit would throw.
        Injector.get().inject(this)

        rowsAdapter =
            CatalogueRowsRecyclerViewAdapter(
                onClick = { type, _, _ -> rowPressed(type) },
                rows = listOf(),
                onSelectColor = { _, _ -> },
                initLoggedIn = accountStore.isLoggedIn(),
            )
        // With this policy the RecyclerView waits until the adapter has items before restoring
        // saved scroll state, so the initial empty list does not discard it.
        rowsAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewBinding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = rowsAdapter
            itemAnimator = null

            // Hiding first makes the fade-in start from an invisible list.
            hide()
            showWithFadeIn(500)
        }

        viewBinding.searchBox.root.setOnClickListener {
            catalogueNavigationController.openSearch()
        }

        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        configureAppBar(screenTitle, false)
    }
}
