/*
 * Binds a LinearLayout root holding a single AppCompatImageView. bind looks that image up by id,
 * throws a NullPointerException naming the id if it is absent, and the inflate overloads route
 * their inflated root through the same bind.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class FakeSearchBoxLayoutBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView searchImage;

    public static FakeSearchBoxLayoutBinding inflate(final LayoutInflater inflater) {
        // Null parent and no attach, so the root is returned detached.
        return FakeSearchBoxLayoutBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FakeSearchBoxLayoutBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attach is forced off so the inflater returns this layout's root; parent must be non-null
        // when attachToParent is true.
        final View root = inflater.inflate(R.layout.fake_search_box_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FakeSearchBoxLayoutBinding.bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    private FakeSearchBoxLayoutBinding(final LinearLayout rootView,
            final AppCompatImageView searchImage) {
        this.rootView = rootView;
        this.searchImage = searchImage;
    }

    public static FakeSearchBoxLayoutBinding bind(final View rootView) {
        // Declared final because there is only one lookup, unlike the reused id variable in the
        // multi-view bindings.
        final int id = ViewIds.search_image;
        final AppCompatImageView searchImage = ((AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView));
        if (searchImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new FakeSearchBoxLayoutBinding((LinearLayout) rootView, searchImage);
    }
}
