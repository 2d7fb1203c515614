/*
 * Binds bottom_level_filter_view, a ConstraintLayout holding an AppCompatImageView named
 * bottomLevelFilterCheckbox and a TextView. inflate creates the tree, and bind looks up both
 * children by id and keeps them in final fields, throwing when either is missing.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BottomLevelFilterViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is an image view, not a CompoundButton, so it has no checked state or setChecked method;
   * callers read and change it as an image.
   */
  public final AppCompatImageView bottomLevelFilterCheckbox;

  public final TextView bottomLevelFilterTextView;

  public static com.brinono.icat.databinding.BottomLevelFilterViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BottomLevelFilterViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_level_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BottomLevelFilterViewBinding(ConstraintLayout rootView,
      AppCompatImageView bottomLevelFilterCheckbox, TextView bottomLevelFilterTextView) {
    this.rootView = rootView;
    this.bottomLevelFilterCheckbox = bottomLevelFilterCheckbox;
    this.bottomLevelFilterTextView = bottomLevelFilterTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BottomLevelFilterViewBinding bind(View rootView) {
    int id;
    // The checkbox is looked up first, so if both ids are absent the error names
    // bottomLevelFilterCheckbox.
    missingId: {
      id = R.id.bottomLevelFilterCheckbox;
      AppCompatImageView bottomLevelFilterCheckbox = CollectionsHelper.findChildView(id, rootView);
      if (bottomLevelFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.bottomLevelFilterTextView;
      TextView bottomLevelFilterTextView = CollectionsHelper.findChildView(id, rootView);
      if (bottomLevelFilterTextView == null) {
        break missingId;
      }

      return new com.brinono.icat.databinding.BottomLevelFilterViewBinding((ConstraintLayout) rootView, bottomLevelFilterCheckbox, bottomLevelFilterTextView);
    }
    // Produces a message such as "Missing required view with ID:
    // <package>:id/bottomLevelFilterTextView", since getResourceName returns the package, type and
    // entry names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
