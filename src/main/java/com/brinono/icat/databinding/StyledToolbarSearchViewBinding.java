/*
 * Binds the styled_toolbar_search_view layout, whose root is an AppCompat SearchView and which has
 * no child lookups. Both inflate overloads create the view and pass it to bind, which only
 * null-checks and casts it.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class StyledToolbarSearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private StyledToolbarSearchViewBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static StyledToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyledToolbarSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached first and joins parent only through addView below, so setting
    // attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.styled_toolbar_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyledToolbarSearchViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StyledToolbarSearchViewBinding((SearchView) rootView);
  }
}
