/*
 * Binds the image_image_tag_panel layout, a FrameLayout root with two ImageViews: the main image
 * and a tag image. The inflate overloads inflate the layout detached, attach it only when asked,
 * and then call bind. bind resolves image and then tag_image under the root and throws a
 * NullPointerException naming the first missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ImageImageTagPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView tagImage;

  private ImageImageTagPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.image = image;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageImageTagPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageImageTagPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root; the view is not added to it
    // until the attachToParent check below.
    View root = inflater.inflate(R.layout.image_image_tag_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageImageTagPanelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) CollectionsHelper.findChildViewById(R.id.image, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = (ImageView) CollectionsHelper.findChildViewById(R.id.tag_image, rootView);
      if (tagImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind must receive the layout's own root view, not one
      // of its children or its parent.
      return new ImageImageTagPanelBinding((FrameLayout) rootView, image, tagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
