/*
 * Binds the zoomable_image layout, whose root LinearLayout holds a ZoomImageView, to typed fields.
 * The inflate overloads inflate the layout detached, optionally add the root to the parent, and
 * pass it to bind. bind fails with the view's resource name if the zoom view is absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.otaliastudios.zoom.ZoomImageView;

public final class ZoomableImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout zoomImageLayout;

  @NonNull
  public final ZoomImageView zoomImageView;

  private ZoomableImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout zoomImageLayout, @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.zoomImageLayout = zoomImageLayout;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zoomable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomableImageBinding bind(@NonNull View rootView) {
    // zoomImageLayout is the root cast to LinearLayout rather than a looked-up child, so a root of
    // any other type fails here with a ClassCastException.
    LinearLayout zoomImageLayout = (LinearLayout) rootView;

    ZoomImageView zoomImageView = (ZoomImageView) CollectionsHelper.find(R.id.zoomImageView, rootView);
    // Only one view is looked up, so a single check replaces the labeled block the other bindings
    // use.
    if (zoomImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.zoomImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZoomableImageBinding((LinearLayout) rootView, zoomImageLayout, zoomImageView);
  }
}
