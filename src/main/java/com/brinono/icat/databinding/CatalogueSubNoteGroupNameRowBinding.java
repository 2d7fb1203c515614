/*
 * Binds the sub-note group name row layout, whose root is a LinearLayout, to its single title
 * TextView. inflate creates the view unattached, optionally adds it to the parent, and passes the
 * root to bind. bind returns the binding when the title is found and otherwise throws a
 * NullPointerException naming it.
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

public final class CatalogueSubNoteGroupNameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subNoteTitle;

  private CatalogueSubNoteGroupNameRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subNoteTitle) {
    this.rootView = rootView;
    this.subNoteTitle = subNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueSubNoteGroupNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueSubNoteGroupNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null
    // because the root is then added with addView.
    View root = inflater.inflate(R.layout.catalogue_sub_note_group_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueSubNoteGroupNameRowBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is checked, so a break always leaves id as R.id.subNoteTitle and the error
    // names that view.
    missingId: {
      id = R.id.subNoteTitle;
      TextView subNoteTitle =
          (TextView) CollectionsHelper.findChildViewById(R.id.subNoteTitle, rootView);
      if (subNoteTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CatalogueSubNoteGroupNameRowBinding((LinearLayout) rootView, subNoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
