/*
 * Binds the tab_icon layout: a frame root with an icon image, a label text and an indicator
 * relative layout. inflate produces the tree, and bind looks up the three children in the order
 * image, label, indicator, building the binding only when each is found. The first absent child
 * stops the lookup, and its resource name ends up in the NullPointerException message.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class TabIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabIconImage;

  @NonNull
  public final TextView tabIconLabel;

  @NonNull
  public final RelativeLayout tabIndicator;

  private TabIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabIconImage,
      @NonNull TextView tabIconLabel, @NonNull RelativeLayout tabIndicator) {
    this.rootView = rootView;
    this.tabIconImage = tabIconImage;
    this.tabIconLabel = tabIconLabel;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. Attaching happens below via
    // addView, so a null parent must not be paired with attachToParent set to true.
    View root = inflater.inflate(R.layout.tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, the error names the first absent child. For
    // example, with image and label present but no indicator, the message names tab_indicator.
    missingId: {
      id = R.id.tab_icon_image;
      ImageView tabIconImage = (ImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (tabIconImage == null) {
        break missingId;
      }

      id = R.id.tab_icon_label;
      TextView tabIconLabel = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (tabIconLabel == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      RelativeLayout tabIndicator = (RelativeLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (tabIndicator == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root throws ClassCastException.
      return new TabIconBinding((FrameLayout) rootView, tabIconImage, tabIconLabel, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
