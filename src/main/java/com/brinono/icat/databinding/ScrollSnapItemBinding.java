/*
 * Binds the scroll_snap_item layout, which, unlike most layouts here, has a FrameLayout root. Its
 * one child text view is found by bind, which throws if it is absent, and inflate feeds freshly
 * built trees into bind.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class ScrollSnapItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public static ScrollSnapItemBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static ScrollSnapItemBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	View root = inflater.inflate(R.layout.scroll_snap_item, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  /**
   * Returns the root typed as FrameLayout; getRoot returns the same object as a plain View.
   */
  @NonNull
  public FrameLayout getRootLayout() {
	return rootView;
  }

  private ScrollSnapItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
	this.rootView = rootView;
	this.textView = textView;
  }

  @NonNull
  public static ScrollSnapItemBinding bind(@NonNull View rootView) {
	TextView textView = CollectionsHelper.findView(ViewIds.textView, rootView);
	if (textView == null) {
	  String missingId = rootView.getResources().getResourceName(ViewIds.textView);
	  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	// Passing a view whose root is not a FrameLayout fails here with ClassCastException.
	return new ScrollSnapItemBinding((FrameLayout) rootView, textView);
  }
}
