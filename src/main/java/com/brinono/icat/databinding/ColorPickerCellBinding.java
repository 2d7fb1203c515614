/*
 * Binds a colour picker cell layout, a FrameLayout with a colour preview image and a
 * selected-colour indicator card, to typed fields. The inflate overloads inflate color_picker_cell
 * and delegate to bind, which looks up both children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brinono.icat.R;

public final class ColorPickerCellBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView colorPreview;

  @NonNull
  public final CardView selectedColorIndicator;

  private ColorPickerCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView colorPreview, @NonNull CardView selectedColorIndicator) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.selectedColorIndicator = selectedColorIndicator;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the FrameLayout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.color_picker_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.color_preview;
      ImageView colorPreview = (ImageView) CollectionsHelper.findChildViewById(R.id.color_preview, rootView);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.selected_color_indicator;
      CardView selectedColorIndicator = (CardView) CollectionsHelper.findChildViewById(R.id.selected_color_indicator, rootView);
      if (selectedColorIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed; any other root type throws
      // ClassCastException.
      return new ColorPickerCellBinding((FrameLayout) rootView, colorPreview,
          selectedColorIndicator);
    }
    // id names the failed lookup, for example R.id.color_preview if the preview image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
