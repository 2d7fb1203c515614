/*
 * Lists the navigation actions that catalogue screens can request; opening a product takes a
 * catalogue number and an optional item number.
 */
package com.brinono.icat.catalogue

import com.brinono.icat.cataloguetab.catalogue.CatalogueCategoryParams
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryParams

interface CatalogueNavigationController {

    fun openCategory(params: CatalogueCategoryParams)

    fun openSubcategory(params: CatalogueSubcategoryParams)

    fun openFilters(params: CatalogueSubcategoryParams)

    fun openProduct(catNo: String, itemNo: String?)

    fun openSearch()
}
