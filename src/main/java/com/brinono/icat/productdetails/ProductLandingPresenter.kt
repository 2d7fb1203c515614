/*
 * Drives a product details screen by loading one catalogue product, tracking which of its items is
 * selected, and pushing the product, colour options, favourite state and selection to the view.
 * The product stream and the selected-item stream are each shared through replay(1).refCount() and
 * merged with combineLatest into ProductWithSelectedItem, from which the favourite-status stream
 * is derived. subscribe() wires these streams to the view, and bookmark presses only take effect
 * while those subscriptions are alive. onSelectItem feeds a new Single into a BehaviorSubject, and
 * switchMap turns it into the new selection.
 */
package com.brinono.icat.productdetails

import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.bookmarks.BookmarkType
import com.brinono.icat.bookmarks.BookmarksClient
import com.brinono.icat.bookmarks.createBookmark
import com.brinono.icat.bookmarks.nowUtcTimestamp
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.catalogue.model.getFirstImage
import com.brinono.icat.catalogue.model.requireCatNo
import com.brinono.icat.catalogue.model.requireItemNo
import com.brinono.icat.catalogue.model.sortedProducts
import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.observables.ProgressEvent
import com.brinono.icat.utils.observables.debounceAreInProgress
import com.brinono.icat.utils.observables.observeOnMain
import com.brinono.icat.utils.observables.runOnIo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.brinono.icat.utils.observables.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * initialItemNo is only read once, to seed the selected-item subject; when it is null the
 * product's default item is used instead.
 */
