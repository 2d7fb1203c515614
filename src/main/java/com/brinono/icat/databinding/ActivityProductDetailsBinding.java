/*
 * Binds the product-details layout, whose root is a ConstraintLayout, and exposes its single
 * required child, a coordinator frame. The inflate methods build the tree and pass its root to
 * bind. bind looks up the frame by id and throws a NullPointerException naming the id if the frame
 * is absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout productLandingActivityFrame;

  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout productLandingActivityFrame) {
    this.rootView = rootView;
    this.productLandingActivityFrame = productLandingActivityFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // missing view's resource.
    missingId: {
      id = R.id.product_landing_activity_frame;
      CoordinatorLayout productLandingActivityFrame = (CoordinatorLayout) CollectionsHelper.findView(R.id.product_landing_activity_frame, rootView);
      if (productLandingActivityFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView,
          productLandingActivityFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
