/*
 * Binds the product_rating_view layout: a ConstraintLayout root with an AppCompatRatingBar and a
 * TextView for the total count. The inflate overloads create the tree and call bind. bind looks up
 * the rating bar and then the count text. It returns a binding only if both are found, and throws
 * a NullPointerException naming the missing id otherwise.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductRatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView totalCountTextView;

  private ProductRatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView totalCountTextView) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.totalCountTextView = totalCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without adding the view. The optional add
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the shared exit reports the view that failed. ratingBar is
    // looked up first, so a layout missing both views reports ratingBar.
    missingId: {
      id = com.brinono.icat.ViewIds.ratingBar;
      // The cast requires an AppCompatRatingBar or a subclass under this id; any other type throws
      // ClassCastException.
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) CollectionsHelper.findView(com.brinono.icat.ViewIds.ratingBar, rootView);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.totalCountTextView;
      TextView totalCountTextView = (TextView) CollectionsHelper.findView(com.brinono.icat.ViewIds.totalCountTextView, rootView);
      if (totalCountTextView == null) {
        break missingId;
      }

      // Both views were found. The root cast fails unless the layout's root is a ConstraintLayout.
      return new ProductRatingViewBinding((ConstraintLayout) rootView, ratingBar,
          totalCountTextView);
    }
    // Gives the missing view's resource name, rather than its number, in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
