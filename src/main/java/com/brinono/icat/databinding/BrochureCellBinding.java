/*
 * Binds brochure_cell, a CardView holding an image, a label and a size label. bind resolves the
 * three by id under the root, in that order, and keeps them in public final fields.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BrochureCellBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView image;

  public final TextView label;

  public final TextView sizeLabel;

  public static com.brinono.icat.databinding.BrochureCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BrochureCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflate time. The view is attached afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.brochure_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BrochureCellBinding(CardView rootView, ImageView image, TextView label,
      TextView sizeLabel) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.sizeLabel = sizeLabel;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BrochureCellBinding bind(View rootView) {
    int id;
    // Any lookup returning null breaks here with id naming that view, for example R.id.sizeLabel
    // when the image and label exist but the size label does not.
    missingId: {
      id = R.id.image;
      ImageView image = CollectionsHelper.findChildView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = CollectionsHelper.findChildView(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = R.id.sizeLabel;
      TextView sizeLabel = CollectionsHelper.findChildView(id, rootView);
      if (sizeLabel == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException after all three
      // children have been found.
      return new com.brinono.icat.databinding.BrochureCellBinding((CardView) rootView, image, label, sizeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
