/*
 * Routes a view click to a handler chosen by kind, passing the single stored target cast to that
 * handler's type. Kinds 0 to 3 call static handlers on the catalogue home fragment, the
 * subcategory products fragment, the selected-filters adapter and the debug fragment. Kind 4 acts
 * on a Material SearchView in place, and any other kind goes to the login consent activity.
 */
package com.brinono.icat.cataloguetab;

import android.view.View;

import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryProductsFragment;
import com.brinono.icat.cataloguetab.filter.SelectedFiltersRecyclerViewAdapter;
import com.brinono.icat.debugscreen.DebugFragment;
import com.google.android.material.search.SearchView;
import com.se.module.seconsent.activities.LoginConsentManagerActivity;

// Shared click listener; kind selects which handler receives the stored target
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind here, the reverse of ActionClickListener and FilterClickListener.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CatalogueHomeFragment.handleOtherClick((CatalogueHomeFragment) target, view);
                return;
            case 1:
                CatalogueSubcategoryProductsFragment.handleOtherClick((CatalogueSubcategoryProductsFragment) target, view);
                return;
            case 2:
                SelectedFiltersRecyclerViewAdapter.ViewHolder.handleClick((SelectedFiltersRecyclerViewAdapter) target, view);
                return;
            case 3:
                DebugFragment.handleClick((DebugFragment) target, view);
                return;
            case 4: {
                // Hides the search view unless it is already hidden or hiding
                SearchView searchView = (SearchView) target;
                int i = SearchView.D;
                // A view in the HIDDEN or HIDING state is left alone, so repeated clicks during a
                // hide do nothing.
                if (!searchView.B.equals(SearchView.TransitionState.HIDDEN)
                        && !searchView.B.equals(SearchView.TransitionState.HIDING)) {
                    searchView.o.j();
                }
                return;
            }
            default:
                // Every kind above 4, and any negative kind, reaches this branch.
                LoginConsentManagerActivity.handleClick((LoginConsentManagerActivity) target, view);
                return;
        }
    }
}
