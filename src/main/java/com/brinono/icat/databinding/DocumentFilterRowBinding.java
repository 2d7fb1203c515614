/*
 * Binds a filter row made of a label TextView and a selected-state indicator image inside a
 * LinearLayout root. bind resolves both by id and rejects the root if either is absent. The
 * inflate overloads inflate the row layout and route through bind.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class DocumentFilterRowBinding {
    private final LinearLayout rootView;

    public final TextView filterLabel;

    public final AppCompatImageView selectedIndicator;

    public static DocumentFilterRowBinding inflate(final LayoutInflater inflater) {
        // Null parent and no attach, so the row root is returned detached.
        return DocumentFilterRowBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static DocumentFilterRowBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes the inflater return the row root; with attachToParent true the root
        // is added to parent here, which must then be non-null.
        final View root = inflater.inflate(R.layout.document_filter_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DocumentFilterRowBinding.bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    private DocumentFilterRowBinding(final LinearLayout rootView,
            final TextView filterLabel, final AppCompatImageView selectedIndicator) {
        this.rootView = rootView;
        this.filterLabel = filterLabel;
        this.selectedIndicator = selectedIndicator;
    }

    public static DocumentFilterRowBinding bind(final View rootView) {
        // The label is checked first, so when both views are missing the message names the label's
        // id.
        int id = ViewIds.filterLabel;
        final TextView filterLabel = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (filterLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.selectedIndicator;
        final AppCompatImageView selectedIndicator = ((AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (selectedIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout fails here with ClassCastException once both children
        // are found.
        return new DocumentFilterRowBinding((LinearLayout) rootView, filterLabel, selectedIndicator);
    }
}
