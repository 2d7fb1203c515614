/*
 * Binds a single filter entry under a ConstraintLayout root: two AppCompatImageViews, one for a
 * checkbox image and one for a filter image, plus a TextView. bind resolves them by id in the
 * order checkbox, image, text, and throws a NullPointerException naming the first missing id. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class FilterViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as an AppCompatImageView, not a compound button, so the cast in bind expects an image
     * view.
     */
    public final AppCompatImageView filterCheckbox;

    public final AppCompatImageView filterImageView;

    public final TextView filterTextView;

    public static FilterViewBinding inflate(final LayoutInflater inflater) {
        // Detached inflate: null parent and attach false.
        return FilterViewBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FilterViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attach is forced off so the inflater returns the entry root. Manual attachment below
        // requires a non-null parent when the flag is true.
        final View root = inflater.inflate(R.layout.filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FilterViewBinding.bind(root);
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    private FilterViewBinding(final ConstraintLayout rootView,
            final AppCompatImageView filterCheckbox,
            final AppCompatImageView filterImageView, final TextView filterTextView) {
        this.rootView = rootView;
        this.filterCheckbox = filterCheckbox;
        this.filterImageView = filterImageView;
        this.filterTextView = filterTextView;
    }

    public static FilterViewBinding bind(final View rootView) {
        int id = ViewIds.filterCheckbox;
        final AppCompatImageView filterCheckbox = ((AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (filterCheckbox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.filterImageView;
        // Both image lookups use the same cast, so swapping their ids in the layout would still
        // bind without error.
        final AppCompatImageView filterImageView = ((AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (filterImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.filterTextView;
        final TextView filterTextView = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (filterTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a ConstraintLayout fails here with ClassCastException after all three
        // children are found.
        return new FilterViewBinding((ConstraintLayout) rootView, filterCheckbox, filterImageView, filterTextView);
    }
}
