/*
 * Binds the price row layout, whose root is a LinearLayout, to its dollars text and its GST label
 * text. inflate builds the hierarchy and delegates to bind, which looks the two children up in
 * order. A null from either lookup skips construction and raises a NullPointerException carrying
 * the resource name of that child.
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

public final class CataloguePriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dollars;

  @NonNull
  public final TextView gstLabel;

  private CataloguePriceRowBinding(@NonNull LinearLayout rootView, @NonNull TextView dollars,
      @NonNull TextView gstLabel) {
    this.rootView = rootView;
    this.dollars = dollars;
    this.gstLabel = gstLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CataloguePriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CataloguePriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment waits for the check below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.catalogue_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CataloguePriceRowBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means the message after a break names whichever child failed;
    // if dollars is found but gstLabel is not, it names R.id.gstLabel.
    missingId: {
      id = R.id.dollars;
      TextView dollars = (TextView) CollectionsHelper.findChildViewById(R.id.dollars, rootView);
      if (dollars == null) {
        break missingId;
      }

      id = R.id.gstLabel;
      TextView gstLabel = (TextView) CollectionsHelper.findChildViewById(R.id.gstLabel, rootView);
      if (gstLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CataloguePriceRowBinding((LinearLayout) rootView, dollars, gstLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
