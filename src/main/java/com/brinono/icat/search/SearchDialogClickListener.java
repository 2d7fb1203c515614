/*
 * Sends a dialog button click, with its dialog and button index, to a static handler on
 * SearchFragment and carries no state.
 */
package com.brinono.icat.search;

import android.content.DialogInterface;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SearchFragment.noOpDialogClick(dialogInterface, i);
    }
}
