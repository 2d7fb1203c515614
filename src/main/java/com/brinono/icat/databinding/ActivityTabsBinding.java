/*
 * Binds the tabbed screen layout and exposes its bottom navigation bar, coordinator layout,
 * fragment container and toolbar as typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up the four children in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A plain Toolbar found by id, not wrapped in ActivityToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityTabsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only when asked; a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom navigation, coordinator, fragment container, toolbar. If
    // several are absent, only the first in that order is named.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) CollectionsHelper.findView(R.id.bottomNavigationView, rootView);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The field is named coordinatorLayout, but its id resource is coordinator_layout, so a
      // search for one name will not find the other.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) CollectionsHelper.findView(R.id.coordinator_layout, rootView);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) CollectionsHelper.findView(R.id.fragmentContainer, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) CollectionsHelper.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTabsBinding((LinearLayout) rootView, bottomNavigationView,
          coordinatorLayout, fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
