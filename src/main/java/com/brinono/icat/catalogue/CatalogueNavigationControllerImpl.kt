/*
 * Carries out catalogue navigation on top of a StackContentFragment. Four of the actions push a
 * new fragment onto the host's stack, while filters open as a dialog instead. The class is
 * private, so the extension function at the end is the only way to get an instance, and each
 * instance holds nothing but the host reference.
 */
package com.brinono.icat.catalogue

import com.brinono.icat.cataloguetab.catalogue.CatalogueCategoryParams
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoriesFragment
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryParams
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryProductsFragment
import com.brinono.icat.cataloguetab.filter.ProductsFilterDialogFragment
import com.brinono.icat.fragments.stacks.StackContentFragment
import com.brinono.icat.productdetails.ProductDetailsFragment
import com.brinono.icat.search.SearchFragment

private class CatalogueNavigationControllerImpl(
    private val hostFragment: StackContentFragment
) : CatalogueNavigationController {

    override fun openCategory(params: CatalogueCategoryParams) {
        hostFragment.pushFragment(CatalogueSubcategoriesFragment.newInstance(params))
    }

    override fun openSubcategory(params: CatalogueSubcategoryParams) {
        hostFragment.pushFragment(CatalogueSubcategoryProductsFragment.newInstance(params))
    }

    /**
     * Filters are shown through the host's parent fragment manager rather than pushed on the
     * stack, with the host passed as the target fragment.
     */
    override fun openFilters(params: CatalogueSubcategoryParams) {
        ProductsFilterDialogFragment.display(
            fragmentManager = hostFragment.parentFragmentManager,
            params = params,
            targetFragment = hostFragment
        )
    }

    override fun openProduct(catNo: String, itemNo: String?) {
        // itemNo may be null and is passed on unchanged.
        hostFragment.pushFragment(ProductDetailsFragment.newInstance(catNo, itemNo))
    }

    override fun openSearch() {
        hostFragment.pushFragment(SearchFragment.newInstance())
    }
}

/**
 * Returns a new controller on each call; since it keeps no state beyond the host, creating one per
 * use costs little.
 */
fun StackContentFragment.getCatalogueNavigationController(): CatalogueNavigationController {
    return CatalogueNavigationControllerImpl(this)
}
