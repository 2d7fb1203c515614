/*
 * Wraps the recent_search_view layout, a LinearLayout whose only bound child is a text view found
 * under ViewIds.recent_search_text_view. inflate builds it, and bind checks that the text view
 * exists before creating the binding.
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

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class RecentSearchViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentSearchTextView;

  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
	// With no parent, the inflated root gets no layout params from a container and is not attached
	// anywhere.
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	View root = inflater.inflate(R.layout.recent_search_view, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private RecentSearchViewBinding(@NonNull LinearLayout rootView,
	  @NonNull TextView recentSearchTextView) {
	this.rootView = rootView;
	this.recentSearchTextView = recentSearchTextView;
  }

  @NonNull
  public static RecentSearchViewBinding bind(@NonNull View rootView) {
	// With a single required child, no labeled block is needed: the one id is used directly in the
	// error.
	TextView recentSearchTextView = CollectionsHelper
		.findView(ViewIds.recent_search_text_view, rootView);
	if (recentSearchTextView == null) {
	  String missingId = rootView.getResources().getResourceName(ViewIds.recent_search_text_view);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	// The cast requires the root to be a LinearLayout, and it runs only after the text view was
	// found.
	return new RecentSearchViewBinding((LinearLayout) rootView, recentSearchTextView);
  }
}
