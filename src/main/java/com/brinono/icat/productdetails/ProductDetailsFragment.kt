/*
 * Displays one catalogue product and lets the user move between its items. It builds a
 * ProductLandingPresenter for product data and bookmarks, and a ProductImagesViewModel that drives
 * the image pager. It creates a BrochuresAndTechnicalDataPresenter when the first product with
 * part numbers arrives, and it implements both view contracts those presenters call back into.
 * Page swipes and colour taps both go to presenter.onSelectItem. Presenters subscribe in onResume
 * and unsubscribe in onPause, and the lateinit views, adapters and presenter must be set up in
 * onCreate and onViewCreated before these callbacks run.
 */
package com.brinono.icat.productdetails

import android.animation.LayoutTransition
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brinono.icat.ICatHelper
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.bookmarks.BookmarksClient
import com.brinono.icat.bookmarks.createBookmark
import com.brinono.icat.bookmarks.getNowUtcTimestamp
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.catalogue.model.getFirstImage
import com.brinono.icat.catalogue.model.getPartNumbers
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import com.brinono.icat.catalogueapi.models.UspProductBarcodesGet
import com.brinono.icat.databinding.CataloguePriceRowBinding
import com.brinono.icat.databinding.FragmentProductDetailsBinding
import com.brinono.icat.databinding.ProductImageBinding
import com.brinono.icat.databinding.ProductRetailPricingViewBinding
import com.brinono.icat.fragments.AddItemToJobsFragment
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.utils.HtmlStringEscaper
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.SecureKeyStorageManager
import com.brinono.icat.utils.fragments.configureAppBar
import com.brinono.icat.utils.fragments.doOnResume
import com.brinono.icat.utils.menu.tintItems
import com.brinono.icat.utils.openExternalLink
import com.brinono.icat.utils.openLinkInCustomTabs
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show
import com.brinono.icat.utils.view.showWithFadeIn
import com.brinono.icat.viewmodels.BrochureData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.roundToInt

private const val FILTERS_TAG = "filters"

