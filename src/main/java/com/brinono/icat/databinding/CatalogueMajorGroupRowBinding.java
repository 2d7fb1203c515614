/*
 * Binds the major group row layout, whose root is a ConstraintLayout, to its group number text,
 * number background image and section name text. inflate creates the view hierarchy and defers to
 * bind, which checks the three children in order and builds the binding only when all are found.
 * The first child the lookup returns null for stops the checks and becomes the subject of a
 * NullPointerException.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class CatalogueMajorGroupRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final AppCompatImageView groupNumberBackground;

  @NonNull
  public final TextView sectionName;

  private CatalogueMajorGroupRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupNumber, @NonNull AppCompatImageView groupNumberBackground,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.groupNumber = groupNumber;
    this.groupNumberBackground = groupNumberBackground;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueMajorGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueMajorGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent; the explicit addView below then requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.catalogue_major_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueMajorGroupRowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the failing
    // child; if groupNumber is found but groupNumberBackground is not, the message names
    // groupNumberBackground and sectionName is never searched.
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

      // The root is cast only after all children are found, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing view.
      return new CatalogueMajorGroupRowBinding((ConstraintLayout) rootView, groupNumber,
          groupNumberBackground, sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
