/*
 * Holds typed references to the views of the activity_add_to_job layout. inflate builds the view
 * tree and hands its root to bind, which looks up the one required FrameLayout by id and throws a
 * NullPointerException naming that id when it is absent, so a returned binding always has both
 * fields set.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ActivityAddToJobBinding {

    /**
     * Always inflates unattached, then adds the root to viewGroup itself when attachToRoot is
     * true, so viewGroup must be non-null in that case.
     */
    public static ActivityAddToJobBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_add_to_job, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final RelativeLayout rootView;

    public final FrameLayout addToJobfragment;

    public static ActivityAddToJobBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    private ActivityAddToJobBinding(final RelativeLayout rootView, final FrameLayout addToJobfragment) {
        this.rootView = rootView;
        this.addToJobfragment = addToJobfragment;
    }

    public static ActivityAddToJobBinding bind(final View rootView) {
        final FrameLayout addToJobfragment = (FrameLayout) CollectionsHelper.findChildViewById(ViewIds.addToJobfragment, rootView);
        if (addToJobfragment == null) {
            final String missingId = rootView.getResources().getResourceName(ViewIds.addToJobfragment);
            // getResourceName turns the numeric id into its package:type/entry name so the message
            // is readable.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityAddToJobBinding((RelativeLayout) rootView, addToJobfragment);
    }
}
