/*
 * Wraps the layout R.layout.fragment_ar: a ConstraintLayout root holding a RecyclerView and a
 * FrameLayout used as a progress container. The inflate overloads create the tree and delegate to
 * bind. bind checks both children in declaration order and throws for the first one it cannot
 * find, so a returned binding always has both references set.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;

public final class FragmentArBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView arRecyclerView;

  /**
   * Although named progressBar, this field is typed as a FrameLayout; the cast in bind and any
   * code using it must treat it as a container.
   */
  @NonNull
  public final FrameLayout progressBar;

  private FragmentArBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView arRecyclerView, @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.arRecyclerView = arRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent layout parameters and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; the following
    // addView attaches the root, so the flag must not be true with a null parent.
    View root = inflater.inflate(R.layout.fragment_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.arRecyclerView;
      RecyclerView arRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (arRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = (FrameLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentArBinding((ConstraintLayout) rootView, arRecyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
