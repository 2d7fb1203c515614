/*
 * Binds the product_per_item layout, whose root is a single TextView with no children. inflate
 * creates the view and passes it to bind. bind performs no id lookups; it exposes the root itself
 * as text.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ProductPerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ProductPerItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The add to parent happens only when attachToParent is true, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_per_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPerItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null rootView is the only failure
    // reported, under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, so it and getRoot() are the same object. A root that is not a
    // TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new ProductPerItemBinding((TextView) rootView, text);
  }
}
