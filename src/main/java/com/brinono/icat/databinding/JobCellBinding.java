/*
 * Binds the job_cell layout, whose RelativeLayout root doubles as the background field, and
 * resolves the date and label TextViews. inflate loads the layout detached, optionally adds it to
 * a parent, and then delegates to bind.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

/**
 * The Class JobCellBinding form databinding
 */
public final class JobCellBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as the root, because bind casts rootView into it instead of looking it up by id.
     */
    public final RelativeLayout background;

    public final TextView date;

    public final TextView label;

    private JobCellBinding(RelativeLayout rootView, RelativeLayout background, TextView date,
            TextView label) {
        this.rootView = rootView;
        this.background = background;
        this.date = date;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.job_cell, parent, false);
        // A true flag with a null parent fails at addView, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobCellBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If date is missing, the block is left with id equal to
        // R.id.date, and label is never looked up.
        missingId: {
            RelativeLayout background = (RelativeLayout) rootView;

            id = R.id.date;
            TextView date = (TextView) CollectionsHelper.findChildViewById(R.id.date, rootView);
            if (date == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) CollectionsHelper.findChildViewById(R.id.label, rootView);
            if (label == null) {
                break missingId;
            }

            return new JobCellBinding((RelativeLayout) rootView, background, date, label);
        }
        // Turns the failing id into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
