/*
 * Binds the product_item_colour_quantity_accessory_view layout: a LinearLayout root holding a
 * NumberStepperView quantity picker and a Spinner. The inflate overloads create the tree and call
 * bind. bind finds the picker first and then the spinner. It builds the binding only if both are
 * present, and otherwise throws a NullPointerException that names the missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.views.NumberStepperView;

public final class ProductItemColourQuantityAccessoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberStepperView colourQuantityAccessoryQuantityPicker;

  @NonNull
  public final Spinner colourQuantityAccessorySpinner;

  private ProductItemColourQuantityAccessoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull NumberStepperView colourQuantityAccessoryQuantityPicker,
      @NonNull Spinner colourQuantityAccessorySpinner) {
    this.rootView = rootView;
    this.colourQuantityAccessoryQuantityPicker = colourQuantityAccessoryQuantityPicker;
    this.colourQuantityAccessorySpinner = colourQuantityAccessorySpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemColourQuantityAccessoryViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemColourQuantityAccessoryViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout params come from parent. The following add to parent
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.product_item_colour_quantity_accessory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemColourQuantityAccessoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored, so on a break id identifies the view that was not
    // found. The picker is looked up first, so a layout missing both views reports the picker's
    // id.
    missingId: {
      id = com.brinono.icat.ViewIds.colour_quantity_accessory_quantity_picker;
      // The result is cast to NumberStepperView, so the layout must declare this id with that
      // custom view class or a subclass, or a ClassCastException follows.
      NumberStepperView colourQuantityAccessoryQuantityPicker = (NumberStepperView) CollectionsHelper.findView(com.brinono.icat.ViewIds.colour_quantity_accessory_quantity_picker, rootView);
      if (colourQuantityAccessoryQuantityPicker == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.colour_quantity_accessory_spinner;
      Spinner colourQuantityAccessorySpinner = (Spinner) CollectionsHelper.findView(com.brinono.icat.ViewIds.colour_quantity_accessory_spinner, rootView);
      if (colourQuantityAccessorySpinner == null) {
        break missingId;
      }

      // Both views were found. Casting the root to LinearLayout fails with ClassCastException for
      // any other root type.
      return new ProductItemColourQuantityAccessoryViewBinding((LinearLayout) rootView,
          colourQuantityAccessoryQuantityPicker, colourQuantityAccessorySpinner);
    }
    // Converts the stored id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
