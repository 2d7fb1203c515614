/*
 * Binds one filter section under a LinearLayout root: a RecyclerView for the section's filters, a
 * ConstraintLayout holder, an image and a name TextView. bind resolves the four children by id in
 * a fixed order and throws a NullPointerException with the resource name of the first one missing.
 * Both inflate overloads inflate the section layout and delegate to bind, so any instance has
 * every public field set.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class FilterSectionViewBinding {
    private final LinearLayout rootView;

    /**
     * A list inside the section; its adapter and layout manager are left for callers to set.
     */
    public final RecyclerView filtersRecyclerView;

    /**
     * Looked up by its own id, so it is a child of the LinearLayout root, not the root itself.
     */
    public final ConstraintLayout sectionHolder;

    public final AppCompatImageView sectionImageView;

    public final TextView sectionNameTextView;

    public static FilterSectionViewBinding inflate(final LayoutInflater inflater) {
        // Null parent with attach false, so the root is returned detached with no parent layout
        // params.
        return FilterSectionViewBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FilterSectionViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attach is forced off so the inflater returns the section root. When attachToParent is
        // true the root is added below, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.filter_section_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FilterSectionViewBinding.bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    private FilterSectionViewBinding(final LinearLayout rootView,
            final RecyclerView filtersRecyclerView,
            final ConstraintLayout sectionHolder,
            final AppCompatImageView sectionImageView,
            final TextView sectionNameTextView) {
        this.rootView = rootView;
        this.filtersRecyclerView = filtersRecyclerView;
        this.sectionHolder = sectionHolder;
        this.sectionImageView = sectionImageView;
        this.sectionNameTextView = sectionNameTextView;
    }

    public static FilterSectionViewBinding bind(final View rootView) {
        // The id variable is reused for each lookup so every error branch names the id that just
        // failed.
        int id = ViewIds.filtersRecyclerView;
        final RecyclerView filtersRecyclerView = ((RecyclerView) CollectionsHelper.findChildViewById(id, rootView));
        if (filtersRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.sectionHolder;
        final ConstraintLayout sectionHolder = ((ConstraintLayout) CollectionsHelper.findChildViewById(id, rootView));
        if (sectionHolder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.sectionImageView;
        // A view of another type under this id throws ClassCastException at the cast, before the
        // null check.
        final AppCompatImageView sectionImageView = ((AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (sectionImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.sectionNameTextView;
        final TextView sectionNameTextView = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (sectionNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast comes last, so a non-LinearLayout root is reported only once all four
        // children exist.
        return new FilterSectionViewBinding((LinearLayout) rootView, filtersRecyclerView, sectionHolder, sectionImageView, sectionNameTextView);
    }
}
