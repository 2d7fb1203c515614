/*
 * Binds the no_content_button_layout layout: a LinearLayout root with a MaterialButton, an
 * AppCompatImageView icon and a subtitle TextView. inflate inflates without attaching, adds the
 * root to a parent only when asked, and passes it to bind. bind checks the three children in the
 * order button, icon, subtitle and returns a binding only when all are present. Otherwise it
 * throws, naming the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

/**
 * The Class NoContentButtonLayoutBinding form databinding
 */
public final class NoContentButtonLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton noContentButton;

    public final AppCompatImageView noContentIcon;

    public final TextView noContentSubtitle;

    private NoContentButtonLayoutBinding(LinearLayout rootView, MaterialButton noContentButton,
            AppCompatImageView noContentIcon, TextView noContentSubtitle) {
        this.rootView = rootView;
        this.noContentButton = noContentButton;
        this.noContentIcon = noContentIcon;
        this.noContentSubtitle = noContentSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoContentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoContentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that the root, not the parent, is returned for bind.
        View root = inflater.inflate(R.layout.no_content_button_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoContentButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress. For example, with the button found and noContentIcon
        // absent, the break leaves id as R.id.noContentIcon, and the subtitle is never looked up.
        missingId: {
            id = R.id.noContentButton;
            MaterialButton noContentButton = (MaterialButton) CollectionsHelper.findChildViewById(R.id.noContentButton, rootView);
            if (noContentButton == null) {
                break missingId;
            }

            id = R.id.noContentIcon;
            AppCompatImageView noContentIcon = (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.noContentIcon, rootView);
            if (noContentIcon == null) {
                break missingId;
            }

            id = R.id.noContentSubtitle;
            TextView noContentSubtitle = (TextView) CollectionsHelper.findChildViewById(R.id.noContentSubtitle, rootView);
            if (noContentSubtitle == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException at this cast,
            // after all three children were found.
            return new NoContentButtonLayoutBinding((LinearLayout) rootView, noContentButton, noContentIcon,
                    noContentSubtitle);
        }
        // Resolves the failing id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
