/*
 * Binds the product_section_view layout: a LinearLayout root holding an icon image and a title
 * text. inflate creates the tree and passes its root to bind. bind looks up each required child in
 * a fixed order. It either returns a binding with every field set or throws, naming the first view
 * it could not find.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ProductSectionViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public static ProductSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static ProductSectionViewBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	View root = inflater.inflate(R.layout.product_section_view, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private ProductSectionViewBinding(@NonNull LinearLayout rootView,
	  @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView titleTextView) {
	this.rootView = rootView;
	this.iconImageView = iconImageView;
	this.titleTextView = titleTextView;
  }

  @NonNull
  public static ProductSectionViewBinding bind(@NonNull View rootView) {
	// id holds the view being looked up, so a missing one can be named in the error.
	int id;
	// Each failed lookup breaks out of this block with id still set to that view, so the code
	// after the block runs only on failure; the success path returns from inside. Example: the
	// icon is found but the title is missing, so id equals ViewIds.titleTextView and that name
	// appears in the message.
	missingId: {
	  id = ViewIds.iconImageView;
	  AppCompatImageView iconImageView = CollectionsHelper
		  .findView(ViewIds.iconImageView, rootView);
	  if (iconImageView == null) {
		break missingId;
	  }

	  id = ViewIds.titleTextView;
	  AppCompatTextView titleTextView = CollectionsHelper
		  .findView(ViewIds.titleTextView, rootView);
	  if (titleTextView == null) {
		break missingId;
	  }

	  return new ProductSectionViewBinding((LinearLayout) rootView, iconImageView, titleTextView);
	}
	// getResourceName turns the numeric id into its full resource name so the error names the
	// missing view readably.
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
