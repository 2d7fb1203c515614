/*
 * Binds bookmarks_home_view, a ConstraintLayout holding a RecyclerView of bookmarks, a see-more
 * text, a SegmentedController, a TextView named noBookmarksContainer and a placeholder
 * ProductTile. inflate builds the tree, and bind looks up all five children under the root in
 * field order before constructing the binding. Any absent child stops the process with a
 * NullPointerException carrying that child's resource name.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.cataloguetab.ProductTile;
import com.brinono.icat.views.SegmentedController;

public final class BookmarksHomeViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bookmarksRecyclerView;

  public final AppCompatTextView bookmarksSeeMore;

  public final SegmentedController bookmarksSelector;

  public final TextView noBookmarksContainer;

  /**
   * ProductTile and SegmentedController are app view classes; the binding stores them as found and
   * does not configure them.
   */
  public final ProductTile placeholderTile;

  public static com.brinono.icat.databinding.BookmarksHomeViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BookmarksHomeViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. bind
    // needs that root because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.bookmarks_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BookmarksHomeViewBinding(ConstraintLayout rootView, RecyclerView bookmarksRecyclerView,
      AppCompatTextView bookmarksSeeMore, SegmentedController bookmarksSelector,
      TextView noBookmarksContainer, ProductTile placeholderTile) {
    this.rootView = rootView;
    this.bookmarksRecyclerView = bookmarksRecyclerView;
    this.bookmarksSeeMore = bookmarksSeeMore;
    this.bookmarksSelector = bookmarksSelector;
    this.noBookmarksContainer = noBookmarksContainer;
    this.placeholderTile = placeholderTile;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BookmarksHomeViewBinding bind(View rootView) {
    int id;
    // A break anywhere in this block skips the constructor. id is assigned just before each lookup
    // so the handler below knows which of the five was missing; for example, it reports
    // R.id.bookmarksSelector if the first two were found and the third was not.
    missingId: {
      id = R.id.bookmarksRecyclerView;
      RecyclerView bookmarksRecyclerView = CollectionsHelper.findChildView(id, rootView);
      if (bookmarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.bookmarksSeeMore;
      AppCompatTextView bookmarksSeeMore = CollectionsHelper.findChildView(id, rootView);
      if (bookmarksSeeMore == null) {
        break missingId;
      }

      id = R.id.bookmarksSelector;
      SegmentedController bookmarksSelector = CollectionsHelper.findChildView(id, rootView);
      if (bookmarksSelector == null) {
        break missingId;
      }

      id = R.id.noBookmarksContainer;
      TextView noBookmarksContainer = CollectionsHelper.findChildView(id, rootView);
      if (noBookmarksContainer == null) {
        break missingId;
      }

      id = R.id.placeholderTile;
      ProductTile placeholderTile = CollectionsHelper.findChildView(id, rootView);
      if (placeholderTile == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The cast of the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new com.brinono.icat.databinding.BookmarksHomeViewBinding((ConstraintLayout) rootView, bookmarksRecyclerView, bookmarksSeeMore, bookmarksSelector, noBookmarksContainer, placeholderTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
