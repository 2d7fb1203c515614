/*
 * Wraps the bookmarks screen layout: a LinearLayout root with a RecyclerView, a
 * SegmentedController section selector and a TextView shown when there are no products. Both
 * inflate overloads build the tree from R.layout.fragment_bookmarks and funnel into bind. bind
 * looks up the three children in declaration order and only constructs the binding once all are
 * found. Otherwise the id of the first absent child is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.views.SegmentedController;

public final class FragmentBookmarksBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookmarksRecyclerView;

  /**
   * SegmentedController is an app-specific view type, so the layout must declare it, or a
   * subclass, at displayedSectionSelector for the cast in bind to succeed.
   */
  @NonNull
  public final SegmentedController displayedSectionSelector;

  @NonNull
  public final TextView noProductsMessage;

  private FragmentBookmarksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookmarksRecyclerView,
      @NonNull SegmentedController displayedSectionSelector, @NonNull TextView noProductsMessage) {
    this.rootView = rootView;
    this.bookmarksRecyclerView = bookmarksRecyclerView;
    this.displayedSectionSelector = displayedSectionSelector;
    this.noProductsMessage = noProductsMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation only borrows the parent's layout parameters; attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.bookmarksRecyclerView;
      RecyclerView bookmarksRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (bookmarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.displayedSectionSelector;
      SegmentedController displayedSectionSelector = (SegmentedController) CollectionsHelper.findChildViewById(id, rootView);
      if (displayedSectionSelector == null) {
        break missingId;
      }

      // Last lookup: if it is missing, id still holds R.id.noProductsMessage at the break, and the
      // message names it even though the list and selector were found.
      id = R.id.noProductsMessage;
      TextView noProductsMessage = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (noProductsMessage == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element; a different type fails with
      // ClassCastException.
      return new FragmentBookmarksBinding((LinearLayout) rootView, bookmarksRecyclerView,
          displayedSectionSelector, noProductsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
