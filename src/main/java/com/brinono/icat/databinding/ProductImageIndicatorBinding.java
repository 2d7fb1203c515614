/*
 * Binds the product_image_indicator layout: a CardView root holding an ImageView and an
 * AppCompatImageView indicator. Both inflate overloads end in bind, which looks up the image and
 * then the indicator by id. Only when both are found does it build the binding; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductImageIndicatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView indicator;

  private ProductImageIndicatorBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView indicator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root. The optional add
    // to parent follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_image_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the view that
    // failed. With imageView present but indicator absent, the message names indicator.
    missingId: {
      id = com.brinono.icat.ViewIds.imageView;
      ImageView imageView = (ImageView) CollectionsHelper.findView(com.brinono.icat.ViewIds.imageView, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.indicator;
      // The cast to AppCompatImageView assumes the layout declares this view with that type or a
      // subclass. Any other type throws ClassCastException.
      AppCompatImageView indicator = (AppCompatImageView) CollectionsHelper.findView(com.brinono.icat.ViewIds.indicator, rootView);
      if (indicator == null) {
        break missingId;
      }

      // Reached only with both children non-null. The root must be a CardView for this cast to
      // succeed.
      return new ProductImageIndicatorBinding((CardView) rootView, imageView, indicator);
    }
    // Maps the recorded id back to its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
