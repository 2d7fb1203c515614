/*
 * Binds the four header TextViews of a column header row to public fields. Each is looked up once
 * by id in bind, and bind fails fast if any is absent. The inflate overloads build the view tree
 * and route its root through bind, and the private constructor makes bind the only way to get an
 * instance.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ColumnheaderViewBinding {
    private final LinearLayout rootView;

    public final TextView columnHeader1;

    public final TextView columnHeader2;

    public final TextView columnHeader3;

    public final TextView columnHeader4;

    public static ColumnheaderViewBinding inflate(final LayoutInflater inflater) {
        // Convenience form with no parent: the root keeps no parent layout params and stays
        // detached.
        return ColumnheaderViewBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ColumnheaderViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // With attach false, parent still supplies layout parameters for the root. When the flag
        // is true, the root is then added to parent explicitly.
        final View root = inflater.inflate(R.layout.columnheader_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ColumnheaderViewBinding.bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    private ColumnheaderViewBinding(final LinearLayout rootView,
            final TextView columnHeader1, final TextView columnHeader2,
            final TextView columnHeader3, final TextView columnHeader4) {
        this.rootView = rootView;
        this.columnHeader1 = columnHeader1;
        this.columnHeader2 = columnHeader2;
        this.columnHeader3 = columnHeader3;
        this.columnHeader4 = columnHeader4;
    }

    public static ColumnheaderViewBinding bind(final View rootView) {
        // The id variable is reused for every lookup so that each error branch reports the id that
        // just failed.
        int id = ViewIds.columnHeader1;
        // A found view of another type raises ClassCastException here, while a null result passes
        // through the cast to the check below.
        final TextView columnHeader1 = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (columnHeader1 == null) {
            // getResourceName turns the numeric id into its resource name for the message. An id
            // unknown to the resources would throw Resources.NotFoundException there instead.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.columnHeader2;
        final TextView columnHeader2 = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (columnHeader2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.columnHeader3;
        final TextView columnHeader3 = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (columnHeader3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.columnHeader4;
        final TextView columnHeader4 = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (columnHeader4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all four lookups succeed, so a non-LinearLayout root
        // surfaces as ClassCastException, not as a missing-view error.
        return new ColumnheaderViewBinding((LinearLayout) rootView, columnHeader1, columnHeader2, columnHeader3, columnHeader4);
    }
}
