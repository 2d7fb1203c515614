/*
 * Binds the activity_faq_list layout, a CoordinatorLayout holding a RecyclerView and a
 * MaterialToolbar. Unlike the toolbar in the club benefit screens, this toolbar is bound directly
 * as a MaterialToolbar, not as an included layout with its own binding. bind looks both views up
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityFaqListBinding {

    public static ActivityFaqListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_faq_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final CoordinatorLayout rootView;

    public final RecyclerView faqRecyclerView;

    public final MaterialToolbar toolbar;

    /**
     * Inflates with no parent and without attaching the result.
     */
    public static ActivityFaqListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    private ActivityFaqListBinding(final CoordinatorLayout rootView, final RecyclerView faqRecyclerView,
            final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.faqRecyclerView = faqRecyclerView;
        this.toolbar = toolbar;
    }

    /**
     * missingId is advanced before each lookup; for example, with the RecyclerView present but no
     * toolbar, missingId is ViewIds.toolbar when control falls through to the throw.
     */
    public static ActivityFaqListBinding bind(final View rootView) {
        int missingId = ViewIds.faqRecyclerView;
        final RecyclerView faqRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(ViewIds.faqRecyclerView, rootView);
        if (faqRecyclerView != null) {
            missingId = ViewIds.toolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) CollectionsHelper.findChildViewById(ViewIds.toolbar, rootView);
            if (toolbar != null) {
                // Casting rootView requires the layout's root element to be a CoordinatorLayout.
                return new ActivityFaqListBinding((CoordinatorLayout) rootView, faqRecyclerView, toolbar);
            }
        }
        final String missingIdString = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdString));
    }
}
