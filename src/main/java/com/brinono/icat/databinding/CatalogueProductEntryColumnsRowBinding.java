/*
 * Binds the column-style product entry row layout, whose root is a LinearLayout, to four column
 * texts, a product image, the CardView framing it and a promotion tag image. background refers to
 * the root itself rather than to a separately found child. inflate creates the hierarchy and hands
 * it to bind, which checks seven children in a fixed order. The first child the lookup returns
 * null for ends the checks, and a NullPointerException naming its resource id is thrown, so every
 * one of the seven ids must exist in the layout.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class CatalogueProductEntryColumnsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it from the root cast instead of an id
   * lookup.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView column1;

  @NonNull
  public final TextView column2;

  @NonNull
  public final TextView column3;

  @NonNull
  public final TextView column4;

  @NonNull
  public final ImageView image;

  /**
   * Declared as CardView, so the view with id image_frame in this layout must be a CardView or the
   * cast in bind fails.
   */
  @NonNull
  public final CardView imageFrame;

  @NonNull
  public final ImageView promotionTagImage;

  private CatalogueProductEntryColumnsRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView column1, @NonNull TextView column2,
      @NonNull TextView column3, @NonNull TextView column4, @NonNull ImageView image,
      @NonNull CardView imageFrame, @NonNull ImageView promotionTagImage) {
    this.rootView = rootView;
    this.background = background;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.image = image;
    this.imageFrame = imageFrame;
    this.promotionTagImage = promotionTagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueProductEntryColumnsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueProductEntryColumnsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params for that parent; a
    // true attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.catalogue_product_entry_columns_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueProductEntryColumnsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set and before the lookups, so a root that is not a
      // LinearLayout throws ClassCastException immediately, not the missing-view error.
      LinearLayout background = (LinearLayout) rootView;

      // Each step writes its id before searching; a break leaves id naming the failing child, so
      // if column3 is missing the message names R.id.column3 and column4 onward are never
      // searched.
      id = R.id.column1;
      TextView column1 = (TextView) CollectionsHelper.findChildViewById(R.id.column1, rootView);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column2;
      TextView column2 = (TextView) CollectionsHelper.findChildViewById(R.id.column2, rootView);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column3;
      TextView column3 = (TextView) CollectionsHelper.findChildViewById(R.id.column3, rootView);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column4;
      TextView column4 = (TextView) CollectionsHelper.findChildViewById(R.id.column4, rootView);
      if (column4 == null) {
        break missingId;
      }

      // The image id here is shared with the other product entry row, where it is bound as
      // AppCompatImageView rather than plain ImageView.
      id = R.id.image;
      ImageView image = (ImageView) CollectionsHelper.findChildViewById(R.id.image, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_frame;
      CardView imageFrame = (CardView) CollectionsHelper.findChildViewById(R.id.image_frame, rootView);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.promotion_tag_image;
      ImageView promotionTagImage =
          (ImageView) CollectionsHelper.findChildViewById(R.id.promotion_tag_image, rootView);
      if (promotionTagImage == null) {
        break missingId;
      }

      // rootView and background are passed as the same object, giving two fields for one view.
      return new CatalogueProductEntryColumnsRowBinding((LinearLayout) rootView, background,
          column1, column2, column3, column4, image, imageFrame, promotionTagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
