/*
 * Routes a view click to one of three static handlers in the icon-section adapter, the filter
 * adapter or the products-filter adapter, chosen by the integer given at construction. The owner
 * and item are stored as plain Objects and cast only inside onClick. A mismatched owner/item pair
 * therefore fails with a ClassCastException at click time rather than when the listener is built.
 */
package com.brinono.icat.cataloguetab.catalogue;

import android.view.View;

import com.brinono.icat.cataloguetab.filter.FilterRecyclerViewAdapter;
import com.brinono.icat.cataloguetab.filter.ProductsFilterRecyclerViewAdapter;

import kotlin.jvm.functions.Function1;

// Shared click listener; type selects which handler runs for owner and item.
public final class CatalogueClickListener implements View.OnClickListener {
    /**
     * 0 selects the icon-section handler and 1 the filter handler; every other value, negatives
     * included, goes to the section handler.
     */
    public final int type;
    public final Object owner;
    public final Object item;

    public CatalogueClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0:
                // For type 0 the owner is the callback function itself, not an adapter.
                IconSectionRecyclerViewAdapter.ViewHolder.onItemClick((Function1) owner, (IconSectionRecyclerViewAdapter.Item) item,
                        view);
                return;
            case 1:
                FilterRecyclerViewAdapter.ViewHolder.onFilterClick((FilterRecyclerViewAdapter) owner,
                        (CatalogueProductsViewModel.ProductFilter) item, view);
                return;
            // Any type besides 0 and 1 is cast as a filter-section pair, so an unexpected type
            // number will surface as a cast failure here.
            default:
                ProductsFilterRecyclerViewAdapter.onSectionClick((ProductsFilterRecyclerViewAdapter) owner,
                        (CatalogueProductsViewModel.FilterSection) item, view);
                return;
        }
    }
}
