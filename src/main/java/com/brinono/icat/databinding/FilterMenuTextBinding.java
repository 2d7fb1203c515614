/*
 * Binds a filter menu entry: a TextView and a MaterialCardView under a FrameLayout root. bind
 * resolves the text first, then the card, and aborts with a NullPointerException naming the first
 * missing id. The inflate overloads inflate the layout and delegate to bind.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.google.android.material.card.MaterialCardView;

public final class FilterMenuTextBinding {
    private final FrameLayout rootView;

    public final TextView filter;

    public final MaterialCardView filterView;

    public static FilterMenuTextBinding inflate(final LayoutInflater inflater) {
        // Produces a detached root, since the parent is null and attach is false.
        return FilterMenuTextBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FilterMenuTextBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root. Manual attachment below
        // needs a non-null parent when the flag is true.
        final View root = inflater.inflate(R.layout.filter_menu_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FilterMenuTextBinding.bind(root);
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    private FilterMenuTextBinding(final FrameLayout rootView, final TextView filter,
            final MaterialCardView filterView) {
        this.rootView = rootView;
        this.filter = filter;
        this.filterView = filterView;
    }

    public static FilterMenuTextBinding bind(final View rootView) {
        int id = ViewIds.filter;
        final TextView filter = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (filter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.filterView;
        // The cast ties this field to MaterialCardView; a plain CardView under the same id would
        // throw ClassCastException.
        final MaterialCardView filterView = ((MaterialCardView) CollectionsHelper.findChildViewById(id, rootView));
        if (filterView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a FrameLayout fails here only after both children are found.
        return new FilterMenuTextBinding((FrameLayout) rootView, filter, filterView);
    }
}
