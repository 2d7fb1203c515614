/*
 * Binds a row cell made of a quantity stepper, a label, a subtitle and a job thumbnail inside a
 * LinearLayout. inflate creates the row and passes it to bind. bind looks up the four children and
 * throws a NullPointerException naming the first one it does not find. The background field is the
 * row root itself.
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
import com.brinono.icat.views.JobThumbnailView;
import com.brinono.icat.views.NumberStepperView;

public final class AddItemToJobCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberStepperView addToJobQuantityPicker;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final JobThumbnailView thumbnail;

  private AddItemToJobCellBinding(@NonNull LinearLayout rootView,
      @NonNull NumberStepperView addToJobQuantityPicker, @NonNull LinearLayout background,
      @NonNull TextView label, @NonNull TextView subtitle, @NonNull JobThumbnailView thumbnail) {
    this.rootView = rootView;
    this.addToJobQuantityPicker = addToJobQuantityPicker;
    this.background = background;
    this.label = label;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemToJobCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemToJobCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the row is attached below just when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.add_item_to_job_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemToJobCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view whose search failed.
    missingId: {
      id = R.id.add_to_job_quantity_picker;
      NumberStepperView addToJobQuantityPicker = (NumberStepperView) CollectionsHelper.findView(R.id.add_to_job_quantity_picker, rootView);
      if (addToJobQuantityPicker == null) {
        break missingId;
      }

      // background is the root itself, so it needs no lookup and cannot be missing; id is left
      // unchanged here.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = (TextView) CollectionsHelper.findView(R.id.label, rootView);
      if (label == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) CollectionsHelper.findView(R.id.subtitle, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      JobThumbnailView thumbnail = (JobThumbnailView) CollectionsHelper.findView(R.id.thumbnail, rootView);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new AddItemToJobCellBinding((LinearLayout) rootView, addToJobQuantityPicker,
          background, label, subtitle, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
