/*
 * One OnClickListener class serves four click handlers. The constructor stores an index, a target
 * and an argument. onClick picks a static handler by that index, casts target and argument to the
 * types the handler expects, and passes the clicked view along. The caller must pair each index
 * with objects of the matching types, or the cast throws ClassCastException when the click
 * happens.
 */
package com.brinono.icat.cataloguetab.filter;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModel;
import com.brinono.icat.club.ClubLandingFragment;
import com.brinono.icat.databinding.ClubLandingLoggedOutViewBinding;
import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobstab.JobsRecyclerViewAdapter;
import com.brinono.icat.search.SearchFragment;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object argument;

    /**
     * No type check happens here, so a target or argument that does not match the index only fails
     * later, inside onClick.
     */
    public IndexedClickListener(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    // Dispatches the click to the handler selected by index.
    @Override
    public final void onClick(View view)
    {
        int index = this.index;
        Object argument = this.argument;
        Object target = this.target;
        // Example: new IndexedClickListener(2, adapter, job) makes a click call
        // JobsRecyclerViewAdapter.invokeOnClick(adapter, job, view).
        switch (index)
        {
            case 0:
                FilterRecyclerViewAdapter.expandFilterOnClick((FilterRecyclerViewAdapter) target, (CatalogueProductsViewModel.ProductFilter) argument, view);
                return;
            case 1:
                ClubLandingFragment.onRegisterInClick((ClubLandingFragment) target, (ClubLandingLoggedOutViewBinding) argument, view);
                return;
            case 2:
                JobsRecyclerViewAdapter.invokeOnClick((JobsRecyclerViewAdapter) target, (Job) argument, view);
                return;
            // Index 3 lands here, and so does any index outside 0 to 2, such as -1 or 7.
            default:
                SearchFragment.clearSearchText((SearchFragment) target, (SearchView) argument, view);
                return;
        }
    }
}
