/*
 * Binds the index_cell_vernacular layout, a LinearLayout row with a text label and an ImageView
 * thumbnail. The background field is the root itself, cast once at the top of bind before any
 * lookup, so a root of another type fails with a ClassCastException rather than the missing-view
 * error. inflate inflates detached, attaches on request and delegates to bind. bind finds the
 * label, then the thumbnail, and throws naming the first missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class IndexCellVernacularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView indexCellVernacularLabel;

  @NonNull
  public final ImageView indexCellVernacularThumb;

  private IndexCellVernacularBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView indexCellVernacularLabel,
      @NonNull ImageView indexCellVernacularThumb) {
    this.rootView = rootView;
    this.background = background;
    this.indexCellVernacularLabel = indexCellVernacularLabel;
    this.indexCellVernacularThumb = indexCellVernacularThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexCellVernacularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexCellVernacularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the row itself; with attachToParent true it is then added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.index_cell_vernacular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexCellVernacularBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    LinearLayout background = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.index_cell_vernacular_label;
      TextView indexCellVernacularLabel = (TextView) CollectionsHelper.findChildViewById(R.id.index_cell_vernacular_label, rootView);
      if (indexCellVernacularLabel == null) {
        break missingId;
      }

      id = R.id.index_cell_vernacular_thumb;
      ImageView indexCellVernacularThumb = (ImageView) CollectionsHelper.findChildViewById(R.id.index_cell_vernacular_thumb, rootView);
      if (indexCellVernacularThumb == null) {
        break missingId;
      }

      // Only the label and thumbnail were looked up; background needs no check because it is
      // rootView, which the parameter contract already requires to be non-null.
      return new IndexCellVernacularBinding((LinearLayout) rootView, background,
          indexCellVernacularLabel, indexCellVernacularThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
