/*
 * Binds the activity_job_details layout, which has a FrameLayout root and nine required views: a
 * ProductsView, two EditText fields, a ProgressBar, two TextViews for totals, a ScrollView, a
 * share button and the LinearLayout containing the totals. inflate creates the tree and passes its
 * root to bind, which looks the views up one by one and either returns a binding with every field
 * set or throws a NullPointerException naming the first missing id. All fields are final and
 * public, so screen code reads and updates the views directly through this object.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.views.ProductsView;
import com.google.android.material.button.MaterialButton;

public final class ActivityJobDetailsBinding {

    /**
     * Always inflates unattached and attaches manually when attachToRoot is true, so viewGroup
     * must be non-null in that case.
     */
    public static ActivityJobDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_job_details, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final FrameLayout rootView;

    /**
     * ProductsView is a class of this project; its lookup throws ClassCastException if the view
     * with this id is of another type.
     */
    public final ProductsView bookmarksView;

    /**
     * The two EditText fields are separate views found by distinct ids; swapping the ids in bind
     * would silently swap which field each name refers to.
     */
    public final EditText jobAddressField;

    public final EditText jobNameField;

    public final ProgressBar loadingIndicator;

    public final TextView retailTotal;

    public final ScrollView scrollView;

    public final MaterialButton shareButton;

    public final TextView totalTitle;

    public final LinearLayout totalsContainer;

    /**
     * Single-argument form: no parent, no attach.
     */
    public static ActivityJobDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Private so that only bind, after its null checks, can create instances.
     */
    private ActivityJobDetailsBinding(final FrameLayout rootView, final ProductsView bookmarksView,
            final EditText jobAddressField, final EditText jobNameField,
            final ProgressBar loadingIndicator, final TextView retailTotal, final ScrollView scrollView,
            final MaterialButton shareButton, final TextView totalTitle,
            final LinearLayout totalsContainer) {
        this.rootView = rootView;
        this.bookmarksView = bookmarksView;
        this.jobAddressField = jobAddressField;
        this.jobNameField = jobNameField;
        this.loadingIndicator = loadingIndicator;
        this.retailTotal = retailTotal;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.totalTitle = totalTitle;
        this.totalsContainer = totalsContainer;
    }

    /**
     * Lookups run in the order the fields are declared, and each one is tried only when every
     * earlier one succeeded. missingId is reassigned just before each lookup, so if for instance
     * loadingIndicator is absent, missingId equals ViewIds.loading_indicator when control drops to
     * the throw, and retailTotal onwards are never fetched.
     */
    public static ActivityJobDetailsBinding bind(final View rootView) {
        int missingId = ViewIds.bookmarks_view;
        final ProductsView bookmarksView = (ProductsView) CollectionsHelper.findChildViewById(ViewIds.bookmarks_view, rootView);
        if (bookmarksView != null) {
            missingId = ViewIds.job_address_field;
            final EditText jobAddressField = (EditText) CollectionsHelper.findChildViewById(ViewIds.job_address_field, rootView);
            if (jobAddressField != null) {
                missingId = ViewIds.job_name_field;
                final EditText jobNameField = (EditText) CollectionsHelper.findChildViewById(ViewIds.job_name_field, rootView);
                if (jobNameField != null) {
                    missingId = ViewIds.loading_indicator;
                    final ProgressBar loadingIndicator = (ProgressBar) CollectionsHelper.findChildViewById(ViewIds.loading_indicator, rootView);
                    if (loadingIndicator != null) {
                        missingId = ViewIds.retail_total;
                        final TextView retailTotal = (TextView) CollectionsHelper.findChildViewById(ViewIds.retail_total, rootView);
                        if (retailTotal != null) {
                            missingId = ViewIds.scroll_view;
                            final ScrollView scrollView = (ScrollView) CollectionsHelper.findChildViewById(ViewIds.scroll_view, rootView);
                            if (scrollView != null) {
                                missingId = ViewIds.share_button;
                                final MaterialButton shareButton = (MaterialButton) CollectionsHelper.findChildViewById(ViewIds.share_button, rootView);
                                if (shareButton != null) {
                                    missingId = ViewIds.total_title;
                                    final TextView totalTitle = (TextView) CollectionsHelper.findChildViewById(ViewIds.total_title, rootView);
                                    if (totalTitle != null) {
                                        missingId = ViewIds.totals_container;
                                        final LinearLayout totalsContainer = (LinearLayout) CollectionsHelper.findChildViewById(ViewIds.totals_container, rootView);
                                        if (totalsContainer != null) {
                                            // All nine lookups succeeded here; the root cast needs
                                            // the layout's root element to be a FrameLayout.
                                            return new ActivityJobDetailsBinding((FrameLayout) rootView, bookmarksView, jobAddressField,
                                                    jobNameField, loadingIndicator, retailTotal,
                                                    scrollView, shareButton, totalTitle,
                                                    totalsContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the int id into its package:type/entry resource name for the exception message;
        // an id these resources do not know makes getResourceName throw
        // Resources.NotFoundException instead.
        final String missingIdString = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdString));
    }
}
