/*
 * Binds bookmarks_view, whose root LinearLayout doubles as bookmarksViewContent, so both getRoot()
 * and that field give the same view.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BookmarksViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so views added to it go directly under
   * the layout root.
   */
  public final LinearLayout bookmarksViewContent;

  public static com.brinono.icat.databinding.BookmarksViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BookmarksViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.bookmarks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BookmarksViewBinding(LinearLayout rootView, LinearLayout bookmarksViewContent) {
    this.rootView = rootView;
    this.bookmarksViewContent = bookmarksViewContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BookmarksViewBinding bind(View rootView) {
    // With no child ids to look up, this null check is the only validation apart from the
    // LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout bookmarksViewContent = (LinearLayout) rootView;

    return new com.brinono.icat.databinding.BookmarksViewBinding((LinearLayout) rootView, bookmarksViewContent);
  }
}
