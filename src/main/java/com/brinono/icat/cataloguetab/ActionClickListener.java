/*
 * Routes a view click to one of four static handlers, chosen by the kind fixed at construction.
 * The stored target and item are cast to that handler's types and passed along with the clicked
 * view. Kind 0 handles a bookmark action, 1 a filter row, 2 the club benefit button, and any other
 * value a generic item click. A kind paired with the wrong objects throws ClassCastException only
 * when the view is clicked.
 */
package com.brinono.icat.cataloguetab;

import android.view.View;

import com.brinono.icat.bookmarks.Bookmark;
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel;
import com.brinono.icat.cataloguetab.filter.FilterRecyclerViewAdapter;
import com.brinono.icat.club.ClubBenefitDetailsActivity;
import com.brinono.icat.databinding.ActivityClubBenefitDetailsBinding;
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter;

import kotlin.jvm.functions.Function1;

// Shared click listener; kind selects which handler receives the stored arguments
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 are tested; every other value, e.g. 3 or 7, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public ActionClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BookmarkItemsRecyclerViewAdapter.RecentItemsViewHolder.onActionClick(
                        (Function1) target,
                        (Bookmark) item,
                        view);
                return;
            case 1:
                FilterRecyclerViewAdapter.ViewHolder.onFilterClick(
                        (FilterRecyclerViewAdapter) target,
                        (CatalogueProductsViewModel.ProductFilter) item,
                        view);
                return;
            case 2:
                ClubBenefitDetailsActivity.onBenefitButtonClick(
                        (ClubBenefitDetailsActivity) target,
                        (ActivityClubBenefitDetailsBinding) item,
                        view);
                return;
            default:
                // The item is passed uncast here, so this branch accepts any item type.
                GenericRecyclerViewAdapter.onItemClick((Function1) target, item, view);
                return;
        }
    }
}
