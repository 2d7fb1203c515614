/*
 * Binds the views of the view_product_tile layout to typed fields so callers can reach them
 * without repeated lookups. inflate adds the layout's views straight into a required parent and
 * then calls bind on that parent, so the parent itself becomes the binding's root. bind looks up
 * six child views by ID through CollectionsHelper.find. On the first lookup that comes back null
 * it throws with that view's resource name rather than returning a partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ViewProductTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView bookmarkCard;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView promotionTagImage;

  @NonNull
  public final AppCompatTextView title;

  private ViewProductTileBinding(@NonNull View rootView, @NonNull CardView bookmarkCard,
      @NonNull TextView description, @NonNull AppCompatImageView image,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView promotionTagImage,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bookmarkCard = bookmarkCard;
    this.description = description;
    this.image = image;
    this.linearLayout1 = linearLayout1;
    this.promotionTagImage = promotionTagImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at runtime. The layout is attached into
    // parent and parent is then bound, so without a parent there is nothing to hold or return the
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_tile, parent);
    // bind receives the parent, not a newly inflated view, because the two-argument inflate with a
    // non-null root attaches the inflated views to that root.
    return bind(parent);
  }

  @NonNull
  public static ViewProductTileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup fails, the labeled break leaves id
    // naming that view. For example, if description is missing, id is R.id.description and the
    // message ends with its resource name.
    missingId: {
      id = R.id.bookmark_card;
      CardView bookmarkCard = (CardView) CollectionsHelper.find(R.id.bookmark_card, rootView);
      if (bookmarkCard == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) CollectionsHelper.find(R.id.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) CollectionsHelper.find(R.id.image, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) CollectionsHelper.find(R.id.linearLayout1, rootView);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.promotion_tag_image;
      ImageView promotionTagImage = (ImageView) CollectionsHelper.find(R.id.promotion_tag_image, rootView);
      if (promotionTagImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) CollectionsHelper.find(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      return new ViewProductTileBinding(rootView, bookmarkCard, description, image, linearLayout1,
          promotionTagImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
