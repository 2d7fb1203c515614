/*
 * Routes a click to one of four handlers, each taking a target and one item. Kind 0 handles a
 * locator entry on LocatorsMenuFragment with a String, 1 a filter row with a ProductFilter, 2 a
 * selected-filter row with a SelectedFilter, and any other value a DebugFragment option with a
 * String. Casts happen at click time, so a wrong pairing fails only when the view is tapped.
 */
package com.brinono.icat.cataloguetab;

import android.view.View;

import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel;
import com.brinono.icat.cataloguetab.filter.FilterRecyclerViewAdapter;
import com.brinono.icat.cataloguetab.filter.SelectedFiltersRecyclerViewAdapter;
import com.brinono.icat.debugscreen.DebugFragment;

// Shared click listener; kind selects which handler receives the stored arguments
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, this value decides both the handler and how target and item are cast.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public FilterClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LocatorsMenuFragment.onLocatorClick((LocatorsMenuFragment) target, (String) item, view);
                return;
            case 1:
                FilterRecyclerViewAdapter.ViewHolder.onFilterItemClick(
                        (FilterRecyclerViewAdapter) target,
                        (CatalogueProductsViewModel.ProductFilter) item,
                        view);
                return;
            case 2:
                SelectedFiltersRecyclerViewAdapter.ViewHolder.onSelectedFilterClick(
                        (SelectedFiltersRecyclerViewAdapter) target,
                        (CatalogueProductsViewModel.SelectedFilter) item,
                        view);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, e.g. 3 or -1.
                DebugFragment.onOptionClick((DebugFragment) target, (String) item, view);
                return;
        }
    }
}
