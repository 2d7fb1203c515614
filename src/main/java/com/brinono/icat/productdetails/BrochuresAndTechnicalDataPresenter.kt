/*
 * Builds the brochures, technical data, dimensions and barcode sections of a product detail screen
 * from one ProductDetail, and pushes each to the view. The constructor wires Rx streams from the
 * product and from subjects that hold the document filter, the two collapse states and the
 * Schneider technical data. subscribe() attaches all streams to the view and unsubscribe()
 * detaches them, both through one CompositeDisposable. Click handlers only push new values into
 * the subjects, so the live subscriptions redraw the view.
 */
package com.brinono.icat.productdetails

import com.brinono.icat.catalogueapi.models.ProductDetail
import com.brinono.icat.utils.DSLDescription
import com.brinono.icat.utils.DSLDescriptionDataFetcher
import com.brinono.icat.utils.DataFetcherTask
import com.brinono.icat.utils.log
import com.brinono.icat.utils.observables.runOnIo
import com.brinono.icat.viewmodels.BrochureData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.brinono.icat.utils.observables.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject

class BrochuresAndTechnicalDataPresenter internal constructor(
    val view: BrochuresAndTechnicalDataContract.View,
    val catNo: String,
    isSchneider: Boolean,
    productDetails: ProductDetail) : BrochuresAndTechnicalDataContract.Presenter {

    private val subscriptions = CompositeDisposable()
    /**
     * Holds the selected document type name, starting with "All Documents", which means no
     * filtering.
     */
    private val documentFilterSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("All Documents")
    private val technicalDataCollapsedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    private val barcodeCollapsedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    private val productDetailsObservable = Observable.just(productDetails)
    private val brochuresObservable = productDetailsObservable.map {
        it.documents.orEmpty()
    }.share()
    /**
     * Options are "All Documents" followed by each distinct non-null typeName in first-seen order,
     * e.g. types [Catalogue, null, Datasheet, Catalogue] give ["All Documents", "Catalogue",
     * "Datasheet"].
     */
    private val documentFilterOptionsObservable = brochuresObservable.map {
        (listOf("All Documents") + it.mapNotNull { it.typeName }.distinct())
    }.share()

    /**
     * Emits again whenever the filter changes, because the filter subject is combined with the
     * brochure list.
     */
    private var brochuresAndFiltersObservable = Observables.combineLatest(brochuresObservable, documentFilterSubject).map { (brochures, documentFilter) ->

        val brochuresMatchingFilter = brochures.orEmpty().filter { documentFilter == "All Documents" || it.typeName == documentFilter }
        // groupBy keeps groups in the order their type first appears, and a null typeName forms
        // its own group.
        val groupedBrochures = brochuresMatchingFilter.groupBy(keySelector = { it.typeName })

        // Pairs the active filter with the flat result, where each type group is sorted
        // case-insensitively by name, e.g. [b, A] within one group become [A, b] while group order
        // stays.
        documentFilter to groupedBrochures.entries.flatMap { (groupName, itemsToGroup) ->
            itemsToGroup.map {
                BrochureData().apply {
                    pdfURL = it.url
                    imageURL = it.image
                    description = it.name
                    preformattedDetails = it.propertySize
                }
            }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.description })
        }
    }.share()

    /**
     * Starts empty so the specifications stream can emit before, or without, any fetched Schneider
     * data.
     */
    private val dslDataSubject: BehaviorSubject<List<TechnicalData>> = BehaviorSubject.createDefault(listOf())

    private var dslDataObservable = dslDataSubject.share()

    /**
     * Keeps only specifications whose code is not a dimension code, since dimension codes are
     * shown separately in subscribe().
     */
    private val specificationsObservable = Observables.combineLatest(productDetailsObservable.map {
        val noDimensionSpecs = it.specifications.orEmpty().filter {
            val code = it.code
            code != null && code.getDimensionTypeForSpecificationCode() == null
        }
        val specs = noDimensionSpecs.mapNotNull {
            val label = it.label
            val value = it.value
            if (label != null && value != null) {
                label to value
            } else null
        }
        // The product's own specifications form one untitled section, placed before any fetched
        // sections.
        listOf(TechnicalData(null, specs))
    }, dslDataObservable).map {
        val (dimensionData, summaryData) = it
        dimensionData + summaryData
    }.share()

    val barcodesObservable = productDetailsObservable.map {
        it.barcodes.orEmpty()
    }.share()

    init {
        // Schneider products load additional technical data asynchronously
        if (isSchneider) {
            // The override returns DSLDescriptionDataFetcher, so fetcher keeps that type and
            // accepts setCallback.
            val dataFetcherFactory = object : DataFetcherFactory {
                override fun createDataFetcher(): DSLDescriptionDataFetcher {
                    return DSLDescriptionDataFetcher()
                }
            }
            val fetcher = dataFetcherFactory.createDataFetcher()
            // The callback is set before execute so a result is never delivered without a handler.
            fetcher.setCallback(object : DataFetcherTask.DataFetcherCallback {

                // Each characteristic becomes a section titled by its header, with name/value
                // pairs as fields.
                override fun onSuccess(result: DSLDescription) {
                    dslDataSubject.onNext(result.characteristicArray
                            .map {
                                TechnicalData(it.productHeader,
                                        it.characteristicListsArray.map {
                                            (it.productName to it.productValue)
                                        }.toList())
                            })
                }

                override fun onError(throwable: Throwable) {
                    // An error ends the subject, so the specifications stream fails and
                    // subscribe() hides the technical data.
                    dslDataSubject.onError(throwable)
                }
            })

            fetcher.execute(catNo)
        }
    }

    override fun onClickFilterDocuments() {

        // firstOrError reads the current options and filter once, so the picker opens with a
        // snapshot and the subscription ends after one value.
        subscriptions.add(
                Observables.combineLatest(documentFilterOptionsObservable, documentFilterSubject)
                        .firstOrError()
                        .subscribe({
                            val (documentFilterOptions, currentFilterValue) = it
                            view.showFilterPicker(documentFilterOptions, currentFilterValue)
                        }, {
                            it.log("javaClass")
                        }))
    }

    override fun subscribe() {

        // Clearing first stops a repeated subscribe() from stacking duplicate subscriptions on the
        // view.
        subscriptions.clear()

        subscriptions.addAll(
                specificationsObservable
                        .runOnIo()
                        .subscribe({
                            if (it.isEmpty()) view.hideData() else view.showData(it)
                        }, {
                            view.hideData()
                            it.log("javaClass")
                        }),
                barcodesObservable
                        .runOnIo()
                        .subscribe({
                            view.showBarcodeData(it)
                        }),


                productDetailsObservable
                        .map {
                            // Keeps only specifications with a label, a value and a dimension type
                            // for their code.
                            it.specifications.orEmpty()
                                    .mapNotNull {

                                        val label = it.label
                                        val value = it.value
                                        val dimensionType = it.code?.getDimensionTypeForSpecificationCode()

                                        if (label != null && value != null && dimensionType != null) {
                                            DimensionItem(type = dimensionType, label = label, value = value)
                                        } else null
                                    }
                                    .sortedBy { it.type.sortOrder }
                                    .distinctBy { it.type.uniquenessCode }
                        }
                        .runOnIo()
                        .subscribe({
                                       view.showDimensions(it)
                                   },
                                   {
                                       view.showDimensions(emptyList())
                                   }),

                brochuresAndFiltersObservable.runOnIo().subscribe({
                    var (currentDocumentFilter, documents) = it

                    if (documents.isEmpty()) {
                        view.hideBrochures()
                    } else {
                        if (currentDocumentFilter == "All Documents") {
                            currentDocumentFilter = "All Documents"
                        }

                        view.showBrochures(
                                currentDocumentFilter,
                                documents,
                                currentDocumentFilter != "All Documents")
                    }
                }, {
                    view.hideBrochures()
                    it.log("javaClass")
                }),

                barcodeCollapsedSubject.subscribe { collapsed ->
                    view.setBarcodeCollapsed(collapsed)
                },

                technicalDataCollapsedSubject.subscribe({ collapsed ->
                    view.setTechnicalDataCollapsed(collapsed)
                }, {
                    it.log("javaClass")
                }))
    }

    override fun onClickBarcodeCollapse() {
        // The subjects start with true, so the fallback only covers a missing value, and the
        // section then counts as collapsed.
        val currentCollapsed = barcodeCollapsedSubject.value ?: true

        barcodeCollapsedSubject.onNext(!currentCollapsed)
    }

    override fun onClickTechnicalDataCollapse() {

        val currentCollapsed = technicalDataCollapsedSubject.value ?: true

        technicalDataCollapsedSubject.onNext(!currentCollapsed)
    }

    override fun onSelectFilter(filter: String) {
        documentFilterSubject.onNext(filter)
    }

    /**
     * clear() disposes current subscriptions but keeps the container usable, so a later
     * subscribe() works again.
     */
    override fun unsubscribe() {
        subscriptions.clear()
    }

    /**
     * title is null for the section built from the product's own specifications.
     */
    data class TechnicalData(
            val title: String?,
            val fields: List<Pair<String, String>>)

    interface DataFetcherFactory {
        fun createDataFetcher(): DataFetcherTask
    }
}
