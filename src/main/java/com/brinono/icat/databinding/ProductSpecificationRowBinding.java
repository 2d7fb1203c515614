/*
 * Binds one product_specification_row layout: a LinearLayout holding a key text, a value text and
 * an icon. Callers get a binding from inflate, or from bind on an existing row view. bind checks
 * the three children in the order key, value, icon. It throws a NullPointerException naming the
 * first absent one, so no field is ever left null.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductSpecificationRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnKeyText;

  @NonNull
  public final TextView columnValueText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public static ProductSpecificationRowBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static ProductSpecificationRowBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	// The parent is passed only for layout params; with attach false the call returns the row
	// itself. The row is then added to parent by hand when attachToParent is set, so bind always
	// receives the row root.
	View root = inflater.inflate(R.layout.product_specification_row, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private ProductSpecificationRowBinding(@NonNull LinearLayout rootView,
	  @NonNull TextView columnKeyText, @NonNull TextView columnValueText,
	  @NonNull AppCompatImageView icon) {
	this.rootView = rootView;
	this.columnKeyText = columnKeyText;
	this.columnValueText = columnValueText;
	this.icon = icon;
  }

  @NonNull
  public static ProductSpecificationRowBinding bind(@NonNull View rootView) {
	// id holds the view being looked up, so a missing one can be named in the error.
	int id;
	missingId: {
	  id = ViewIds.columnKeyText;
	  TextView columnKeyText = CollectionsHelper.findView(ViewIds.columnKeyText, rootView);
	  if (columnKeyText == null) {
		break missingId;
	  }

	  id = ViewIds.columnValueText;
	  TextView columnValueText = CollectionsHelper.findView(ViewIds.columnValueText, rootView);
	  if (columnValueText == null) {
		break missingId;
	  }

	  id = ViewIds.icon;
	  AppCompatImageView icon = CollectionsHelper.findView(ViewIds.icon, rootView);
	  if (icon == null) {
		break missingId;
	  }

	  // Reached only when all three lookups succeeded; the cast requires the row root to be a
	  // LinearLayout.
	  return new ProductSpecificationRowBinding((LinearLayout) rootView, columnKeyText,
		  columnValueText, icon);
	}
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
