/*
 * Binds the product-images layout, which has a LinearLayout root and one required coordinator
 * frame. inflate builds the tree and delegates to bind. bind resolves the frame by id and throws a
 * NullPointerException naming the resource when the frame cannot be found.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ActivityProductImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout productImagesActivityFrame;

  private ActivityProductImagesBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout productImagesActivityFrame) {
    this.rootView = rootView;
    this.productImagesActivityFrame = productImagesActivityFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays under this method's control; passing true for
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductImagesBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here always reports product_images_activity_frame as
    // the missing id.
    missingId: {
      id = R.id.product_images_activity_frame;
      CoordinatorLayout productImagesActivityFrame = (CoordinatorLayout) CollectionsHelper.findView(R.id.product_images_activity_frame, rootView);
      if (productImagesActivityFrame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProductImagesBinding((LinearLayout) rootView, productImagesActivityFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
