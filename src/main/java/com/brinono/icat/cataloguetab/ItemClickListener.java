/*
 * Forwards a click with two extra arguments to one of two handlers. Kind 0 goes to the bookmark
 * row handler with the adapter, the Bookmark and its view holder. Every other kind goes to
 * ProductsView with the item view and the ProductsViewModel.Item.
 */
package com.brinono.icat.cataloguetab;

import android.view.View;

import com.brinono.icat.bookmarks.Bookmark;
import com.brinono.icat.viewmodels.ProductsViewModel;
import com.brinono.icat.views.ProductItemView;
import com.brinono.icat.views.ProductsView;

// Shared click listener; kind selects which handler receives the stored arguments
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * firstArg and secondArg mean different things per kind; the casts below give each pairing.
     */
    public ItemClickListener(int kind, Object target, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested; kind 1 or any other value reaches the ProductsView branch.
        switch (kind) {
            case 0:
                BookmarkItemsRecyclerViewAdapter.RecentItemsViewHolder.onItemClick(
                        (BookmarkItemsRecyclerViewAdapter) target,
                        (Bookmark) firstArg,
                        (BookmarkItemsRecyclerViewAdapter.RecentItemsViewHolder) secondArg,
                        view);
                return;
            default:
                ProductsView.onProductItemClick(
                        (ProductsView) target,
                        (ProductItemView) firstArg,
                        (ProductsViewModel.Item) secondArg,
                        view);
                return;
        }
    }
}
