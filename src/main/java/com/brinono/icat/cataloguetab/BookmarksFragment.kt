package com.brinono.icat.cataloguetab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.brinono.icat.ICatHelper
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.bookmarks.Bookmark
import com.brinono.icat.bookmarks.BookmarksClient
import com.brinono.icat.databinding.BookmarksHomeViewBinding
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnPause
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.observables.SharedPreferencesEnumObservable

/**
 * The full recents and favourites list, opened from the bookmarks strip of the catalogue home. The
 * selector switches between the two sections; Edit shows a delete button on each tile, and a long
 * press on a tile does the same.
 */
class BookmarksFragment : StackContentFragment(), ICatBookmarksContract.View {

    companion object {
        private const val COLUMNS = 3
    }

    /**
     * Injected at runtime.
     */
    lateinit var bookmarksClient: BookmarksClient

    /**
     * Injected at runtime.
     */
    lateinit var analyticsLogger: AnalyticsLogger

    private var viewBindingRef: BookmarksHomeViewBinding? = null

    private val viewBinding get() = viewBindingRef ?: throw IllegalStateException("view binding does not currently exist")

    private lateinit var bookmarksAdapter: BookmarkItemsRecyclerViewAdapter

    private var editMenuItem: MenuItem? = null

    private var isEditMode = false

    private var displayedSection = BookmarkDisplaySection.Recent

    /**
     * Shares its stored section with the catalogue home strip, so both show the same section.
     */
    private val bookmarksPresenter: ICatBookmarksContract.Presenter by lazy {
        BookmarksPresenter(
            this,
            bookmarksClient,
            SharedPreferencesEnumObservable(BookmarkDisplaySection::class, ICatHelper.getICatSettingsSharedPreferences(requireContext()), "BOOKMARK_DISPLAY_SECTION", BookmarkDisplaySection.Recent),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.get().inject(this)
        setHasOptionsMenu(true)

        doOnResume { analyticsLogger.logScreenView(AnalyticsScreen.Recents_And_Favourites) }
        doOnResume { bookmarksPresenter.subscribe() }
        doOnPause { bookmarksPresenter.unsubscribe() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBindingRef = BookmarksHomeViewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen is the "see more" target, so its own link is hidden.
        viewBinding.bookmarksSeeMore.isVisible = false
        viewBinding.placeholderTile.isVisible = false

        viewBinding.bookmarksSelector.setItems(
            listOf(
                BookmarkDisplaySection.Recent.ordinal to getString(R.string.heading_recent),
                BookmarkDisplaySection.Bookmarks.ordinal to getString(R.string.heading_favourites)
            ),
            R.style.jobsSegmentLeftStyle, R.style.jobsSegmentStyle, R.style.jobsSegmentRightStyle
        )
        // The selector items are keyed by enum ordinal, so the index maps straight back.
        viewBinding.bookmarksSelector.onClickListener = { index: Int ->
            bookmarksPresenter.onSelectDisplayedSection(BookmarkDisplaySection.values()[index])
        }

        bookmarksAdapter = BookmarkItemsRecyclerViewAdapter(
            onClick = { item, sourceView -> openProductPopup(item, sourceView) },
            onLongClick = { bookmarksPresenter.onClickEdit(displayedSection) },
            onClickDelete = { item -> bookmarksPresenter.onClickDeleteBookmarkItem(item) },
            columns = COLUMNS
        )
        viewBinding.bookmarksRecyclerView.apply {
            layoutManager = GridLayoutManager(context, COLUMNS)
            adapter = bookmarksAdapter
        }

        // The stored section is shown again, falling back to the other one when it is empty.
        bookmarksPresenter.resetDisplayedSection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBindingRef = null
    }

    override fun getTitle(): CharSequence =
        "${getString(R.string.heading_recent)} & ${getString(R.string.heading_favourites)}"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.bookmarks_edit_menu, menu)
        editMenuItem = menu.findItem(R.id.edit)
        updateEditMenuItem()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit) {
            if (isEditMode) {
                exitEditMode()
                bookmarksPresenter.resetDisplayedSection()
            } else {
                bookmarksPresenter.onClickEdit(displayedSection)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun enterEditMode() {
        isEditMode = true
        bookmarksAdapter.isEditMode = true
        updateEditMenuItem()
    }

    override fun exitEditMode() {
        isEditMode = false
        if (::bookmarksAdapter.isInitialized) {
            bookmarksAdapter.isEditMode = false
        }
        updateEditMenuItem()
    }

    override fun showItems(items: List<Bookmark>) {
        val binding = viewBindingRef ?: return
        bookmarksAdapter.setItems(items)
        binding.noBookmarksContainer.isVisible = items.isEmpty()
        binding.bookmarksRecyclerView.isVisible = items.isNotEmpty()
    }

    override fun showNoItemsAvailable() {
        val binding = viewBindingRef ?: return
        binding.noBookmarksContainer.isVisible = true
        binding.bookmarksRecyclerView.isVisible = false
    }

    override fun setDisplayedSection(section: BookmarkDisplaySection) {
        displayedSection = section
        viewBindingRef?.bookmarksSelector?.selected = section.ordinal
    }

    private fun updateEditMenuItem() {
        editMenuItem?.apply {
            title = if (isEditMode) "Done" else "Edit"
            setIcon(if (isEditMode) R.drawable.ic_tick else R.drawable.ic_edit)
        }
    }
}
