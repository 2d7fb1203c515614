/*
 * Binds the index_cell layout, a LinearLayout row with a label, a FrameLayout type container and a
 * type text field. Its background field is the root LinearLayout itself, taken before any lookups,
 * so background and getRoot return the same object. inflate produces a detached root, attaches it
 * on request and passes it to bind. bind then resolves the three children in order and throws on
 * the first one that is absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class IndexCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView indexCellLabel;

  @NonNull
  public final FrameLayout indexCellTypeContainer;

  @NonNull
  public final TextView indexCellTypeField;

  private IndexCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView indexCellLabel, @NonNull FrameLayout indexCellTypeContainer,
      @NonNull TextView indexCellTypeField) {
    this.rootView = rootView;
    this.background = background;
    this.indexCellLabel = indexCellLabel;
    this.indexCellTypeContainer = indexCellTypeContainer;
    this.indexCellTypeField = indexCellTypeField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate keeps the index_cell root as the returned view, which bind needs for
    // its casts of the root to LinearLayout.
    View root = inflater.inflate(R.layout.index_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexCellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    LinearLayout background = (LinearLayout) rootView;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found. For example, it holds index_cell_type_container when the label resolves but the
    // container does not.
    int id;
    missingId: {
      id = R.id.index_cell_label;
      TextView indexCellLabel = (TextView) CollectionsHelper.findChildViewById(R.id.index_cell_label, rootView);
      if (indexCellLabel == null) {
        break missingId;
      }

      id = R.id.index_cell_type_container;
      FrameLayout indexCellTypeContainer = (FrameLayout) CollectionsHelper.findChildViewById(R.id.index_cell_type_container, rootView);
      if (indexCellTypeContainer == null) {
        break missingId;
      }

      id = R.id.index_cell_type_field;
      TextView indexCellTypeField = (TextView) CollectionsHelper.findChildViewById(R.id.index_cell_type_field, rootView);
      if (indexCellTypeField == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as background, so changes made
      // through either field act on the same view.
      return new IndexCellBinding((LinearLayout) rootView, background, indexCellLabel,
          indexCellTypeContainer, indexCellTypeField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
