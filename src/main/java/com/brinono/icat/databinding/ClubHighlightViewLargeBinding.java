/*
 * Binds the large club highlight layout, a FrameLayout holding two left images and a right
 * LinearLayout, to typed fields. Besides its own inflate path, ClubCardViewBinding binds it as a
 * nested piece by passing its included container view to bind, so a missing child here aborts the
 * card binding with this class's message.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brinono.icat.R;

public final class ClubHighlightViewLargeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView highlightLeft;

  @NonNull
  public final AppCompatImageView highlightLeftSemi;

  @NonNull
  public final LinearLayout highlightRight;

  private ClubHighlightViewLargeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView highlightLeft,
      @NonNull AppCompatImageView highlightLeftSemi, @NonNull LinearLayout highlightRight) {
    this.rootView = rootView;
    this.highlightLeft = highlightLeft;
    this.highlightLeftSemi = highlightLeftSemi;
    this.highlightRight = highlightRight;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubHighlightViewLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubHighlightViewLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts; parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.club_highlight_view_large, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubHighlightViewLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run highlightLeft, highlightLeftSemi, highlightRight, and that order decides which
    // id is reported when more than one is missing.
    missingId: {
      id = R.id.highlightLeft;
      AppCompatImageView highlightLeft = (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.highlightLeft, rootView);
      if (highlightLeft == null) {
        break missingId;
      }

      id = R.id.highlightLeftSemi;
      AppCompatImageView highlightLeftSemi = (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.highlightLeftSemi, rootView);
      if (highlightLeftSemi == null) {
        break missingId;
      }

      id = R.id.highlightRight;
      LinearLayout highlightRight = (LinearLayout) CollectionsHelper.findChildViewById(R.id.highlightRight, rootView);
      if (highlightRight == null) {
        break missingId;
      }

      // The FrameLayout cast also applies when ClubCardViewBinding passes its container, so a
      // container of another type throws ClassCastException here.
      return new ClubHighlightViewLargeBinding((FrameLayout) rootView, highlightLeft,
          highlightLeftSemi, highlightRight);
    }
    // id holds the first failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
