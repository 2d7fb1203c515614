/*
 * Binds the banner_slider_view_heading layout, whose root is a FrameLayout holding a heading, a
 * banner image, a debug overlay and two card containers. inflate creates the tree, and bind fills
 * the final fields by looking each child up under the root in a fixed order, stopping at the first
 * one not found. The overlay is wrapped in a nested BannerDebugOverlayBinding.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BannerSliderViewHeadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout bannerCard;

  public final TextView bannerHeading;

  public final ImageView bannerImage;

  public final BannerDebugOverlayBinding debugTextOverlay;

  public final CardView outerCard;

  public static com.brinono.icat.databinding.BannerSliderViewHeadingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BannerSliderViewHeadingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_slider_view_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BannerSliderViewHeadingBinding(FrameLayout rootView, FrameLayout bannerCard,
      TextView bannerHeading, ImageView bannerImage, BannerDebugOverlayBinding debugTextOverlay,
      CardView outerCard) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerHeading = bannerHeading;
    this.bannerImage = bannerImage;
    this.debugTextOverlay = debugTextOverlay;
    this.outerCard = outerCard;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BannerSliderViewHeadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner_card;
      // Here banner_card is typed as a FrameLayout, while BannerSliderViewBinding types the same
      // id as a CardView; each binding class types the id for its own layout.
      FrameLayout bannerCard = CollectionsHelper.findChildView(id, rootView);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerHeading;
      TextView bannerHeading = CollectionsHelper.findChildView(id, rootView);
      if (bannerHeading == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = CollectionsHelper.findChildView(id, rootView);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.debugTextOverlay;
      View debugTextOverlay = CollectionsHelper.findChildView(id, rootView);
      if (debugTextOverlay == null) {
        break missingId;
      }
      // The overlay binding is built before the outer card is checked, so if outer_card is missing
      // this nested binding is simply dropped when the exception is thrown.
      BannerDebugOverlayBinding binding_debugTextOverlay = BannerDebugOverlayBinding.bind(debugTextOverlay);

      id = R.id.outer_card;
      CardView outerCard = CollectionsHelper.findChildView(id, rootView);
      if (outerCard == null) {
        break missingId;
      }

      return new com.brinono.icat.databinding.BannerSliderViewHeadingBinding((FrameLayout) rootView, bannerCard, bannerHeading, bannerImage, binding_debugTextOverlay, outerCard);
    }
    // getResourceName turns the recorded int id back into its full resource name, so the failure
    // message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
