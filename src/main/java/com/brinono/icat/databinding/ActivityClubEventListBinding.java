/*
 * Binds the activity_club_event_list layout, exposing its FrameLayout root and the single
 * ComposeView in which the list is drawn with Compose. inflate creates the tree and delegates to
 * bind, which throws a NullPointerException naming the id when the container is missing.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ActivityClubEventListBinding {

    public static ActivityClubEventListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_club_event_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final FrameLayout rootView;

    public final ComposeView clubEventListContainer;

    /**
     * Passes a null parent with attachToRoot false, so nothing is added to a hierarchy.
     */
    public static ActivityClubEventListBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    private ActivityClubEventListBinding(final FrameLayout rootView, final ComposeView clubEventListContainer) {
        this.rootView = rootView;
        this.clubEventListContainer = clubEventListContainer;
    }

    public static ActivityClubEventListBinding bind(final View rootView) {
        // If a view with this id exists but is not a ComposeView, the cast throws
        // ClassCastException before the null check runs.
        final ComposeView clubEventListContainer = (ComposeView) CollectionsHelper.findChildViewById(ViewIds.club_event_list_container, rootView);
        if (clubEventListContainer == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.club_event_list_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast requires the layout's root element to be a FrameLayout.
        return new ActivityClubEventListBinding((FrameLayout) rootView, clubEventListContainer);
    }
}
