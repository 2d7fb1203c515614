/*
 * Binds the inset_separator_view layout, a FrameLayout with no child views bound, so the binding
 * only wraps the root. inflate inflates it detached, attaches it on request and calls bind, which
 * just checks for null and casts.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class InsetSeparatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InsetSeparatorViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsetSeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsetSeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inset_separator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsetSeparatorViewBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-view path, so this explicit null check is
    // the only validation of the input; a root that is not a FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InsetSeparatorViewBinding((FrameLayout) rootView);
  }
}
