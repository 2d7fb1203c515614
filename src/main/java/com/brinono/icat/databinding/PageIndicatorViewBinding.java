/*
 * Holds typed references to the page_indicator_view layout: a FrameLayout root, a MaterialCardView
 * background and a TextView for the page text. The inflate overloads create the view tree and hand
 * it to bind. bind looks up the two children by id and throws, naming the missing id, if either
 * lookup returns null.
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
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.google.android.material.card.MaterialCardView;

public final class PageIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView backgroundView;

  @NonNull
  public final TextView pageTextView;

  private PageIndicatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView backgroundView, @NonNull TextView pageTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.pageTextView = pageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent supplying layout params only. It is added to
    // parent on the next step when attachToParent is set, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.page_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was missing.
    // backgroundView is checked first, so if both views are absent the error names backgroundView.
    missingId: {
      id = com.brinono.icat.ViewIds.backgroundView;
      MaterialCardView backgroundView = (MaterialCardView) CollectionsHelper.findView(com.brinono.icat.ViewIds.backgroundView, rootView);
      if (backgroundView == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.pageTextView;
      TextView pageTextView = (TextView) CollectionsHelper.findView(com.brinono.icat.ViewIds.pageTextView, rootView);
      if (pageTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new PageIndicatorViewBinding((FrameLayout) rootView, backgroundView, pageTextView);
    }
    // Resolves the remembered id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
