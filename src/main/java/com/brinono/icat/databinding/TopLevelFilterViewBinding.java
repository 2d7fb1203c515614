/*
 * Binds the top_level_filter_view layout: a constraint root with a checkbox image, a second image
 * and a text. inflate builds the tree, and bind resolves topLevelCheckbox, topLevelImageView and
 * topLevelTextView in that order, returning a binding once all three are found. The two image
 * fields share a type, so only their IDs tell them apart. An absent child ends in a
 * NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class TopLevelFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView topLevelCheckbox;

  @NonNull
  public final AppCompatImageView topLevelImageView;

  @NonNull
  public final TextView topLevelTextView;

  private TopLevelFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView topLevelCheckbox, @NonNull AppCompatImageView topLevelImageView,
      @NonNull TextView topLevelTextView) {
    this.rootView = rootView;
    this.topLevelCheckbox = topLevelCheckbox;
    this.topLevelImageView = topLevelImageView;
    this.topLevelTextView = topLevelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLevelFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLevelFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent. The
    // optional attach is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_level_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLevelFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // id mirrors the current lookup, so a break carries the first absent ID out of the block. For
    // example, with the checkbox found but topLevelImageView absent, getResourceName below reports
    // topLevelImageView.
    missingId: {
      id = R.id.topLevelCheckbox;
      AppCompatImageView topLevelCheckbox = (AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (topLevelCheckbox == null) {
        break missingId;
      }

      id = R.id.topLevelImageView;
      AppCompatImageView topLevelImageView = (AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (topLevelImageView == null) {
        break missingId;
      }

      id = R.id.topLevelTextView;
      TextView topLevelTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (topLevelTextView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other type.
      return new TopLevelFilterViewBinding((ConstraintLayout) rootView, topLevelCheckbox,
          topLevelImageView, topLevelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
