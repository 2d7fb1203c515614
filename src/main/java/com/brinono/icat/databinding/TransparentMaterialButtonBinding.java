/*
 * Binds the transparent_material_button layout, whose root is a MaterialButton with no children to
 * resolve. Both inflate overloads create the button and pass it to bind, which null-checks and
 * casts it; getRoot then returns that same button.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class TransparentMaterialButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private TransparentMaterialButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentMaterialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentMaterialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.transparent_material_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentMaterialButtonBinding bind(@NonNull View rootView) {
    // This fails with a NullPointerException carrying the message rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransparentMaterialButtonBinding((MaterialButton) rootView);
  }
}
