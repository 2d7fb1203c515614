/*
 * Binds the activity_account layout, a CoordinatorLayout whose only bound child is a toolbar
 * wrapped in ActivityToolbarBinding. inflate creates the tree and calls bind. bind fails if the
 * toolbar id is absent and otherwise delegates to ActivityToolbarBinding.bind for the toolbar
 * view.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brinono.icat.R;

public final class ActivityAccountBinding {
  private final CoordinatorLayout rootView;

  public final ActivityToolbarBinding toolbar;

  private ActivityAccountBinding(CoordinatorLayout rootView,
      ActivityToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and attached by hand afterwards. parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = CollectionsHelper.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ActivityToolbarBinding.bind propagates unchanged from here.
      ActivityToolbarBinding binding_toolbar = ActivityToolbarBinding.bind(toolbar);

      // Requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new ActivityAccountBinding((CoordinatorLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
