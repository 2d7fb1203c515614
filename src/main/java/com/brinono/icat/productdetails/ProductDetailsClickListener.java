/*
 * Routes view clicks to one of three static handlers, casting the stored target to the type that
 * handler needs; the branch number and target are fixed when the listener is built.
 */
package com.brinono.icat.productdetails;

import android.view.View;

// Shared click listener for several lambdas; branch selects which one runs.
public final class ProductDetailsClickListener implements View.OnClickListener {
    public final int branch;
    public final Object target;

    public ProductDetailsClickListener(Object obj, int i) {
        this.branch = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Branches 0 and 1 expect a ProductDetailsFragment target, and any other value expects an
        // ImageAdapter. Pairing a branch with the wrong target type fails with a
        // ClassCastException at click time, not at construction.
        switch (this.branch) {
            case 0:
                ProductDetailsFragment.onAddToJobsClick((ProductDetailsFragment) this.target, view);
                return;
            case 1:
                ProductDetailsFragment.onBarcodeCollapseClick((ProductDetailsFragment) this.target, view);
                return;
            default:
                ProductDetailsFragment.ImageAdapter.onItemViewClick((ProductDetailsFragment.ImageAdapter) this.target, view);
                return;
        }
    }
}
