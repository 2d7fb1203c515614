/*
 * Binds the icat_tab_indicator_view layout: a FrameLayout root holding an image, a text label and
 * a ConstraintLayout indicator. Inflation goes through the three-argument inflate, which inflates
 * detached, attaches only on request and delegates to bind. bind looks the three children up by id
 * in the order image, label, indicator. The first one missing stops the search, so the exception
 * names only that view even if later ones are also absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class IcatTabIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView tabIconImage;

  @NonNull
  public final AppCompatTextView tabIconLabel;

  @NonNull
  public final ConstraintLayout tabIndicator;

  private IcatTabIndicatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView tabIconImage, @NonNull AppCompatTextView tabIconLabel,
      @NonNull ConstraintLayout tabIndicator) {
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
  public static IcatTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcatTabIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icat_tab_indicator_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, which is why the
    // one-argument overload passes false along with its null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcatTabIndicatorViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tab_icon_image;
      AppCompatImageView tabIconImage = (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.tab_icon_image, rootView);
      if (tabIconImage == null) {
        break missingId;
      }

      id = R.id.tab_icon_label;
      AppCompatTextView tabIconLabel = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.tab_icon_label, rootView);
      if (tabIconLabel == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      ConstraintLayout tabIndicator = (ConstraintLayout) CollectionsHelper.findChildViewById(R.id.tab_indicator, rootView);
      if (tabIndicator == null) {
        break missingId;
      }

      return new IcatTabIndicatorViewBinding((FrameLayout) rootView, tabIconImage, tabIconLabel,
          tabIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing label yields a message ending in the tab_icon_label resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
