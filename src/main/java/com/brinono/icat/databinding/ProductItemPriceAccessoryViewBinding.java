/*
 * Binds the product_item_price_accessory_view layout: a LinearLayout root with a label TextView
 * and a value TextView. The inflate overloads create the tree and pass it to bind. bind looks up
 * label_text and then value_text, returning a binding only when both exist and throwing with the
 * missing id's name otherwise.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductItemPriceAccessoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private ProductItemPriceAccessoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemPriceAccessoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemPriceAccessoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. Adding it to parent happens only on request, and parent must
    // be non-null when it does.
    View root = inflater.inflate(R.layout.product_item_price_accessory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemPriceAccessoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so the shared exit below knows which view was
    // missing. If only value_text is absent, id still holds value_text when the break happens.
    missingId: {
      id = com.brinono.icat.ViewIds.label_text;
      TextView labelText = (TextView) CollectionsHelper.findView(com.brinono.icat.ViewIds.label_text, rootView);
      if (labelText == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.value_text;
      TextView valueText = (TextView) CollectionsHelper.findView(com.brinono.icat.ViewIds.value_text, rootView);
      if (valueText == null) {
        break missingId;
      }

      // Both texts were found. The root cast requires the layout's root to be a LinearLayout.
      return new ProductItemPriceAccessoryViewBinding((LinearLayout) rootView, labelText,
          valueText);
    }
    // Looks up the human-readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
