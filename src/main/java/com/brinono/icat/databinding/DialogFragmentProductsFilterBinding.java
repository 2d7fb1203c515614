/*
 * Binds the products filter dialog: a RecyclerView, a Toolbar, and an included selected-filters
 * section that gets its own nested binding, all under a CoordinatorLayout root. bind resolves the
 * recycler view, then the container, wraps the container with SelectedFiltersViewBinding.bind, and
 * finally resolves the toolbar. The first missing view aborts with a NullPointerException naming
 * its id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class DialogFragmentProductsFilterBinding {
    private final CoordinatorLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * A nested binding object rather than a raw view, so that section's children are reached
     * through its own public fields.
     */
    public final SelectedFiltersViewBinding selectedFiltersContainer;

    public final Toolbar toolbar;

    public static DialogFragmentProductsFilterBinding inflate(final LayoutInflater inflater) {
        return DialogFragmentProductsFilterBinding.inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static DialogFragmentProductsFilterBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that the returned view is the dialog layout's root, which
        // bind expects. A true attachToParent with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.dialog_fragment_products_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogFragmentProductsFilterBinding.bind(root);
    }

    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    private DialogFragmentProductsFilterBinding(final CoordinatorLayout rootView,
            final RecyclerView recyclerView,
            final SelectedFiltersViewBinding selectedFiltersContainer,
            final Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selectedFiltersContainer = selectedFiltersContainer;
        this.toolbar = toolbar;
    }

    public static DialogFragmentProductsFilterBinding bind(final View rootView) {
        int id = ViewIds.recyclerView;
        final RecyclerView recyclerView = ((RecyclerView) CollectionsHelper.findChildViewById(id, rootView));
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.selectedFiltersContainer;
        // Fetched as a plain View with no cast, since only SelectedFiltersViewBinding.bind deals
        // with its concrete type.
        final View selectedFiltersContainer = CollectionsHelper.findChildViewById(id, rootView);
        if (selectedFiltersContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Runs only after the null check above, so the nested bind never receives null. Anything
        // it throws propagates out of this method before the toolbar lookup.
        final SelectedFiltersViewBinding selectedFiltersContainer2 = SelectedFiltersViewBinding.bind(selectedFiltersContainer);
        id = ViewIds.toolbar;
        final Toolbar toolbar = ((Toolbar) CollectionsHelper.findChildViewById(id, rootView));
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a CoordinatorLayout; any other type fails here with ClassCastException
        // after every lookup has passed.
        return new DialogFragmentProductsFilterBinding((CoordinatorLayout) rootView, recyclerView, selectedFiltersContainer2, toolbar);
    }
}
