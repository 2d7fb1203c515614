/*
 * Binds the banner_slider_view layout: inflate builds the view tree and hands it to bind, which
 * looks up the card, the image and the debug overlay under the root and keeps them in final
 * fields. The overlay view is wrapped in its own BannerDebugOverlayBinding, so its children are
 * reached through that object. A missing child stops binding with an exception naming the first id
 * not found.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BannerSliderViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView bannerCard;

  public final ImageView bannerImage;

  public final BannerDebugOverlayBinding debugTextOverlay;

  public static com.brinono.icat.databinding.BannerSliderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BannerSliderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BannerSliderViewBinding(ConstraintLayout rootView, CardView bannerCard, ImageView bannerImage,
      BannerDebugOverlayBinding debugTextOverlay) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
    this.debugTextOverlay = debugTextOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BannerSliderViewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought, so the code after the block reports exactly that one. For example, a missing image
    // leaves id equal to R.id.bannerImage.
    missingId: {
      id = R.id.banner_card;
      CardView bannerCard = CollectionsHelper.findChildView(id, rootView);
      if (bannerCard == null) {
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
      BannerDebugOverlayBinding binding_debugTextOverlay = BannerDebugOverlayBinding.bind(debugTextOverlay);

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new com.brinono.icat.databinding.BannerSliderViewBinding((ConstraintLayout) rootView, bannerCard, bannerImage, binding_debugTextOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
