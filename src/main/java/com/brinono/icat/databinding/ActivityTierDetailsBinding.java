/*
 * Binds the tier-details layout: a card background, a ClubCardView, a ComposeView for content, an
 * AppBarLayout header and a nested toolbar binding. inflate builds the tree and passes its root to
 * bind. bind checks each child by id in turn and builds the toolbar binding from the toolbar
 * subtree. A missing child ends binding with a NullPointerException naming its resource.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.club.ClubCardView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTierDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardBackground;

  /**
   * Custom card view type; the cast in bind throws ClassCastException if the view with this id is
   * of another class.
   */
  @NonNull
  public final ClubCardView cardView;

  /**
   * View that hosts Compose content inside this layout; its content is set by whoever uses the
   * binding.
   */
  @NonNull
  public final ComposeView contentView;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final ActivityToolbarBinding toolbar;

  private ActivityTierDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBackground, @NonNull ClubCardView cardView,
      @NonNull ComposeView contentView, @NonNull AppBarLayout header,
      @NonNull ActivityToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardView = cardView;
    this.contentView = contentView;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTierDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and the root is attached below only if the flag is
    // true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tier_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTierDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw after the block always names the view whose
    // lookup just returned null.
    missingId: {
      id = R.id.cardBackground;
      LinearLayout cardBackground = (LinearLayout) CollectionsHelper.findView(R.id.cardBackground, rootView);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardView;
      ClubCardView cardView = (ClubCardView) CollectionsHelper.findView(R.id.cardView, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ComposeView contentView = (ComposeView) CollectionsHelper.findView(R.id.content_view, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header;
      AppBarLayout header = (AppBarLayout) CollectionsHelper.findView(R.id.header, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View, because ActivityToolbarBinding.bind does its own
      // cast to Toolbar.
      View toolbar = CollectionsHelper.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarBinding binding_toolbar = ActivityToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTierDetailsBinding((LinearLayout) rootView, cardBackground, cardView,
          contentView, header, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
