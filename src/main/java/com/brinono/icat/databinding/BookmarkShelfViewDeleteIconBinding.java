/*
 * Binds bookmark_shelf_view_delete_icon, a layout made of a single ImageView that is exposed both
 * as the root and as deleteIcon.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BookmarkShelfViewDeleteIconBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, not a separate child.
   */
  public final ImageView deleteIcon;

  public static com.brinono.icat.databinding.BookmarkShelfViewDeleteIconBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BookmarkShelfViewDeleteIconBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when asked.
    View root = inflater.inflate(R.layout.bookmark_shelf_view_delete_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BookmarkShelfViewDeleteIconBinding(ImageView rootView, ImageView deleteIcon) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BookmarkShelfViewDeleteIconBinding bind(
      View rootView) {
    // Null is rejected with a NullPointerException naming rootView; a root that is not an
    // ImageView fails at the next cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView deleteIcon = (ImageView) rootView;

    // Both arguments are the one inflated view.
    return new com.brinono.icat.databinding.BookmarkShelfViewDeleteIconBinding((ImageView) rootView, deleteIcon);
  }
}
