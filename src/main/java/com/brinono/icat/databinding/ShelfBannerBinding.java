/*
 * Binds the shelf_banner layout, a frame root that contains the banner image. bind reuses the root
 * as bannerContainer, so getRoot and bannerContainer return the same FrameLayout. Only the image
 * needs an ID lookup, and when it is absent the result is a NullPointerException naming its
 * resource ID.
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

public final class ShelfBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView bannerImage;

  private ShelfBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.shelf_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfBannerBinding bind(@NonNull View rootView) {
    // The root layout doubles as the banner container.
    FrameLayout bannerContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // id is assigned inside the call argument, so it is already set when the null check breaks
      // out, and getResourceName below reports banner_image. A root that is not a FrameLayout
      // fails earlier, at the container cast.
      ImageView bannerImage = (ImageView) CollectionsHelper.findChildViewById(id = R.id.banner_image, rootView);
      if (bannerImage == null) {
        break missingId;
      }

      return new ShelfBannerBinding((FrameLayout) rootView, bannerContainer, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
