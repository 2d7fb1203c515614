/*
 * Binds the product_item_editable_price_quantity_accessory_view layout: a FrameLayout root holding
 * two custom views, an editable colour and quantity view and a price view. Both inflate overloads
 * route through bind. bind looks up edit_view and then price_view, and builds the binding only
 * when both are found. Otherwise it throws, naming the missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.views.ProductItemColorQuantityAccessoryView;
import com.brinono.icat.views.ProductItemPriceAccessoryView;

public final class ProductItemEditablePriceQuantityAccessoryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductItemColorQuantityAccessoryView editView;

  @NonNull
  public final ProductItemPriceAccessoryView priceView;

  private ProductItemEditablePriceQuantityAccessoryViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProductItemColorQuantityAccessoryView editView,
      @NonNull ProductItemPriceAccessoryView priceView) {
    this.rootView = rootView;
    this.editView = editView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemEditablePriceQuantityAccessoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemEditablePriceQuantityAccessoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent is used here only for layout params. The explicit add
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_item_editable_price_quantity_accessory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemEditablePriceQuantityAccessoryViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the view that was absent. edit_view is
    // looked up before price_view, so it is the one named if both are missing.
    missingId: {
      id = com.brinono.icat.ViewIds.edit_view;
      // The cast needs the view under edit_view to be a ProductItemColorQuantityAccessoryView, or
      // a ClassCastException is thrown.
      ProductItemColorQuantityAccessoryView editView = (ProductItemColorQuantityAccessoryView) CollectionsHelper.findView(com.brinono.icat.ViewIds.edit_view, rootView);
      if (editView == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.price_view;
      ProductItemPriceAccessoryView priceView = (ProductItemPriceAccessoryView) CollectionsHelper.findView(com.brinono.icat.ViewIds.price_view, rootView);
      if (priceView == null) {
        break missingId;
      }

      // Reached only when both custom views exist. The root must be a FrameLayout.
      return new ProductItemEditablePriceQuantityAccessoryViewBinding((FrameLayout) rootView,
          editView, priceView);
    }
    // Produces the resource name of the missing id for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
