/*
 * Gives typed access to the color spinner row: its LinearLayout root, a dropdown image, a label
 * and a preview image. Each inflate overload inflates the layout and hands the root to bind. bind
 * looks up and null-checks every child before the private constructor runs, so a built instance
 * never holds a null field.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ColorSpinnerViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    public final LinearLayout LinearLayout1;

    public final ImageView itemColorDropdown;

    public final TextView itemColorLabel;

    public final ImageView itemColorPreview;

    public static ColorSpinnerViewBinding inflate(final LayoutInflater inflater) {
        // Passes a null parent with attach false, so the root is never added anywhere and the null
        // parent is never dereferenced.
        return ColorSpinnerViewBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ColorSpinnerViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. Attaching is done by hand below, and parent must be non-null whenever
        // attachToParent is true, or addView throws.
        final View root = inflater.inflate(R.layout.color_spinner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ColorSpinnerViewBinding.bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    private ColorSpinnerViewBinding(final LinearLayout rootView, final LinearLayout layout,
            final ImageView itemColorDropdown, final TextView itemColorLabel,
            final ImageView itemColorPreview) {
        this.rootView = rootView;
        this.LinearLayout1 = layout;
        this.itemColorDropdown = itemColorDropdown;
        this.itemColorLabel = itemColorLabel;
        this.itemColorPreview = itemColorPreview;
    }

    public static ColorSpinnerViewBinding bind(final View rootView) {
        // Throws ClassCastException if the given root is not a LinearLayout, before any child
        // lookup.
        final LinearLayout layout = (LinearLayout) rootView;
        int id = ViewIds.item_color_dropdown;
        final ImageView itemColorDropdown = ((ImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (itemColorDropdown == null) {
            // The children are checked in the order dropdown, label, preview, and the first null
            // stops binding with its resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.item_color_label;
        final TextView itemColorLabel = ((TextView) CollectionsHelper.findChildViewById(id, rootView));
        if (itemColorLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.item_color_preview;
        final ImageView itemColorPreview = ((ImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (itemColorPreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ColorSpinnerViewBinding(layout, layout, itemColorDropdown, itemColorLabel, itemColorPreview);
    }
}
