/*
 * Routes view clicks on the product details screen to one of two static handlers on
 * ProductDetailsFragment, chosen by a branch number fixed at construction.
 */
package com.brinono.icat.productdetails;

import android.view.View;

// Shared click listener for several lambdas; branch selects which one runs.
public final class ProductDetailsActionClickListener implements View.OnClickListener {
    public final int branch;
    public final ProductDetailsFragment fragment;

    public ProductDetailsActionClickListener(ProductDetailsFragment productDetailsFragment, int i) {
        this.branch = i;
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Branch 0 calls the datasheet handler; every other value, not only 1, falls to the
        // document filter handler, so an unexpected number never throws.
        switch (this.branch) {
            case 0:
                ProductDetailsFragment.onDatasheetClick(this.fragment, view);
                return;
            default:
                ProductDetailsFragment.onFilterDocumentsClick(this.fragment, view);
                return;
        }
    }
}
