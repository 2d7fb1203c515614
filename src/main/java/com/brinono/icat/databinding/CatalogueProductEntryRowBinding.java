/*
 * Binds the full product entry row layout, whose root is a LinearLayout, to ten children: a
 * background layout, a colour picker RecyclerView, a discontinued tag, the product image and its
 * FrameLayout, an overlay label, id, price and title texts, and a promotion tag image. inflate
 * builds the hierarchy and defers to bind, which looks the ten children up one after another in a
 * fixed order. A null from any lookup stops the sequence and throws a NullPointerException naming
 * that child, so each id must be present for a binding to be returned.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class CatalogueProductEntryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child by id, unlike the column row binding where background is the root itself.
   */
  @NonNull
  public final LinearLayout background;

  /**
   * A nested RecyclerView inside the row; this binding only holds the reference and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView colorPicker;

  @NonNull
  public final TextView discontinuedTag;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Declared as FrameLayout here, while the column row binds the same image_frame id as a
   * CardView, so each layout must use the matching type.
   */
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView overlayLabel;

  @NonNull
  public final TextView productId;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ImageView promotionTagImage;

  private CatalogueProductEntryRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull RecyclerView colorPicker,
      @NonNull TextView discontinuedTag, @NonNull AppCompatImageView image,
      @NonNull FrameLayout imageFrame, @NonNull TextView overlayLabel, @NonNull TextView productId,
      @NonNull TextView productPrice, @NonNull TextView productTitle,
      @NonNull ImageView promotionTagImage) {
    this.rootView = rootView;
    this.background = background;
    this.colorPicker = colorPicker;
    this.discontinuedTag = discontinuedTag;
    this.image = image;
    this.imageFrame = imageFrame;
    this.overlayLabel = overlayLabel;
    this.productId = productId;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.promotionTagImage = promotionTagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueProductEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueProductEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.catalogue_product_entry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueProductEntryRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the child that failed; with ten
    // checks in sequence, a missing productPrice leaves id as R.id.productPrice, and productTitle
    // and promotion_tag_image are skipped.
    missingId: {
      id = R.id.background;
      LinearLayout background =
          (LinearLayout) CollectionsHelper.findChildViewById(R.id.background, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      RecyclerView colorPicker =
          (RecyclerView) CollectionsHelper.findChildViewById(R.id.colorPicker, rootView);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.discontinuedTag;
      TextView discontinuedTag =
          (TextView) CollectionsHelper.findChildViewById(R.id.discontinuedTag, rootView);
      if (discontinuedTag == null) {
        break missingId;
      }

      // Bound as AppCompatImageView, so the view with id image in this layout must be that type or
      // a subclass for the cast to succeed.
      id = R.id.image;
      AppCompatImageView image =
          (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.image, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame =
          (FrameLayout) CollectionsHelper.findChildViewById(R.id.image_frame, rootView);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.overlayLabel;
      TextView overlayLabel =
          (TextView) CollectionsHelper.findChildViewById(R.id.overlayLabel, rootView);
      if (overlayLabel == null) {
        break missingId;
      }

      id = R.id.productId;
      TextView productId = (TextView) CollectionsHelper.findChildViewById(R.id.productId, rootView);
      if (productId == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice =
          (TextView) CollectionsHelper.findChildViewById(R.id.productPrice, rootView);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle =
          (TextView) CollectionsHelper.findChildViewById(R.id.productTitle, rootView);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.promotion_tag_image;
      ImageView promotionTagImage =
          (ImageView) CollectionsHelper.findChildViewById(R.id.promotion_tag_image, rootView);
      if (promotionTagImage == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of the wrong type fails
      // with ClassCastException instead of a missing-view message.
      return new CatalogueProductEntryRowBinding((LinearLayout) rootView, background, colorPicker,
          discontinuedTag, image, imageFrame, overlayLabel, productId, productPrice, productTitle,
          promotionTagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
