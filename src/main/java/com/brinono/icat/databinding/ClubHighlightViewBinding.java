/*
 * Binds the small club highlight layout, a ConstraintLayout with a left image and a right
 * LinearLayout, to typed fields. bind checks highlightLeft and then highlightRight and throws
 * naming whichever is missing first; the inflate overloads only inflate club_highlight_view and
 * pass the root on.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.icat.R;

public final class ClubHighlightViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView highlightLeft;

  @NonNull
  public final LinearLayout highlightRight;

  private ClubHighlightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView highlightLeft, @NonNull LinearLayout highlightRight) {
    this.rootView = rootView;
    this.highlightLeft = highlightLeft;
    this.highlightRight = highlightRight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubHighlightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubHighlightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs for its ConstraintLayout cast; parent only supplies layout params.
    View root = inflater.inflate(R.layout.club_highlight_view, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubHighlightViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.highlightLeft;
      AppCompatImageView highlightLeft = (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.highlightLeft, rootView);
      if (highlightLeft == null) {
        break missingId;
      }

      id = R.id.highlightRight;
      LinearLayout highlightRight = (LinearLayout) CollectionsHelper.findChildViewById(R.id.highlightRight, rootView);
      if (highlightRight == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ClubHighlightViewBinding((ConstraintLayout) rootView, highlightLeft,
          highlightRight);
    }
    // id still names the failed lookup, so the message shows its resource name, for example one
    // ending in id/highlightRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
