/*
 * Forwards a dialog button click to the download-confirmed handler on
 * ProductDetailsFragment$onViewCreated$9, together with the brochure and fragment captured at
 * construction.
 */
package com.brinono.icat.productdetails;

import android.content.DialogInterface;

import com.brinono.icat.viewmodels.BrochureData;

public final class BrochureDialogClickListener implements DialogInterface.OnClickListener {
    public final BrochureData brochure;
    public final ProductDetailsFragment fragment;

    public BrochureDialogClickListener(BrochureData brochureData, ProductDetailsFragment productDetailsFragment) {
        this.brochure = brochureData;
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and clicked button index pass through unchanged, and the listener keeps no
        // state beyond its two final fields.
        ProductDetailsFragment$onViewCreated$9.onDownloadConfirmed(this.brochure, this.fragment, dialogInterface, i);
    }
}
