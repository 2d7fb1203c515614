/*
 * Holds typed references to the views of the product_retail_pricing_view layout: a LinearLayout
 * root and a nested price row. The price row is wrapped in its own CataloguePriceRowBinding. Both
 * inflate overloads build the view tree and hand it to bind. bind finds the row, wraps it and
 * throws if it is absent, so a caller only ever gets a binding with both fields set.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductRetailPricingViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CataloguePriceRowBinding priceRow;

  @NonNull
  public static ProductRetailPricingViewBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static ProductRetailPricingViewBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	// Inflating with attach set to false returns the layout's own root rather than the parent,
	// while parent can still supply layout params; attaching is then done by hand below.
	View root = inflater.inflate(R.layout.product_retail_pricing_view, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private ProductRetailPricingViewBinding(@NonNull LinearLayout rootView,
	  @NonNull CataloguePriceRowBinding priceRow) {
	this.rootView = rootView;
	this.priceRow = priceRow;
  }

  @NonNull
  public static ProductRetailPricingViewBinding bind(@NonNull View rootView) {
	View priceRow = CollectionsHelper.findView(ViewIds.priceRow, rootView);
	if (priceRow == null) {
	  String missingId = rootView.getResources().getResourceName(ViewIds.priceRow);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	// The found row view is passed to CataloguePriceRowBinding.bind, so priceRow is a binding
	// rather than a raw View.
	CataloguePriceRowBinding binding_priceRow = CataloguePriceRowBinding.bind(priceRow);

	// The cast throws ClassCastException if the view passed in is not a LinearLayout.
	return new ProductRetailPricingViewBinding((LinearLayout) rootView, binding_priceRow);
  }
}
