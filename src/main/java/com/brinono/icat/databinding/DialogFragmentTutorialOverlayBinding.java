/*
 * Gives typed access to the tutorial overlay's children under a FrameLayout root: a
 * NoSwipeViewPager, an AppCompatImageView indicator, a ConstraintLayout shade and a CardView for
 * the content. Either inflate overload inflates the layout without letting the inflater attach it,
 * optionally adds it to a parent itself, and passes the root to bind. bind resolves and
 * null-checks each child in a fixed order before constructing the object.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.views.NoSwipeViewPager;

public final class DialogFragmentTutorialOverlayBinding {
    private final FrameLayout rootView;

    /**
     * Typed as NoSwipeViewPager, so callers get that class's own methods without casting.
     */
    public final NoSwipeViewPager contentSwitcher;

    public final AppCompatImageView indicator;

    public final ConstraintLayout shadeView;

    public final CardView tutorialContent;

    public static DialogFragmentTutorialOverlayBinding inflate(final LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): a detached root with no parent layout
        // params.
        return DialogFragmentTutorialOverlayBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static DialogFragmentTutorialOverlayBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attach is forced to false so the inflater returns the overlay root itself. The flag
        // below decides attachment, and parent must be non-null when it is true.
        final View root = inflater.inflate(R.layout.dialog_fragment_tutorial_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogFragmentTutorialOverlayBinding.bind(root);
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    private DialogFragmentTutorialOverlayBinding(final FrameLayout rootView,
            final NoSwipeViewPager contentSwitcher, final AppCompatImageView indicator,
            final ConstraintLayout shadeView, final CardView tutorialContent) {
        this.rootView = rootView;
        this.contentSwitcher = contentSwitcher;
        this.indicator = indicator;
        this.shadeView = shadeView;
        this.tutorialContent = tutorialContent;
    }

    public static DialogFragmentTutorialOverlayBinding bind(final View rootView) {
        int id = ViewIds.content_switcher;
        // The cast ties this field to NoSwipeViewPager; a different view type under this id throws
        // ClassCastException instead of the missing-view error.
        final NoSwipeViewPager contentSwitcher = ((NoSwipeViewPager) CollectionsHelper.findChildViewById(id, rootView));
        if (contentSwitcher == null) {
            // Lookups run in the order content switcher, indicator, shade, content card, and the
            // message names only the first id found missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.indicator;
        final AppCompatImageView indicator = ((AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.shadeView;
        final ConstraintLayout shadeView = ((ConstraintLayout) CollectionsHelper.findChildViewById(id, rootView));
        if (shadeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.tutorial_content;
        final CardView tutorialContent = ((CardView) CollectionsHelper.findChildViewById(id, rootView));
        if (tutorialContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to FrameLayout last, so a root of another type is reported only after
        // all four children are found.
        return new DialogFragmentTutorialOverlayBinding((FrameLayout) rootView, contentSwitcher, indicator, shadeView, tutorialContent);
    }
}
