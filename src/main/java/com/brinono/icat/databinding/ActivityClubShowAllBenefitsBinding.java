/*
 * Binds the activity_club_show_all_benefits layout: a LinearLayout root holding a RecyclerView and
 * an included toolbar exposed as its own ActivityToolbarBinding. bind checks the two views in
 * order and throws a NullPointerException naming whichever is missing first, so a returned binding
 * has both set.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ActivityClubShowAllBenefitsBinding {

    public static ActivityClubShowAllBenefitsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_club_show_all_benefits, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final LinearLayout rootView;

    public final RecyclerView showAllBenefitsRecyclerView;

    public final ActivityToolbarBinding toolbar;

    public static ActivityClubShowAllBenefitsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    private ActivityClubShowAllBenefitsBinding(final LinearLayout rootView, final RecyclerView showAllBenefitsRecyclerView,
            final ActivityToolbarBinding toolbar) {
        this.rootView = rootView;
        this.showAllBenefitsRecyclerView = showAllBenefitsRecyclerView;
        this.toolbar = toolbar;
    }

    /**
     * missingId tracks the id currently being looked up, so the single throw at the end reports
     * the right view: if the RecyclerView is missing it keeps the first id, and if only the
     * toolbar is missing it holds ViewIds.toolbar.
     */
    public static ActivityClubShowAllBenefitsBinding bind(final View rootView) {
        int missingId = ViewIds.show_all_benefits_recycler_view;
        final RecyclerView showAllBenefitsRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(ViewIds.show_all_benefits_recycler_view, rootView);
        if (showAllBenefitsRecyclerView != null) {
            missingId = ViewIds.toolbar;
            final View toolbar = CollectionsHelper.findChildViewById(ViewIds.toolbar, rootView);
            if (toolbar != null) {
                // The included toolbar's root is handed to ActivityToolbarBinding.bind so callers
                // reach its children through that binding.
                final ActivityToolbarBinding binding = ActivityToolbarBinding.bind(toolbar);
                return new ActivityClubShowAllBenefitsBinding((LinearLayout) rootView, showAllBenefitsRecyclerView, binding);
            }
        }
        // Reached only when one of the lookups returned null.
        final String missingIdString = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdString));
    }
}
