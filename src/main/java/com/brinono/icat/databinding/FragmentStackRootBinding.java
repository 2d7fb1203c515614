/*
 * Wraps a layout whose root FrameLayout is itself the child fragment container, so bind performs
 * no child lookups and exposes the one view under two names: getRoot and the public container
 * field. inflate builds the view and passes it to bind, which rejects a null root and casts it.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;

public final class FragmentStackRootBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, not to a child of it.
   */
  @NonNull
  public final FrameLayout fragmentStackRootChildFragmentContainer;

  private FragmentStackRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentStackRootChildFragmentContainer) {
    this.rootView = rootView;
    this.fragmentStackRootChildFragmentContainer = fragmentStackRootChildFragmentContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStackRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStackRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; attaching is done by hand below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stack_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStackRootBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView here; without it a null root would pass both casts
    // and the binding would store null in its non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used as the container, so the layout must have a FrameLayout at its top
    // or this cast throws ClassCastException.
    FrameLayout fragmentStackRootChildFragmentContainer = (FrameLayout) rootView;

    return new FragmentStackRootBinding((FrameLayout) rootView,
        fragmentStackRootChildFragmentContainer);
  }
}
