/*
 * Binds the activity_debug layout, whose root is itself a FragmentContainerView, so both fields
 * refer to that one view. bind does no child lookup; it only rejects a null root and casts.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.brinono.icat.R;

public final class ActivityDebugBinding {

    public static ActivityDebugBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        final View rootView = layoutInflater.inflate(R.layout.activity_debug, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    private final FragmentContainerView rootView;

    public final FragmentContainerView debugFragment;

    public static ActivityDebugBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public FragmentContainerView getRootView() {
        return rootView;
    }

    private ActivityDebugBinding(final FragmentContainerView rootView,
            final FragmentContainerView debugFragment) {
        this.rootView = rootView;
        this.debugFragment = debugFragment;
    }

    public static ActivityDebugBinding bind(final View rootView) {
        // Without this check a null root would pass the casts below unchanged and be stored in
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the debug fragment container.
        final FragmentContainerView debugFragment = (FragmentContainerView) rootView;

        // A root of any other class makes this cast throw ClassCastException.
        return new ActivityDebugBinding((FragmentContainerView) rootView, debugFragment);
    }
}
