/*
 * Binds the clickable major group row layout, whose root is a LinearLayout, to the same three
 * child ids as the non-clickable row: group number, number background and section name. inflate
 * builds the hierarchy and defers to bind, which checks the children in a fixed order and returns
 * a binding only when every one is present. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first child not found.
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
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class CatalogueMajorGroupRowClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final AppCompatImageView groupNumberBackground;

  @NonNull
  public final TextView sectionName;

  private CatalogueMajorGroupRowClickableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupNumber, @NonNull AppCompatImageView groupNumberBackground,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.groupNumber = groupNumber;
    this.groupNumberBackground = groupNumberBackground;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueMajorGroupRowClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueMajorGroupRowClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null,
    // since the root is then added to it by addView.
    View root = inflater.inflate(R.layout.catalogue_major_group_row_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueMajorGroupRowClickableBinding bind(@NonNull View rootView) {
    int id;
    // Tracking the current id before each lookup lets one exit path report any missing child; a
    // break after the sectionName lookup, for instance, leaves id as R.id.sectionName.
    missingId: {
      id = R.id.groupNumber;
      TextView groupNumber =
          (TextView) CollectionsHelper.findChildViewById(R.id.groupNumber, rootView);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.groupNumberBackground;
      AppCompatImageView groupNumberBackground =
          (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.groupNumberBackground, rootView);
      if (groupNumberBackground == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName =
          (TextView) CollectionsHelper.findChildViewById(R.id.sectionName, rootView);
      if (sectionName == null) {
        break missingId;
      }

      // Unlike the non-clickable row, this root is cast to LinearLayout, so the same bind code
      // fails with ClassCastException if given that row's ConstraintLayout root.
      return new CatalogueMajorGroupRowClickableBinding((LinearLayout) rootView, groupNumber,
          groupNumberBackground, sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