class ProductDetailsFragment : StackContentFragment(), ProductDetailsContract.View,
    BrochuresAndTechnicalDataContract.View {

    /**
     * These fields are filled by Injector.get().inject(this) in onCreate, and reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var bookmarksClient: BookmarksClient
    @Inject lateinit var secureKeyStorageManager: SecureKeyStorageManager
    @Inject lateinit var catalogueRepository: CatalogueRepository
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var viewBinding: FragmentProductDetailsBinding
    private lateinit var presenter: ProductDetailsContract.Presenter
    /**
     * Stays null until setProduct receives part numbers. Every use goes through ?., so collapse
     * and filter taps do nothing before then.
     */
    private var brochuresPresenter: BrochuresAndTechnicalDataContract.Presenter? = null
    /**
     * Set in onCreateOptionsMenu. A showBookmarked call that arrives before the menu exists
     * changes nothing.
     */
    private var bookmarkMenuItem: MenuItem? = null

    /**
     * Holds the document filter subscription added in onResume. It is cleared in onPause and
     * onDestroyOptionsMenu.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Read from the arguments on every access. It throws when the arguments or the CAT_NO entry
     * are missing, which onCreate checks before anything else.
     */
    private val catNo: String
        get() = requireArguments().getString(EXTRA_CAT_NO)
            ?: throw IllegalArgumentException("no catNo provided")
    /**
     * Null when newInstance was given no item number.
     */
    private val itemNo: String?
        get() = arguments?.getString(EXTRA_ITEM_ID)

    /**
     * These getters go through viewBinding, so they work only after onCreateView has inflated it.
     */
    private val barcodeTable: TableLayout
        get() = viewBinding.barcodeTable
    private val barcodeTableFrame: FrameLayout
        get() = viewBinding.barcodeTableFrame
    private val barcodesDataButton: AppCompatTextView
        get() = viewBinding.barcodesDataButton
    private val barcodesTitleRow: FrameLayout
        get() = viewBinding.barcodesTitleRow
    private val brochuresRecyclerView: RecyclerView
        get() = viewBinding.brochuresRecyclerView
    private val cataloguePricingViewBinding: ProductRetailPricingViewBinding
        get() = viewBinding.cataloguePricingView
    private val cataloguePrice: CataloguePriceRowBinding
        get() = cataloguePricingViewBinding.priceRow
    private val colorLabel: TextView
        get() = viewBinding.colorLabel
    private val colorPicker: RecyclerView
        get() = viewBinding.colorPicker
    private val defaultImageView: AppCompatImageView
        get() = viewBinding.defaultImageView
    private val dimensionsRecyclerView: RecyclerView
        get() = viewBinding.dimensionsRecyclerView
    private val dimensionsTitleRow: FrameLayout
        get() = viewBinding.dimensionsTitleRow
    private val discontinuedTag: TextView
        get() = viewBinding.discontinuedTag
    private val productId: TextView
        get() = viewBinding.productId
    private val productImagePager: ViewPager
        get() = viewBinding.productImagePager
    private val progressBar: FrameLayout
        get() = viewBinding.progressBar
    private val showTechnicalDataButton: AppCompatTextView
        get() = viewBinding.showTechnicalDataButton
    private val tabDots: TabLayout
        get() = viewBinding.tabDots
    private val technicalDataCollapseContainer: LinearLayout
        get() = viewBinding.technicalDataCollapseContainer
    private val technicalDataRecyclerView: RecyclerView
        get() = viewBinding.technicalDataRecyclerView
    private val technicalDataTitleRow: FrameLayout
        get() = viewBinding.technicalDataTitleRow

    private lateinit var productImagesViewModel: ProductImagesViewModel

    private lateinit var colorOptionsAdapter: ColorOptionAdapter
    private lateinit var technicalDataAdapter: TechnicalDataRecyclerViewAdapter

    /**
     * The list last passed to populateBarcodeTable, so an equal list does not rebuild the table.
     */
    private var cachedBarcodeItems: List<UspProductBarcodesGet> = listOf()

    /**
     * Kept in the saved state so that recreating the fragment does not save the same recent item
     * twice.
     */
    private var hasRegisteredRecentItem: Boolean = false

    private var viewItemLogged: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onCreateOptionsMenu is not called and the bookmark item never exists.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.get().inject(this)

        // Reading catNo here makes a missing argument fail at once with a toast and back
        // navigation. The return skips the presenter, view model and adapter setup below.
        try {
            catNo
        }
        catch (ex: Exception) {
            handleProductLoadingFailure()
            return
        }

        // The screen name logged on each resume depends on whether the document filter sheet,
        // tagged "filters", is currently in the parent fragment manager.
        doOnResume {
            val analyticsScreen = if (parentFragmentManager.findFragmentByTag("filters") != null) {
                AnalyticsScreen.Document_Filters
            }
            else {
                AnalyticsScreen.Product_Details
            }

            analyticsLogger.logScreenView(analyticsScreen)
        }

        // A missing bundle or key counts as not yet registered.
        hasRegisteredRecentItem = savedInstanceState?.getBoolean(HAS_REGISTERED_RECENT_ITEM) ?: false

        // An item chosen before recreation, written by onSaveInstanceState under the same key,
        // takes priority over the item in the arguments. An empty saved value falls back to the
        // arguments.
        var selectedItemId = savedInstanceState?.getString(EXTRA_ITEM_ID)
        if (selectedItemId.isNullOrEmpty()) {
            selectedItemId = itemNo
        }
        presenter =
            ProductLandingPresenter(
                this,
                catNo,
                selectedItemId,
                bookmarksClient,
                catalogueRepository,
                analyticsLogger
            )

        // ViewModelProvider scoped to this fragment returns the existing view model after a
        // configuration change, so the factory and its arguments matter only on first creation.
        val productImagesViewModelFactory =
            ProductImagesViewModelFactory(catNo, selectedItemId, null, catalogueRepository)
        productImagesViewModel = ViewModelProvider(this, productImagesViewModelFactory).get(
            ProductImagesViewModel::class.java)

        // A colour tap selects the item whose number is that option's id.
        colorOptionsAdapter = ColorOptionAdapter { presenter.onSelectItem(it.id) }
        technicalDataAdapter = TechnicalDataRecyclerViewAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureAppBar("Product Details")

        // Each emission carries a selected index and an image list. For example, an empty list
        // hides the pager and zoom icon and fades in the default image.
        productImagesViewModel.productsForItemNo.observe(viewLifecycleOwner) { (selectedIndex, images) ->
            if (images.isEmpty()) {
                productImagePager.hide()
                viewBinding.zoomIcon.hide()
                defaultImageView.showWithFadeIn(300L)
            } else {
                productImagePager.showWithFadeIn(300L)
                defaultImageView.hide()
                viewBinding.zoomIcon.show()
            }
            // The dots show only for two or more images.
            tabDots.visibility = if (images.size > 1) View.VISIBLE else View.GONE
            // LiveData delivers values only once the view lifecycle has started, which is after
            // this method has assigned pagerAdapter below.
            pagerAdapter.setItems(images)
            // A negative index leaves the current page as it is.
            if (selectedIndex > -1) {
                productImagePager.currentItem = selectedIndex
            }
        }

        productImagesViewModel.selected.observe(viewLifecycleOwner) {
            productImagePager.currentItem = it.newIndex
        }

        (viewBinding.priceContentPager.parent as? ViewGroup)?.apply {
            // This applies only when the parent already has a LayoutTransition. Otherwise the safe
            // call does nothing.
            layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }
        // A newly created view has an empty table, so the cache must be reset or an equal list
        // would never be drawn into it.
        cachedBarcodeItems = listOf()
        barcodeTable.dividerDrawable = ResourcesCompat.getDrawable(
            resources, R.drawable.productentry_cell_divider, null)
        technicalDataCollapseContainer.layoutTransition =
            LayoutTransition().apply {
                enableTransitionType(LayoutTransition.CHANGING)
                enableTransitionType(LayoutTransition.APPEARING)
                enableTransitionType(LayoutTransition.DISAPPEARING)
            }
        barcodeTableFrame.layoutTransition =
            LayoutTransition().apply {
                enableTransitionType(LayoutTransition.CHANGING)
                enableTransitionType(LayoutTransition.APPEARING)
                enableTransitionType(LayoutTransition.DISAPPEARING)
            }

        // The dimensions and barcode sections start hidden. showDimensions and showBarcodeData
        // reveal them only when their lists are not empty.
        dimensionsRecyclerView.adapter = ProductDimensionsRecyclerViewAdapter()
        dimensionsRecyclerView.hide()
        dimensionsTitleRow.hide()

        barcodesTitleRow.hide()
        barcodeTable.hide()
        barcodeTableFrame.hide()

        cataloguePrice.setGstLabel(R.string.price_inc_gst)

        viewBinding.addToJobsButton.setOnClickListener {
            presenter.addToJobsSelected()
        }

        viewBinding.datasheetButton.setOnClickListener {
            presenter.datasheetSelected()
        }
        // The tap is logged before the presenter acts on it.
        viewBinding.locatorButton.setOnClickListener {
            analyticsLogger.logEvent(
                AnalyticsEvent.CtaClick(
                    CtaLocation.Text_Button,
                    viewBinding.locatorButton.text.toString(),
                    getString(R.string.locate_wholesaler_url),
                    "Product_Details"
                )
            )
            presenter.locatePressed()
        }

        brochuresRecyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        // The tap is logged first. Then the brochure either downloads straight away or waits
        // behind a confirmation dialog while the PDF warning setting is on.
        brochuresRecyclerView.adapter = BrochuresRecyclerViewAdapter({brochureData ->
            analyticsLogger.logEvent(AnalyticsEvent.ViewBrochurePressed(brochureData.description, catNo))

            // Its signature matches DialogInterface.OnClickListener, so it serves as the positive
            // button through a function reference and can also be called directly with a null
            // dialog.
            fun downloadAndOpenBrochurePDF(dialog: DialogInterface?, i: Int) {
                dialog?.dismiss()
                val uri = Uri.parse(brochureData.pdfURL)
                // The analytics values come from the PDF URL's query parameters. The document type
                // defaults to "Brochure" when p_enDocType is absent.
                analyticsLogger.logEvent(AnalyticsEvent.FileDownload(
                    uri.getQueryParameter("p_Doc_Ref"),
                    uri.getQueryParameter("p_File_Name"),
                    uri.getQueryParameter("p_enDocType") ?: "Brochure")
                )
                ICatHelper.downloadAndOpenBrochurePDF(activity, brochureData.pdfURL, brochureData.description)
                // After one download the warning is turned off, so later taps skip the dialog.
                ICatHelper.setShowPDFDownloadWarning(requireActivity(), false)
            }

            if (ICatHelper.getShowPDFDownloadWarning(requireActivity())) {
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.pdf_download_message)
                    .setPositiveButton(R.string.pdf_download_warning_download_button_text, ::downloadAndOpenBrochurePDF)
                    .setNegativeButton(R.string.pdf_download_warning_cancel_button_text) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                downloadAndOpenBrochurePDF(null, 0)
            }

        }, BrochuresRecyclerViewAdapter.Style.SizeAndPagesCount, requireContext().resources.getDimension(R.dimen.tile_column_right_offset).roundToInt())

        colorPicker.run {
            hide()
            this.adapter = colorOptionsAdapter
            // With no item animator, colour rows change without animation when the selection
            // moves.
            itemAnimator = null

            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        }

        colorLabel.hide()

        // Tapping an image opens the full-screen images for the current item and for the image on
        // the current page.
        pagerAdapter = ImageAdapter {
            val intent = Intent(context,
                ProductImagesActivity::class.java)
            intent.putExtra("CAT_NO", catNo)
            intent.putExtra("ITEM_ID", presenter.selectedItemNo())
            intent.putExtra("IMAGE", pagerAdapter.getItem(productImagePager.currentItem).image)
            // REORDER_TO_FRONT brings an existing ProductImagesActivity forward instead of
            // starting another on top.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context?.startActivity(intent)
        }
        productImagePager.adapter = pagerAdapter
        productImagePager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Every page change selects that page's item, which ties the pager to the presenter's
            // current item.
            override fun onPageSelected(position: Int) {
                pagerAdapter.getItem(position).run {
                    presenter.onSelectItem(itemNo)
                }
            }
        })
        // The dots take their count and position from the pager's adapter.
        tabDots.setupWithViewPager(productImagePager)

        technicalDataRecyclerView.apply {
            isNestedScrollingEnabled = false
            adapter = technicalDataAdapter
            layoutManager = LinearLayoutManager(activity)
            visibility = View.GONE
        }

        // These taps are forwarded only once brochuresPresenter exists.
        technicalDataTitleRow.setOnClickListener {
            brochuresPresenter?.onClickTechnicalDataCollapse()
        }

        barcodesTitleRow.setOnClickListener {
            brochuresPresenter?.onClickBarcodeCollapse()
        }

        viewBinding.brochuresTitleContainer.setOnClickListener {
            brochuresPresenter?.onClickFilterDocuments()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product_landing_menu, menu)
        bookmarkMenuItem = menu.findItem(R.id.add_bookmark)
        // Returning true marks the tap as handled.
        bookmarkMenuItem?.setOnMenuItemClickListener {
            presenter.onPressBookmark()
            true
        }

        menu.tintItems(requireContext(), R.color.icat_green)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun setTitle(title: String, subtitle: String?) {
    }
    override fun setProduct(
        row: ProductDetail,
        item: ProductDetailJSON,
        price: Double?
    ) {
        // A null flag counts as not discontinued.
        if (item.isDiscontinued == true) {
            discontinuedTag.show()
        }
        else {
            discontinuedTag.hide()
        }

        cataloguePrice.setPrice(price, true)

        // Everything below needs part numbers. When getPartNumbers returns null, no brochures are
        // set up, no recent item is saved and nothing is logged.
        row.getPartNumbers(item)?.let { partNumbers ->

            brochuresPresenter?.also {
                // An existing brochures presenter is only resubscribed and keeps the catalogue
                // number and row it was created with. Otherwise a new one is created, subscribed
                // and stored.
                it.subscribe()
            }
                ?: BrochuresAndTechnicalDataPresenter(this, partNumbers.catNo, false, row).let {brochuresPresenter ->
                    brochuresPresenter.subscribe()
                    this.brochuresPresenter = brochuresPresenter
                }

            // Saves the recent item once per fragment, including across recreation, because the
            // flag is kept in the saved state.
            if (!hasRegisteredRecentItem) {
                bookmarksClient.saveRecentItem(
                    createBookmark(
                        getNowUtcTimestamp(),
                        partNumbers.catNo,
                        partNumbers.itemNo,
                        row.title ?: "",
                        row.getFirstImage(item.itemNumber)
                    )
                )
                hasRegisteredRecentItem = true
            }

            // Logged on every setProduct call that has part numbers.
            val viewItem = AnalyticsEvent.ViewItem(
                "AUD",
                item.itemNumber ?: "",
                row.productName ?: "",
                row.keywords ?: "",
                item.tradePriceInc
            )
            analyticsLogger.logEvent(viewItem)

        }

    }

    /**
     * Acts only when both arguments are non-null and part numbers can be derived, then hands the
     * item number to the images view model.
     */
    override fun showProductImage(row: ProductDetail?, item: ProductDetailJSON?) {
        if (row != null && item != null) row.getPartNumbers(item)?.let {
            productImagesViewModel.updateItemNo(it.itemNo)
        }
    }

    override fun showBookmarked(bookmarked: Boolean) {
        bookmarkMenuItem?.run {
            val iconResource = if (bookmarked) R.drawable.ic_fav_selected else R.drawable.ic_fav_normal
            val icon = ContextCompat.getDrawable(requireContext(), iconResource)!!
            // Drawables from one resource share state. mutate lets the colour filter apply to this
            // icon alone.
            icon.mutate()
            icon.setColorFilter(
                ContextCompat.getColor(requireContext(),
                    R.color.icat_green), PorterDuff.Mode.SRC_ATOP)
            this.icon = icon
        }
    }

    /**
     * An empty list hides both the title row and the list. The cast relies on the adapter set in
     * onViewCreated.
     */
    override fun showDimensions(items: List<DimensionItem>) {
        dimensionsRecyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        dimensionsTitleRow.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE

        (dimensionsRecyclerView.adapter as ProductDimensionsRecyclerViewAdapter).setItems(
            items
        )
    }

    /**
     * Collapsed hides the list and shows "Show". Expanded shows the list, shows "Hide" and marks
     * the button and title row as selected.
     */
    override fun setTechnicalDataCollapsed(collapsed: Boolean) {
        technicalDataRecyclerView.visibility = if (collapsed) View.GONE else View.VISIBLE
        showTechnicalDataButton.text = if (collapsed) "Show" else "Hide"
        showTechnicalDataButton.isSelected = !collapsed
        technicalDataTitleRow.isSelected = !collapsed
    }

    override fun setBarcodeCollapsed(collapsed: Boolean) {
        barcodeTable.visibility = if (collapsed) View.GONE else View.VISIBLE
        barcodesDataButton.text = if (collapsed) "Show" else "Hide"
        barcodesDataButton.isSelected = !collapsed
        barcodesTitleRow.isSelected = !collapsed
    }

    override fun showBarcodeData(items: List<UspProductBarcodesGet>
    ) {
        // Passing the previous list lets populateBarcodeTable skip a rebuild when the lists are
        // equal, and the cache is then updated.
        populateBarcodeTable(requireContext(), barcodeTable, items, cachedBarcodeItems)
        cachedBarcodeItems = items
        // Only the title row and frame follow whether the list is empty. The table's own
        // visibility is left to setBarcodeCollapsed.
        barcodesTitleRow.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        barcodeTableFrame.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * isFilterApplied marks the filter button as selected.
     */
    override fun showBrochures(
        title: String,
        brochures: List<BrochureData>,
        isFilterApplied: Boolean
    ) {
        viewBinding.brochuresContainer.show()
        viewBinding.brochuresTitle.text = title
        viewBinding.brochuresFilterButton.isSelected = isFilterApplied
        (brochuresRecyclerView.adapter as BrochuresRecyclerViewAdapter).setItems(brochures)
    }

    override fun hideBrochures() {
        viewBinding.brochuresContainer.hide()
    }

    /**
     * Moves the colour picker's selection and rewrites the item number label through a formatted
     * string resource.
     */
    override fun setSelectedItem(itemNo: String) {
        colorOptionsAdapter.selectedItemId = itemNo
        productId.text = getString(R.string.item_number_value, itemNo)
    }

    /**
     * The picker stays hidden from onViewCreated until options arrive.
     */
    override fun showColorOptions(items: List<ProductColor>) {
        colorPicker.show()
        colorOptionsAdapter.items = items
    }

    /**
     * A null label hides the view. Any other value shows it.
     */
    override fun setSelectedColor(colorLabel: String?) {
        this.colorLabel.run {
            visibility = if (colorLabel != null) View.VISIBLE else View.GONE
            text = colorLabel
        }
    }

    /**
     * A null description hides the box.
     */
    override fun setDescription(description: String?) {
        viewBinding.descriptionBox.run {
            text = description
            visibility = if (description != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * The title and subtitle go through HtmlStringEscaper, and a null subtitle hides the subtitle
     * view.
     */
    override fun setProductTitle(title: String, subtitle: String?) {
        viewBinding.productTitle.text = HtmlStringEscaper.escape(title)
        viewBinding.productSubTitle.run {
            text = HtmlStringEscaper.escape(subtitle)
            visibility = if (subtitle != null) View.VISIBLE else View.GONE
        }
    }

    override fun showData(data: List<BrochuresAndTechnicalDataPresenter.TechnicalData>) {
        technicalDataTitleRow.show()
        technicalDataCollapseContainer.show()
        (technicalDataAdapter).setItems(data)
    }

    override fun hideData() {
        technicalDataTitleRow.hide()
        technicalDataCollapseContainer.hide()
    }

    override fun openLocator() {
        val url = getString(R.string.locate_wholesaler_url)
        activity?.openLinkInCustomTabs(url, analyticsLogger)
    }

    /**
     * The sheet is shown on the parent fragment manager under "filters", the tag that onCreate's
     * resume hook checks. A null selection is passed as an empty string.
     */
    override fun showFilterPicker(options: List<String>, selected: String?) {
        analyticsLogger.logScreenView(AnalyticsScreen.Document_Filters)
        ProductDocumentsFilterBottomSheetFragment.newInstance(options, selected.orEmpty()).apply {
            show(this@ProductDetailsFragment.parentFragmentManager, "filters")
        }
    }

    /**
     * Unsubscribing here pairs with subscribing in onResume, so each resume holds one set of
     * subscriptions.
     */
    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
        brochuresPresenter?.unsubscribe()
        // clear, unlike dispose, keeps the container usable for the next onResume.
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()

        presenter.subscribe()

        // The view model is scoped to the activity, so it is shared with other fragments of the
        // same activity. Each filter it emits goes to brochuresPresenter, if one exists.
        subscriptions.add(ViewModelProvider(requireActivity()).get(ProductLandingViewModel::class.java).onDocumentFilterSelectedObservable.subscribe {
            brochuresPresenter?.onSelectFilter(it)
        })
    }

    /**
     * The menu items are hidden while the fragment is stopped and shown again in onStart.
     */
    override fun onStop() {
        super.onStop()
        setMenuVisibility(false)
    }

    override fun onStart() {
        super.onStart()
        setMenuVisibility(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(HAS_REGISTERED_RECENT_ITEM, hasRegisteredRecentItem)
        // onCreate reads this value back ahead of the arguments.
        outState.putString(EXTRA_ITEM_ID, presenter.selectedItemNo())
    }

    /**
     * The filter subscription is also dropped when the options menu is destroyed.
     */
    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        subscriptions.clear()
    }

    /**
     * Called from onCreate when there is no catNo, and available to the presenter. It shows a
     * toast and navigates back.
     */
    override fun handleProductLoadingFailure() {
        Toast.makeText(context, "Could not find product", Toast.LENGTH_SHORT).show()
        activity?.onBackPressed()
    }

    /**
     * A null url is ignored.
     */
    override fun openLink(url: String?) {
        url?.let { requireContext().openExternalLink(it) }
    }

    /**
     * The click is logged with no target URL before the add-to-job screen is pushed.
     */
    override fun openAddToJobView(itemNo: String?, catNo: String?) {
        analyticsLogger.logEvent(AnalyticsEvent.CtaClick(CtaLocation.Text_Button, viewBinding.addToJobsButton.text.toString(), null, "Product_Details"))
        pushFragment(AddItemToJobsFragment.newInstance(itemNo, catNo))
    }

    override fun showLoadingView() {
        progressBar.show()
    }

    override fun hideLoadingView() {
        progressBar.hide()
    }

    companion object {
        const val HAS_REGISTERED_RECENT_ITEM = "HAS_REGISTERED_RECENT_ITEM"
        const val SAVED_STATE_TAB = "SAVED_STATE_TAB"

        const val EXTRA_CAT_NO = "CAT_NO"
        const val EXTRA_ITEM_ID = "ITEM_ID"

        @JvmStatic
        fun newInstance(catNo: String, itemNo: String? = null) = ProductDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CAT_NO, catNo)
                // ITEM_ID is stored only when given, so the itemNo getter returns null otherwise.
                itemNo?.let {
                    putString(EXTRA_ITEM_ID, itemNo)
                }
            }
        }
    }

    private lateinit var pagerAdapter: ImageAdapter

    /**
     * Picasso loads the image asynchronously. fit waits until the view is measured, centerInside
     * keeps the whole image visible, and the placeholder shows while loading.
     */
    private fun createContentView(imageUrl: String): View {
        val binding = ProductImageBinding.inflate(layoutInflater, null, false)
        Picasso.get().load(imageUrl)
            .centerInside()
            .fit()
            .placeholder(R.drawable.ic_placeholder)
            .into(binding.imageView)
        return binding.root
    }

    /**
     * The pager pages are the views built in instantiateItem, and those same views are the objects
     * the pager keys them by.
     */
    inner class ImageAdapter(val pressed: () -> Unit) : androidx.viewpager.widget.PagerAdapter() {

        private var items: List<ImageForItemNo> = listOf()

        /**
         * The objects passed in are page views, so the safe cast gives null, indexOf gives -1 and
         * every page answers POSITION_NONE. notifyDataSetChanged therefore rebuilds all pages with
         * the new images.
         */
        override fun getItemPosition(obj: Any): Int {
            val index = items.indexOf(obj as? ImageForItemNo)
            return when (index) {
                -1 -> androidx.viewpager.widget.PagerAdapter.POSITION_NONE
                else -> index
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (obj as? View)?.let { container.removeView(it) }
        }

        override fun getCount(): Int = items.size

        /**
         * Throws for a position outside the current list.
         */
        fun getItem(position: Int) = items[position]

        /**
         * Every page calls the same pressed callback, which reads the pager's current item itself.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return createContentView(items[position].image).also { v ->
                v.setOnClickListener {
                    pressed()
                }
                container.addView(v)
            }
        }

        /**
         * Page views are compared with ==, and View does not override equals, so a page matches
         * only itself.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Lists are compared with data class equality, so an equal list does not trigger a
         * rebuild.
         */
        fun setItems(items: List<ImageForItemNo>) {
            if (items != this.items) {
                this.items = items
                notifyDataSetChanged()
            }
        }
    }
}
