/*
 * Binds the job_total_footer layout, a LinearLayout root holding two TableRows and three TextViews
 * (retail, textView1, textView4). inflate creates the view tree without attaching it, adds it to a
 * parent only when asked, and passes the root to bind. bind resolves the five children in order.
 * It either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

/**
 * The Class JobTotalFooterBinding form databinding
 */
public final class JobTotalFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView retail;

    public final TableRow tableRow1;

    public final TableRow tableRow2;

    public final TextView textView1;

    public final TextView textView4;

    private JobTotalFooterBinding(LinearLayout rootView, TextView retail, TableRow tableRow1,
            TableRow tableRow2, TextView textView1, TextView textView4) {
        this.rootView = rootView;
        this.retail = retail;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.textView1 = textView1;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobTotalFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobTotalFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root, which bind must cast to LinearLayout.
        View root = inflater.inflate(R.layout.job_total_footer, parent, false);
        // With attachToParent true, a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobTotalFooterBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in the order retail, tableRow1, tableRow2, textView1, textView4, and id
        // always holds the current one. If tableRow2 is absent, the exception names tableRow2 and
        // the last two lookups are skipped.
        missingId: {
            id = R.id.retail;
            TextView retail = (TextView) CollectionsHelper.findChildViewById(R.id.retail, rootView);
            if (retail == null) {
                break missingId;
            }

            id = R.id.tableRow1;
            TableRow tableRow1 = (TableRow) CollectionsHelper.findChildViewById(R.id.tableRow1, rootView);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.tableRow2;
            TableRow tableRow2 = (TableRow) CollectionsHelper.findChildViewById(R.id.tableRow2, rootView);
            if (tableRow2 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = (TextView) CollectionsHelper.findChildViewById(R.id.textView1, rootView);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) CollectionsHelper.findChildViewById(R.id.textView4, rootView);
            if (textView4 == null) {
                break missingId;
            }

            // The casts assume the declared widget types. A view of another type under one of
            // these ids gives ClassCastException rather than the missing-view error.
            return new JobTotalFooterBinding((LinearLayout) rootView, retail, tableRow1, tableRow2,
                    textView1, textView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
