/*
 * Forwards each focus change, with the view and whether it now has focus, to a static
 * SearchFragment handler.
 */
package com.brinono.icat.search;

import android.view.View;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchFragment.clearFocusOnLoss(view, z);
    }
}
