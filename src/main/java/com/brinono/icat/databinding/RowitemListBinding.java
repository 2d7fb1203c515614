/*
 * Binds the rowitem_list layout: a LinearLayout root containing a ListView, an empty-state
 * TextView, a FrameLayout container and a LinearLayout for progress. Three of the four children
 * use framework ids from android.R.id rather than app ids. bind checks all four in order and
 * throws with the name of the first one missing.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class RowitemListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public static RowitemListBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
	return getRootLayout();
  }

  @NonNull
  public static RowitemListBinding inflate(@NonNull LayoutInflater inflater,
	  @Nullable ViewGroup parent, boolean attachToParent) {
	View root = inflater.inflate(R.layout.rowitem_list, parent, false);
	if (attachToParent) {
	  parent.addView(root);
	}
	return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
	return rootView;
  }

  private RowitemListBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
	  @NonNull ListView list, @NonNull FrameLayout listContainer,
	  @NonNull LinearLayout progress) {
	this.rootView = rootView;
	this.empty = empty;
	this.list = list;
	this.listContainer = listContainer;
	this.progress = progress;
  }

  @NonNull
  public static RowitemListBinding bind(@NonNull View rootView) {
	// id holds the view being looked up, so a missing one can be named in the error.
	int id;
	missingId: {
	  // The framework ids empty, list and progress are looked up the same way as the app id
	  // list_container. An error for one of them then shows a name in the android package, such as
	  // android:id/empty.
	  id = android.R.id.empty;
	  TextView empty = CollectionsHelper.findView(android.R.id.empty, rootView);
	  if (empty == null) {
		break missingId;
	  }

	  id = android.R.id.list;
	  ListView list = CollectionsHelper.findView(android.R.id.list, rootView);
	  if (list == null) {
		break missingId;
	  }

	  id = ViewIds.list_container;
	  FrameLayout listContainer = CollectionsHelper.findView(ViewIds.list_container, rootView);
	  if (listContainer == null) {
		break missingId;
	  }

	  id = android.R.id.progress;
	  // progress is typed as LinearLayout here, not ProgressBar, so the layout must give this id
	  // to a LinearLayout.
	  LinearLayout progress = CollectionsHelper.findView(android.R.id.progress, rootView);
	  if (progress == null) {
		break missingId;
	  }

	  // Built only when all four lookups returned views.
	  return new RowitemListBinding((LinearLayout) rootView, empty, list, listContainer, progress);
	}
	String missingId = rootView.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
