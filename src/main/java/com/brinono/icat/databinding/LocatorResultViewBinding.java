/*
 * Binds the locator_result_view layout, a ConstraintLayout root with two TextViews for the locator
 * name and number. inflate loads it detached, optionally adds it to a parent, and calls bind. bind
 * resolves both children and throws on the first one that is missing.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * both missing-view checks.
 */
public final class LocatorResultViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView locatorDetailsName;

    public final TextView locatorNumberTextView;

    private LocatorResultViewBinding(ConstraintLayout rootView, TextView locatorDetailsName,
            TextView locatorNumberTextView) {
        this.rootView = rootView;
        this.locatorDetailsName = locatorDetailsName;
        this.locatorNumberTextView = locatorNumberTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocatorResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorResultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.locator_result_view, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocatorResultViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. If locator_details_name is missing, the block is left
        // at once and locator_number_text_view is never checked.
        missingId: {
            id = R.id.locator_details_name;
            TextView locatorDetailsName = (TextView) CollectionsHelper.findChildViewById(R.id.locator_details_name, rootView);
            if (locatorDetailsName == null) {
                break missingId;
            }

            id = R.id.locator_number_text_view;
            TextView locatorNumberTextView = (TextView) CollectionsHelper.findChildViewById(R.id.locator_number_text_view, rootView);
            if (locatorNumberTextView == null) {
                break missingId;
            }

            return new LocatorResultViewBinding((ConstraintLayout) rootView, locatorDetailsName,
                    locatorNumberTextView);
        }
        // getResourceName yields a package:id/entry string, for example one ending in
        // id/locator_number_text_view, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
