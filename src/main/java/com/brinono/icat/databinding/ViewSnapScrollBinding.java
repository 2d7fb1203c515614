/*
 * Binds the view_snap_scroll layout, whose root is a FrameLayout, to typed fields. Both inflate
 * overloads inflate the layout detached, add the root to the parent only on request, then call
 * bind. bind finds the scroll area and indicator container under the root and throws naming the
 * first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ViewSnapScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View scrollArea;

  @NonNull
  public final LinearLayout scrollIndicatorContainer;

  @NonNull
  public final FrameLayout scrollIndicatorWrapper;

  private ViewSnapScrollBinding(@NonNull FrameLayout rootView, @NonNull View scrollArea,
      @NonNull LinearLayout scrollIndicatorContainer,
      @NonNull FrameLayout scrollIndicatorWrapper) {
    this.rootView = rootView;
    this.scrollArea = scrollArea;
    this.scrollIndicatorContainer = scrollIndicatorContainer;
    this.scrollIndicatorWrapper = scrollIndicatorWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnapScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnapScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. The root is added by
    // addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_snap_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnapScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in the other bindings, id tracks the current lookup so the thrown message names the
      // first view that was not found.
      id = R.id.scrollArea;
      View scrollArea = CollectionsHelper.find(R.id.scrollArea, rootView);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.scrollIndicatorContainer;
      LinearLayout scrollIndicatorContainer = (LinearLayout) CollectionsHelper.find(R.id.scrollIndicatorContainer, rootView);
      if (scrollIndicatorContainer == null) {
        break missingId;
      }

      // The wrapper field is the root FrameLayout itself, not a separate child, so it needs no
      // lookup or null check. rootView and scrollIndicatorWrapper refer to the same view.
      FrameLayout scrollIndicatorWrapper = (FrameLayout) rootView;

      return new ViewSnapScrollBinding((FrameLayout) rootView, scrollArea, scrollIndicatorContainer,
          scrollIndicatorWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
