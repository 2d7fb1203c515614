/*
 * Binds the search_results_section_layout: a LinearLayout with a title, a TextView-typed button, a
 * RecyclerView and two state views. The state views are a LinearLayout loadedContent and a
 * ProgressBar loadingContent. inflate builds the tree and bind resolves all five children in
 * order. bind throws with the resource name of the first child that is absent, so every public
 * field is non-null once a binding exists.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class SearchResultsSectionLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so code using this field gets only TextView methods.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout loadedContent;

  @NonNull
  public final ProgressBar loadingContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public static SearchResultsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static SearchResultsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	View root = inflater.inflate(R.layout.search_results_section_layout, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	// bind does the lookups, so a layout missing a child fails as soon as it is inflated.
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private SearchResultsSectionLayoutBinding(@NonNull LinearLayout rootView,
	  @NonNull TextView button, @NonNull LinearLayout loadedContent,
	  @NonNull ProgressBar loadingContent, @NonNull RecyclerView recyclerView,
	  @NonNull TextView title) {
	this.rootView = rootView;
	this.button = button;
	this.loadedContent = loadedContent;
	this.loadingContent = loadingContent;
	this.recyclerView = recyclerView;
	this.title = title;
  }

  @NonNull
  public static SearchResultsSectionLayoutBinding bind(@NonNull View rootView) {
	// id holds the view being looked up, so a missing one can be named in the error.
	int id;
	// The order of checks fixes which id an error reports: button, loadedContent, loadingContent,
	// recyclerView, title. If both loadingContent and title were missing, the message would name
	// loadingContent.
	missingId: {
	  id = ViewIds.button;
	  TextView button = CollectionsHelper.findView(ViewIds.button, rootView);
	  if (button == null) {
		break missingId;
	  }

	  id = ViewIds.loadedContent;
	  LinearLayout loadedContent = CollectionsHelper.findView(ViewIds.loadedContent, rootView);
	  if (loadedContent == null) {
		break missingId;
	  }

	  id = ViewIds.loadingContent;
	  ProgressBar loadingContent = CollectionsHelper.findView(ViewIds.loadingContent, rootView);
	  if (loadingContent == null) {
		break missingId;
	  }

	  id = ViewIds.recyclerView;
	  RecyclerView recyclerView = CollectionsHelper.findView(ViewIds.recyclerView, rootView);
	  if (recyclerView == null) {
		break missingId;
	  }

	  id = ViewIds.title;
	  TextView title = CollectionsHelper.findView(ViewIds.title, rootView);
	  if (title == null) {
		break missingId;
	  }

	  // Reaching here means all five lookups succeeded; the root must be a LinearLayout for the
	  // cast.
	  return new SearchResultsSectionLayoutBinding((LinearLayout) rootView, button, loadedContent,
		  loadingContent, recyclerView, title);
	}
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
