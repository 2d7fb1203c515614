/*
 * Binds the home_footer_view layout, a LinearLayout root with one required TextView for the
 * version number. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the given parent, and hand it to bind. bind fails with a NullPointerException naming the id
 * if the text view is not found under the root.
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
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class HomeFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionNumberText;

  private HomeFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionNumberText) {
    this.rootView = rootView;
    this.versionNumberText = versionNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the footer's own root; passing true here
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.home_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.versionNumberText;
      TextView versionNumberText = (TextView) CollectionsHelper.findChildViewById(R.id.versionNumberText, rootView);
      if (versionNumberText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws a
      // ClassCastException here.
      return new HomeFooterViewBinding((LinearLayout) rootView, versionNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
