/*
 * Binds the item_gridview layout, a LinearLayout root holding a GridView, a grid container, an
 * empty-state text and a progress layout. The empty, list and progress views use the platform ids
 * android.R.id.empty, list and progress, while grid_container uses an app id. inflate inflates
 * detached, attaches on request and calls bind. bind finds the four views in order and throws
 * naming the first one missing.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ItemGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout gridContainer;

  @NonNull
  public final GridView list;

  @NonNull
  public final LinearLayout progress;

  private ItemGridviewBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout gridContainer, @NonNull GridView list,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridContainer = gridContainer;
    this.list = list;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // android.R.id.empty comes from the platform resources, so getResourceName in the error path
      // reports it under the android package rather than the app's.
      id = android.R.id.empty;
      TextView empty = (TextView) CollectionsHelper.findChildViewById(android.R.id.empty, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.grid_container;
      LinearLayout gridContainer = (LinearLayout) CollectionsHelper.findChildViewById(R.id.grid_container, rootView);
      if (gridContainer == null) {
        break missingId;
      }

      id = android.R.id.list;
      GridView list = (GridView) CollectionsHelper.findChildViewById(android.R.id.list, rootView);
      if (list == null) {
        break missingId;
      }

      id = android.R.id.progress;
      // progress is typed as a LinearLayout, so the view with the platform progress id must be a
      // LinearLayout in this layout, not a ProgressBar, or this cast throws.
      LinearLayout progress = (LinearLayout) CollectionsHelper.findChildViewById(android.R.id.progress, rootView);
      if (progress == null) {
        break missingId;
      }

      return new ItemGridviewBinding((LinearLayout) rootView, empty, gridContainer, list, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
