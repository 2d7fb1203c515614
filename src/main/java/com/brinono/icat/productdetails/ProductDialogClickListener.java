/*
 * Hands a dialog button click, with the dialog and button index, to a static dismiss handler and
 * holds no state.
 */
package com.brinono.icat.productdetails;

import android.content.DialogInterface;

public final class ProductDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProductDetailsFragment$onViewCreated$9.onDismissDialog(dialogInterface, i);
    }
}
