/*
 * Binds the product_tags layout, a LinearLayout carrying an image tag under energy_efficient_tag
 * and a text tag under new_tag. inflate builds the tree and bind finds the two children, throwing
 * and naming whichever is missing first.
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

public final class ProductTagsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView energyEfficientTag;

  @NonNull
  public final TextView newTag;

  @NonNull
  public static ProductTagsBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static ProductTagsBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	View root = inflater.inflate(R.layout.product_tags, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private ProductTagsBinding(@NonNull LinearLayout rootView,
	  @NonNull AppCompatImageView energyEfficientTag, @NonNull TextView newTag) {
	this.rootView = rootView;
	this.energyEfficientTag = energyEfficientTag;
	this.newTag = newTag;
  }

  @NonNull
  public static ProductTagsBinding bind(@NonNull View rootView) {
	// id holds the view being looked up, so a missing one can be named in the error.
	int id;
	// On a missing view the block is left early and id tells which one. energy_efficient_tag is
	// checked before new_tag, so if both are absent the message names energy_efficient_tag.
	missingId: {
	  id = ViewIds.energy_efficient_tag;
	  AppCompatImageView energyEfficientTag = CollectionsHelper
		  .findView(ViewIds.energy_efficient_tag, rootView);
	  if (energyEfficientTag == null) {
		break missingId;
	  }

	  id = ViewIds.new_tag;
	  TextView newTag = CollectionsHelper.findView(ViewIds.new_tag, rootView);
	  if (newTag == null) {
		break missingId;
	  }

	  return new ProductTagsBinding((LinearLayout) rootView, energyEfficientTag, newTag);
	}
	String missingId = rootView.getResources().getResourceName(id);
	// A missing required view is reported as a NullPointerException. Its message is the full
	// resource name that getResourceName gives for id.
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
