/*
 * Binds the product_image layout, whose root CardView also serves as the zoom layout and holds a
 * single ImageView. inflate creates the tree and delegates to bind. bind looks up only the image
 * by id and reuses the root itself for zoomImageLayout.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView zoomImageLayout;

  private ProductImageBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView zoomImageLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.zoomImageLayout = zoomImageLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent separately, and only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the failure path below can only ever report imageView.
      id = com.brinono.icat.ViewIds.imageView;
      ImageView imageView = (ImageView) CollectionsHelper.findView(com.brinono.icat.ViewIds.imageView, rootView);
      if (imageView == null) {
        break missingId;
      }

      // zoomImageLayout is not looked up. It is the root cast to CardView, so it and getRoot()
      // refer to the same object, and a root of another type throws ClassCastException here.
      CardView zoomImageLayout = (CardView) rootView;

      return new ProductImageBinding((CardView) rootView, imageView, zoomImageLayout);
    }
    // Turns the id of the missing imageView into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
