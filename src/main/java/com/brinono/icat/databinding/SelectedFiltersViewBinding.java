/*
 * Binds the selected_filters_view layout: a frame root holding an empty-state text and a recycler
 * for the selected filters. inflate creates the view tree and hands it to bind. bind resolves the
 * text first and then the recycler, and returns the binding only when both exist; otherwise it
 * throws with the absent ID's resource name.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class SelectedFiltersViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView selectedFiltersRecyclerView;

  private SelectedFiltersViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView selectedFiltersRecyclerView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.selectedFiltersRecyclerView = selectedFiltersRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, which uses
    // parent here only to build the root's layout params.
    View root = inflater.inflate(R.layout.selected_filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFiltersViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if both children are absent, only emptyTextView is named,
    // since the first failed lookup breaks out of the block.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.selectedFiltersRecyclerView;
      RecyclerView selectedFiltersRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (selectedFiltersRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails with ClassCastException here.
      return new SelectedFiltersViewBinding((FrameLayout) rootView, emptyTextView,
          selectedFiltersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