internal class ProductLandingPresenter(
    private val view: ProductDetailsContract.View,
    private val catNo: String,
    initialItemNo: String?,
    private val bookmarksClient: BookmarksClient,
    private val catalogueRepository: CatalogueRepository,
    private val analyticsLogger: AnalyticsLogger
) : ProductDetailsContract.Presenter {

    private val subscriptions = CompositeDisposable()

    /**
     * replay(1).refCount() makes every subscriber share one repository call and receive the last
     * product at once; after all subscribers dispose, the next subscriber subscribes to the
     * repository Single again.
     */
    private val productDetailsObservable: Observable<ProductDetail> =
        catalogueRepository.getProductDetails(catNo)
            .toObservable()
            .replay(1)
            .refCount()

    private val loadingSubject = PublishSubject.create<ProgressEvent>()
    /**
     * Presses are consumed only by the switchMap in subscribe(), which listens only after both
     * favourite status and product have emitted, so presses made before then are dropped.
     */
    private val bookmarkPressedObservable = PublishSubject.create<Unit>()

    // Source of the selected item number: the initial item if given, else the product's default item
    private val selectedItemIdSubject =
        BehaviorSubject.createDefault(
            initialItemNo?.let { Single.just(it) }
                ?: productDetailsObservable
                    .firstOrError()
                    .map { it.defaultItemNumber.orEmpty() }
        )
    /**
     * Each new Single from the subject replaces any still-pending one, so only the latest
     * selection is emitted.
     */
    private val selectedItemIdObservable =
        selectedItemIdSubject
            .switchMapSingleDelayError { it }
            .replay(1)
            .refCount()

    private val productObservable =
        Observables.combineLatest(productDetailsObservable, selectedItemIdObservable)
            .map { (productDetails, selectedItemId) ->
                val sortedProducts = productDetails.sortedProducts
                // An id matching no item falls back to the last sorted item, e.g. a null
                // defaultItemNumber becomes "" and selects the last item; an empty item list makes
                // last() throw, which ends in the subscribers' error handlers.
                val selectedItem = sortedProducts.find { it.itemNumber == selectedItemId }
                    ?: sortedProducts.last()
                ProductWithSelectedItem(
                    productDetails = productDetails,
                    selectedItem = selectedItem
                )
            }
            .replay(1)
            .refCount()


    /**
     * switchMap drops the previous favourite observation whenever the selection changes and
     * observes the new catNo and item pair instead.
     */
    private val bookmarkedObservable =
        productObservable
            .switchMap { (_, selectedItem) ->
                bookmarksClient.observeIsFavourite(
                    catNo,
                    selectedItem.requireItemNo()
                )
            }

    override fun subscribe() {

        subscriptions += loadingSubject
            .debounceAreInProgress(100L)
            .runOnIo()
            .subscribe { isLoading ->
                if (isLoading) view.showLoadingView()
                else view.hideLoadingView()
            }
        // Each bookmark press toggles the favourite state of the currently selected item
        subscriptions += Observables.combineLatest(bookmarkedObservable, productObservable)
            .switchMap { productAndBookmarkStatus ->
                bookmarkPressedObservable
                    .map { productAndBookmarkStatus }
            }
            .observeOnMain()
            .subscribe(
                { (isFavourite, productWithSelectedItem) ->
                    val requiredItemNumber = productWithSelectedItem.selectedItem.requireItemNo()
                    val requiredCatNo = productWithSelectedItem.productDetails.requireCatNo()
                    val productTitle = productWithSelectedItem.productDetails.title.orEmpty()
                    // A press on an item already marked favourite removes its bookmark; otherwise
                    // the press logs an analytics event and saves a new favourite, so analytics is
                    // recorded for additions only.
                    if (isFavourite) {
                        bookmarksClient.deleteBookmark(
                            catNo = requiredCatNo,
                            itemNo = requiredItemNumber,
                            type = BookmarkType.Favourite
                        )
                    } else {
                        analyticsLogger.logEvent(
                            AnalyticsEvent.AddToFavourite(
                                item_id = requiredItemNumber,
                                item_name = productTitle,
                                item_variant = productWithSelectedItem.selectedItem.colourLabel.orEmpty(),
                                price = productWithSelectedItem.selectedItem.retailPriceInc
                            )
                        )
                        // The bookmark image is the first image getFirstImage finds for the
                        // selected item's number.
                        bookmarksClient.saveFavouriteItem(
                            createBookmark(
                                addedDate = nowUtcTimestamp,
                                catNo = requiredCatNo,
                                itemNo = requiredItemNumber,
                                displayName = productTitle,
                                image = productWithSelectedItem.productDetails.getFirstImage(
                                    productWithSelectedItem.selectedItem.itemNumber
                                )
                            )
                        )
                    }
                },
                {
                    // An error ends this subscription, so later presses do nothing until
                    // subscribe() is called again.
                    logError("error getting bookmarks or product", it)
                }
            )
        subscriptions += productObservable
            .observeOnMain()
            .subscribe(
                { (productDetails, selectedItem) ->
                    val sortedProducts = productDetails.sortedProducts

                    view.setProduct(
                        row = productDetails,
                        item = selectedItem,
                        price = selectedItem.takeIf {
                            // A price is shown unless the item is marked discontinued:
                            // isDiscontinued false or null gives retailPriceInc, and true gives
                            // null.
                            it.isDiscontinued?.not() ?: true
                        }?.retailPriceInc
                    )
                    view.showProductImage(productDetails, selectedItem)
                    // Title is productName if it is non-blank, else title or "". Subtitle is
                    // shortDescription only when productName is non-null and shortDescription is
                    // non-blank. For example, productName "" with title "Lamp" shows "Lamp" and
                    // can still show a subtitle.
                    view.setProductTitle(
                        title = productDetails.productName?.takeIf { it.isNotBlank() }
                            ?: productDetails.title.orEmpty(),
                        subtitle = productDetails.shortDescription
                            .takeIf { productDetails.productName != null }
                            ?.takeIf { it.isNotBlank() }
                    )
                    view.setDescription(productDetails.longDescription)
                    // Colour choices appear only for products with more than one item, and items
                    // missing colourCode or colourRGB are left out of the list.
                    if (sortedProducts.size > 1) {
                        view.showColorOptions(
                            sortedProducts.mapNotNull { catItem ->
                                val colourCode = catItem.colourCode
                                val colorRGB = catItem.colourRGB
                                if (colourCode != null && colorRGB != null) {
                                    ProductColor(
                                        catItem.requireItemNo(),
                                        colourCode,
                                        colorRGB
                                    )
                                } else null
                            }
                        )
                    } else {
                        view.showColorOptions(emptyList())
                    }
                },
                {
                    logError("error getting catalogue item", it)
                    // After this failure the product subscription has terminated, so the view gets
                    // no further product updates.
                    view.handleProductLoadingFailure()
                }
            )

        subscriptions += bookmarkedObservable
            .observeOnMain().subscribe(
                { bookmarked ->
                    view.showBookmarked(bookmarked)
                },
                { error ->
                    logError("error getting bookmarks", error)
                }
            )
        // The view receives the raw selected id, which can differ from the item shown when the
        // fallback to the last item was taken.
        subscriptions += selectedItemIdObservable
            .observeOnMain()
            .subscribe(
                { selectedItemId ->
                    view.setSelectedItem(selectedItemId)
                },
                { error ->
                    logError("error getting selected item id", error)
                }
            )
    }

    override fun unsubscribe() {
        // clear() disposes the subscriptions but keeps the container usable, so subscribe() can
        // run again; with no subscribers left, the refCount streams disconnect.
        subscriptions.clear()
    }

    override fun locatePressed() {
        view.openLocator()
    }

    override fun onPressBookmark() {
        bookmarkPressedObservable.onNext(Unit)
    }

    override fun onSelectItem(itemNo: String) {
        // Wrapping the id in Single.just fits the Single-typed subject, and switchMap drops any
        // default-item lookup still pending.
        selectedItemIdSubject.onNext(Single.just(itemNo))
    }

    override fun addToJobsSelected() {
        // firstElement takes the replayed current product or waits for the first one; adding it to
        // subscriptions lets unsubscribe() cancel that wait.
        productObservable.firstElement().subscribe {
            view.openAddToJobView(
                itemNo = it.selectedItem.requireItemNo(),
                catNo = catNo
            )
        }.addTo(subscriptions)
    }

    /**
     * The link is the fixed product-pdf base with the selected item's datasheetUrl appended.
     */
    override fun datasheetSelected() {
        productObservable
            .firstElement()
            .subscribe { (_, selectedItem) ->
                view.openLink("https://catalogue.example/au/en/product-pdf/" + selectedItem.datasheetUrl)
            }
            .addTo(subscriptions)
    }

    /**
     * blockingGet runs the current Single on the calling thread; for the default-item Single it
     * waits for the first product details, or returns the replayed value.
     */
    override fun selectedItemNo(): String =
        selectedItemIdSubject.value?.blockingGet().orEmpty()

    /**
     * Subscribers destructure this as (productDetails, selectedItem), so the property order
     * matters.
     */
    data class ProductWithSelectedItem(
        val productDetails: ProductDetail,
        val selectedItem: ProductDetailJSON
    )
}
