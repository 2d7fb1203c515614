/*
 * Binds the job_list_item layout: a LinearLayout root that is also exposed as background, plus
 * address, date and label TextViews, a LinearLayout text container and a JobThumbnailView. inflate
 * inflates detached, adds the root to the parent only on request, and then calls bind. bind checks
 * the five children in a fixed order and throws on the first missing one.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.views.JobThumbnailView;

/**
 * The Class JobListItemBinding form databinding
 */
public final class JobListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView address;

    /**
     * Holds the root view itself, so it equals getRoot().
     */
    public final LinearLayout background;

    public final TextView date;

    public final TextView label;

    public final LinearLayout textContainer;

    public final JobThumbnailView thumbnail;

    private JobListItemBinding(LinearLayout rootView, TextView address, LinearLayout background,
            TextView date, TextView label, LinearLayout textContainer, JobThumbnailView thumbnail) {
        this.rootView = rootView;
        this.address = address;
        this.background = background;
        this.date = date;
        this.label = label;
        this.textContainer = textContainer;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of the parent, and bind needs the root
        // as its argument.
        View root = inflater.inflate(R.layout.job_list_item, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing id behind. For example, with
        // address present and date absent, id ends as R.id.date, and label, textContainer and
        // thumbnail are skipped.
        missingId: {
            id = R.id.address;
            TextView address = (TextView) CollectionsHelper.findChildViewById(R.id.address, rootView);
            if (address == null) {
                break missingId;
            }

            // Taken from the root by cast rather than looked up, so it cannot trigger the
            // missing-view path. A root that is not a LinearLayout throws ClassCastException
            // instead.
            LinearLayout background = (LinearLayout) rootView;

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

            id = R.id.textContainer;
            LinearLayout textContainer = (LinearLayout) CollectionsHelper.findChildViewById(R.id.textContainer, rootView);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            JobThumbnailView thumbnail = (JobThumbnailView) CollectionsHelper.findChildViewById(R.id.thumbnail, rootView);
            if (thumbnail == null) {
                break missingId;
            }

            return new JobListItemBinding((LinearLayout) rootView, address, background, date, label,
                    textContainer, thumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
