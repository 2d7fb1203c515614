/*
 * Wraps the inflated banner_page_indicator_view layout so callers can reach its root view. The
 * layout exposes no child views, so bind only checks that the root is non-null and keeps it.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BannerPageIndicatorViewBinding implements ViewBinding {
  private final View rootView;

  public static com.brinono.icat.databinding.BannerPageIndicatorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BannerPageIndicatorViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout params while
    // attachToParent alone decides attachment. The parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.banner_page_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BannerPageIndicatorViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BannerPageIndicatorViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new com.brinono.icat.databinding.BannerPageIndicatorViewBinding(rootView);
  }
}
