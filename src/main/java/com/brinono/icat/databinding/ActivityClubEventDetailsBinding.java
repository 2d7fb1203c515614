/*
 * Binds the activity_club_event_details layout, whose only required child is a ComposeView that
 * hosts Jetpack Compose content inside this view-based screen. bind returns a binding only when
 * that child exists under a LinearLayout root; otherwise it throws a NullPointerException carrying
 * the id's resource name.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ActivityClubEventDetailsBinding {

    /**
     * The layout is always inflated unattached; when attachToRoot is true the root is added to
     * viewGroup afterwards, which needs a non-null viewGroup.
     */
    public static ActivityClubEventDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_club_event_details, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final LinearLayout rootView;

    public final ComposeView clubEventDetailsContainer;

    public static ActivityClubEventDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    private ActivityClubEventDetailsBinding(final LinearLayout rootView,
            final ComposeView clubEventDetailsContainer) {
        this.rootView = rootView;
        this.clubEventDetailsContainer = clubEventDetailsContainer;
    }

    public static ActivityClubEventDetailsBinding bind(final View rootView) {
        // The cast is applied to the lookup result; a null result passes through the cast
        // unchanged and is caught by the check below.
        final ComposeView clubEventDetailsContainer = (ComposeView) CollectionsHelper.findChildViewById(ViewIds.club_event_details_container, rootView);
        if (clubEventDetailsContainer == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.club_event_details_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityClubEventDetailsBinding((LinearLayout) rootView, clubEventDetailsContainer);
    }
}
