/*
 * Defines the view and presenter sides of a product details screen that shows technical data,
 * barcodes, dimensions and brochures. The presenter receives the user's collapse toggles and
 * filter actions. The view exposes the show, hide and collapse setters that the presenter drives
 * in response. The filter picker takes the list of options and an optional current selection.
 */
package com.brinono.icat.productdetails

import com.brinono.icat.catalogueapi.models.UspProductBarcodesGet
import com.brinono.icat.icatbuy.BasePresenter
import com.brinono.icat.viewmodels.BrochureData

interface BrochuresAndTechnicalDataContract {
    interface View {
        fun setTitle(title: String, subtitle: String?)
        fun showData(data: List<BrochuresAndTechnicalDataPresenter.TechnicalData>)
        fun hideData()
        fun showBarcodeData(items: List<UspProductBarcodesGet>)
        fun setBarcodeCollapsed(collapsed: Boolean)
        fun setTechnicalDataCollapsed(collapsed: Boolean)
        fun showBrochures(title: String, brochures: List<BrochureData>, isFilterApplied: Boolean)
        fun hideBrochures()
        fun showDimensions(items: List<DimensionItem>)
        fun showFilterPicker(options: List<String>, selected: String?)
    }

    interface Presenter : BasePresenter {
        fun onClickBarcodeCollapse()
        fun onClickTechnicalDataCollapse()
        fun onSelectFilter(filter: String)
        fun onClickFilterDocuments()
    }
}
