/*
 * Binds the activity_help_centre layout: a CoordinatorLayout with a MaterialToolbar and two cards
 * that are both instances of the same included layout, each wrapped in its own
 * HelpCentreCtaCardBinding. bind resolves the FAQ card, then the support card, then the toolbar,
 * and throws a NullPointerException naming the first missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHelpCentreBinding {

    public static ActivityHelpCentreBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_help_centre, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final CoordinatorLayout rootView;

    /**
     * faqCard and supportCard share a binding class but are built from different root views, so
     * their children are separate view objects.
     */
    public final HelpCentreCtaCardBinding faqCard;

    public final HelpCentreCtaCardBinding supportCard;

    public final MaterialToolbar toolbar;

    public static ActivityHelpCentreBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    private ActivityHelpCentreBinding(final CoordinatorLayout rootView, final HelpCentreCtaCardBinding faqCard,
            final HelpCentreCtaCardBinding supportCard, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.faqCard = faqCard;
        this.supportCard = supportCard;
        this.toolbar = toolbar;
    }

    /**
     * Each card's binding is built as soon as its root is found, before the next lookup, so a
     * missing support card or toolbar still throws after the FAQ card binding was created.
     */
    public static ActivityHelpCentreBinding bind(final View rootView) {
        int missingId = ViewIds.faqCard;
        final View faqCard = CollectionsHelper.findChildViewById(ViewIds.faqCard, rootView);
        if (faqCard != null) {
            final HelpCentreCtaCardBinding binding1 = HelpCentreCtaCardBinding.bind(faqCard);
            missingId = ViewIds.supportCard;
            final View supportCard = CollectionsHelper.findChildViewById(ViewIds.supportCard, rootView);
            if (supportCard != null) {
                final HelpCentreCtaCardBinding binding2 = HelpCentreCtaCardBinding.bind(supportCard);
                missingId = ViewIds.toolbar;
                final MaterialToolbar toolbar = (MaterialToolbar) CollectionsHelper.findChildViewById(ViewIds.toolbar, rootView);
                if (toolbar != null) {
                    return new ActivityHelpCentreBinding((CoordinatorLayout) rootView, binding1, binding2, toolbar);
                }
            }
        }
        // missingId holds the last id tried; with both cards found but no toolbar it is
        // ViewIds.toolbar.
        final String missingIdString = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdString));
    }
}
