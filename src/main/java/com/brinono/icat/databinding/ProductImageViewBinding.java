/*
 * Binds the product_image_view layout: a LinearLayout root with an image FrameLayout and three
 * ImageViews for the product image and its product and promotion tags. The inflate overloads
 * create the tree and pass it to bind. bind looks up the four children in a fixed order. It
 * returns a binding only if all four are found, and throws at the first one that is missing.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productTagImage;

  @NonNull
  public final ImageView promotionTagImage;

  /**
   * Private, so every instance comes from bind with all four views already checked as non-null.
   */
  private ProductImageViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout imageFrame,
      @NonNull ImageView productImage, @NonNull ImageView productTagImage,
      @NonNull ImageView promotionTagImage) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.productImage = productImage;
    this.productTagImage = productTagImage;
    this.promotionTagImage = promotionTagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent only providing layout params. Adding it to parent
    // afterwards is optional and requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports that view. Order
    // is image_frame, product_image, product_tag_image, promotion_tag_image, so a layout missing
    // both tag images reports product_tag_image.
    missingId: {
      id = com.brinono.icat.ViewIds.image_frame;
      // Cast to FrameLayout. If the id resolves to a view of another type, this throws
      // ClassCastException rather than taking the missing-id path.
      FrameLayout imageFrame = (FrameLayout) CollectionsHelper.findView(com.brinono.icat.ViewIds.image_frame, rootView);
      if (imageFrame == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.product_image;
      ImageView productImage = (ImageView) CollectionsHelper.findView(com.brinono.icat.ViewIds.product_image, rootView);
      if (productImage == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.product_tag_image;
      ImageView productTagImage = (ImageView) CollectionsHelper.findView(com.brinono.icat.ViewIds.product_tag_image, rootView);
      if (productTagImage == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.promotion_tag_image;
      ImageView promotionTagImage = (ImageView) CollectionsHelper.findView(com.brinono.icat.ViewIds.promotion_tag_image, rootView);
      if (promotionTagImage == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast to LinearLayout, so a layout whose root has
      // another type fails here.
      return new ProductImageViewBinding((LinearLayout) rootView, imageFrame, productImage,
          productTagImage, promotionTagImage);
    }
    // The missing view's numeric id becomes its resource name, in the form package:id/entry,
    // inside the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
