/*
 * Binds the need_help_tile_view layout, a FrameLayout root with a MaterialButton and a
 * MaterialCardView. inflate creates the view tree and attaches it on request, then bind resolves
 * both children or throws.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The Class NeedHelpTileViewBinding form databinding
 */
public final class NeedHelpTileViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton button;

    public final MaterialCardView card;

    private NeedHelpTileViewBinding(FrameLayout rootView, MaterialButton button,
            MaterialCardView card) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NeedHelpTileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NeedHelpTileViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the FrameLayout root itself, which bind then casts.
        View root = inflater.inflate(R.layout.need_help_tile_view, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NeedHelpTileViewBinding bind(@NonNull View rootView) {
        int id;
        // button is checked before card, and id holds whichever was tried last. If both are
        // missing, only button is reported.
        missingId: {
            id = R.id.button;
            MaterialButton button = (MaterialButton) CollectionsHelper.findChildViewById(R.id.button, rootView);
            if (button == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = (MaterialCardView) CollectionsHelper.findChildViewById(R.id.card, rootView);
            if (card == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new NeedHelpTileViewBinding((FrameLayout) rootView, button, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
