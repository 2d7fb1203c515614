/*
 * Binds the value_prop_column_cell layout: a card root with an icon image and a title text.
 * inflate builds the tree, and bind looks up icon and then title. It returns the binding once both
 * are found, and otherwise throws a NullPointerException with the absent ID's resource name.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ValuePropColumnCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private ValuePropColumnCellBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuePropColumnCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValuePropColumnCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached from parent at this step. The addView below attaches it on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.value_prop_column_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuePropColumnCellBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is absent, title is never looked up and the message names icon, because id still
    // holds that ID at the break.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) CollectionsHelper.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // This expects a CardView root; any other root type throws ClassCastException.
      return new ValuePropColumnCellBinding((CardView) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
