/*
 * Binds the large_title_row layout, a LinearLayout root with a single AppCompatTextView title.
 * inflate creates the view and optionally attaches it, then bind looks up the title and throws if
 * it is absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

/**
 * The Class LargeTitleRowBinding form databinding
 */
public final class LargeTitleRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView title;

    private LargeTitleRowBinding(LinearLayout rootView, AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LargeTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LargeTitleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root itself, which bind casts
        // to LinearLayout.
        View root = inflater.inflate(R.layout.large_title_row, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeTitleRowBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block; this single check throws
        // directly with the title's resource name.
        int id = R.id.title;
        AppCompatTextView title = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.title, rootView);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LargeTitleRowBinding((LinearLayout) rootView, title);
    }
}
