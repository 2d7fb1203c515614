/*
 * Binds the items layout to typed fields. inflate loads the layout without attaching it, adds it
 * to a parent only on request, and hands the root to bind. bind looks up five FrameLayout children
 * by id in a fixed order and stops at the first one that is absent, so every instance it returns
 * holds non-null references. The root must be a RelativeLayout, and it is stored both as the
 * private root and as the public viewContainer field.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

/**
 * The Class ItemsBinding form databinding
 */
public final class ItemsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout additemtojobfragment;

    public final FrameLayout majorgroupFragment;

    public final FrameLayout pdfbrochuresfragment;

    public final FrameLayout productLandingFragment;

    public final FrameLayout rowitemsfragment;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this field and getRoot()
     * return the same object.
     */
    public final RelativeLayout viewContainer;

    private ItemsBinding(RelativeLayout rootView, FrameLayout additemtojobfragment,
            FrameLayout majorgroupFragment, FrameLayout pdfbrochuresfragment,
            FrameLayout productLandingFragment, FrameLayout rowitemsfragment,
            RelativeLayout viewContainer) {
        this.rootView = rootView;
        this.additemtojobfragment = additemtojobfragment;
        this.majorgroupFragment = majorgroupFragment;
        this.pdfbrochuresfragment = pdfbrochuresfragment;
        this.productLandingFragment = productLandingFragment;
        this.rowitemsfragment = rowitemsfragment;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that the inflater returns the layout root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.items, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id first, so a break leaves id naming the view that was not
        // found. If majorgroup_fragment is absent, id is R.id.majorgroup_fragment and the three
        // later lookups never run, so only the first missing view is reported.
        missingId: {
            id = R.id.additemtojobfragment;
            FrameLayout additemtojobfragment = (FrameLayout) CollectionsHelper.findChildViewById(R.id.additemtojobfragment, rootView);
            if (additemtojobfragment == null) {
                break missingId;
            }

            id = R.id.majorgroup_fragment;
            FrameLayout majorgroupFragment = (FrameLayout) CollectionsHelper.findChildViewById(R.id.majorgroup_fragment, rootView);
            if (majorgroupFragment == null) {
                break missingId;
            }

            id = R.id.pdfbrochuresfragment;
            FrameLayout pdfbrochuresfragment = (FrameLayout) CollectionsHelper.findChildViewById(R.id.pdfbrochuresfragment, rootView);
            if (pdfbrochuresfragment == null) {
                break missingId;
            }

            id = R.id.productLandingFragment;
            FrameLayout productLandingFragment = (FrameLayout) CollectionsHelper.findChildViewById(R.id.productLandingFragment, rootView);
            if (productLandingFragment == null) {
                break missingId;
            }

            id = R.id.rowitemsfragment;
            FrameLayout rowitemsfragment = (FrameLayout) CollectionsHelper.findChildViewById(R.id.rowitemsfragment, rootView);
            if (rowitemsfragment == null) {
                break missingId;
            }

            RelativeLayout viewContainer = (RelativeLayout) rootView;

            return new ItemsBinding((RelativeLayout) rootView, additemtojobfragment, majorgroupFragment,
                    pdfbrochuresfragment, productLandingFragment, rowitemsfragment, viewContainer);
        }
        // Turns the int id into its package:id/entry resource name, so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
