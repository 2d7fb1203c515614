/*
 * Binds a layout with four AppCompatTextView fields for banner dates, id, URL and visibility under
 * a LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up the
 * four text views by id and throws a NullPointerException naming the first one it does not find.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BannerDebugOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bannerDates;

  @NonNull
  public final AppCompatTextView bannerId;

  @NonNull
  public final AppCompatTextView bannerUrl;

  @NonNull
  public final AppCompatTextView bannerVisibility;

  private BannerDebugOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bannerDates, @NonNull AppCompatTextView bannerId,
      @NonNull AppCompatTextView bannerUrl, @NonNull AppCompatTextView bannerVisibility) {
    this.rootView = rootView;
    this.bannerDates = bannerDates;
    this.bannerId = bannerId;
    this.bannerUrl = bannerUrl;
    this.bannerVisibility = bannerVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDebugOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDebugOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true, the root is added below
    // and parent must not be null.
    View root = inflater.inflate(R.layout.banner_debug_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDebugOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dates, id, URL, visibility, so if several views are missing, only
    // the earliest in that order appears in the error.
    missingId: {
      id = R.id.banner_dates;
      AppCompatTextView bannerDates = (AppCompatTextView) CollectionsHelper.findView(R.id.banner_dates, rootView);
      if (bannerDates == null) {
        break missingId;
      }

      id = R.id.banner_id;
      AppCompatTextView bannerId = (AppCompatTextView) CollectionsHelper.findView(R.id.banner_id, rootView);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.banner_url;
      AppCompatTextView bannerUrl = (AppCompatTextView) CollectionsHelper.findView(R.id.banner_url, rootView);
      if (bannerUrl == null) {
        break missingId;
      }

      id = R.id.banner_visibility;
      AppCompatTextView bannerVisibility = (AppCompatTextView) CollectionsHelper.findView(R.id.banner_visibility, rootView);
      if (bannerVisibility == null) {
        break missingId;
      }

      // Reached only when all four text views exist; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new BannerDebugOverlayBinding((LinearLayout) rootView, bannerDates, bannerId,
          bannerUrl, bannerVisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
