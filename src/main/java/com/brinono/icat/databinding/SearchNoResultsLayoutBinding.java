/*
 * Binds the search_no_results_layout, whose bound content view is the root LinearLayout itself.
 * bind therefore looks nothing up, and both fields refer to one object.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;

public final class SearchNoResultsLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noResultsContent;

  @NonNull
  public static SearchNoResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static SearchNoResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	View root = inflater.inflate(R.layout.search_no_results_layout, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private SearchNoResultsLayoutBinding(@NonNull LinearLayout rootView,
	  @NonNull LinearLayout noResultsContent) {
	this.rootView = rootView;
	this.noResultsContent = noResultsContent;
  }

  @NonNull
  public static SearchNoResultsLayoutBinding bind(@NonNull View rootView) {
	// There is no child to find, so the only check is on the root. A null argument throws with the
	// message rootView; without this check, casting null would succeed and the binding would hold
	// nulls.
	if (rootView == null) {
	  throw new NullPointerException("rootView");
	}

	// The content view is the root itself, cast to LinearLayout, so it throws ClassCastException
	// if the root is any other type.
	LinearLayout binding_noResultsContent = (LinearLayout) rootView;

	return new SearchNoResultsLayoutBinding((LinearLayout) rootView, binding_noResultsContent);
  }
}
