/*
 * Binds the selected_filter_view layout: a card root with a delete image and a filter-name text.
 * Both inflate overloads end in bind, which looks up each required child by ID in a fixed order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectedFilterViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final TextView filterNameTextView;

  private SelectedFilterViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView deleteButton, @NonNull TextView filterNameTextView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.filterNameTextView = filterNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.selected_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves behind the first absent child's ID. For
    // example, with the delete image found but the name text absent, the message names
    // filterNameTextView.
    missingId: {
      id = R.id.deleteButton;
      AppCompatImageView deleteButton = (AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.filterNameTextView;
      TextView filterNameTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (filterNameTextView == null) {
        break missingId;
      }

      return new SelectedFilterViewBinding((MaterialCardView) rootView, deleteButton,
          filterNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
