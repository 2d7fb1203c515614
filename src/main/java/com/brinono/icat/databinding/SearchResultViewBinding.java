/*
 * Binds the search_result_view layout: a LinearLayout root with a title text, a RecyclerView for
 * results and a button. bind looks up the three children in the order more button, recycler view,
 * title. It throws a NullPointerException naming the first one missing instead of returning
 * partial references, so inflate and bind always yield a fully populated binding.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class SearchResultViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView searchTitleTextView;

  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static SearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	// The inflated root is never attached twice: inflate itself does not attach, and addView runs
	// only when attachToParent is true.
	View root = inflater.inflate(R.layout.search_result_view, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private SearchResultViewBinding(@NonNull LinearLayout rootView, @NonNull Button moreButton,
	  @NonNull RecyclerView resultRecyclerView, @NonNull TextView searchTitleTextView) {
	this.rootView = rootView;
	this.moreButton = moreButton;
	this.resultRecyclerView = resultRecyclerView;
	this.searchTitleTextView = searchTitleTextView;
  }

  @NonNull
  public static SearchResultViewBinding bind(@NonNull View rootView) {
	// id holds the view being looked up, so a missing one can be named in the error.
	int id;
	// Each lookup sets id before searching, so when a break leaves the block, id names the view
	// that failed. For example, a layout lacking only searchTitleTextView gets past the first two
	// checks and reports that id.
	missingId: {
	  id = ViewIds.moreButton;
	  Button moreButton = CollectionsHelper.findView(ViewIds.moreButton, rootView);
	  if (moreButton == null) {
		break missingId;
	  }

	  id = ViewIds.resultRecyclerView;
	  RecyclerView resultRecyclerView = CollectionsHelper
		  .findView(ViewIds.resultRecyclerView, rootView);
	  if (resultRecyclerView == null) {
		break missingId;
	  }

	  id = ViewIds.searchTitleTextView;
	  TextView searchTitleTextView = CollectionsHelper
		  .findView(ViewIds.searchTitleTextView, rootView);
	  if (searchTitleTextView == null) {
		break missingId;
	  }

	  // Reached only when all three views were found; the root must be a LinearLayout for the
	  // cast.
	  return new SearchResultViewBinding((LinearLayout) rootView, moreButton, resultRecyclerView,
		  searchTitleTextView);
	}
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
