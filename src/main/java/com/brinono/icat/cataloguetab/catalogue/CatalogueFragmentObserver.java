/*
 * Forwards LiveData values to a static handler on a fragment, picked by the integer given at
 * construction: a loading state or a map for the subcategory-products fragment, or a selected
 * product image for the product-details fragment. The fragment is held as the common base type and
 * cast on each change. The value's runtime type must match the branch, or the cast throws.
 */
package com.brinono.icat.cataloguetab.catalogue;

import androidx.lifecycle.Observer;

import com.brinono.icat.fragments.stacks.StackContentFragment;
import com.brinono.icat.productdetails.ProductDetailsFragment;
import com.brinono.icat.productdetails.SelectedProductImage;
import com.brinono.icat.utils.LoadingState;

import java.util.Map;

// Shared observer; type selects which fragment handler receives the value.
public final class CatalogueFragmentObserver implements Observer {
    /**
     * 0 means loading state, 1 means map, and anything else means selected product image on the
     * product-details fragment.
     */
    public final int type;
    public final StackContentFragment fragment;

    public CatalogueFragmentObserver(StackContentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        StackContentFragment fragment = this.fragment;
        switch (type) {
            case 0:
                CatalogueSubcategoryProductsFragment.onLoadingStateChanged((CatalogueSubcategoryProductsFragment) fragment, (LoadingState) value);
                return;
            case 1:
                CatalogueSubcategoryProductsFragment.onMapChanged((CatalogueSubcategoryProductsFragment) fragment, (Map) value);
                return;
            // Reached for every type other than 0 and 1, so both the fragment and the value must
            // be the product-details kinds.
            default:
                ProductDetailsFragment.onSelectedProductImageChanged((ProductDetailsFragment) fragment, (SelectedProductImage) value);
                return;
        }
    }
}
