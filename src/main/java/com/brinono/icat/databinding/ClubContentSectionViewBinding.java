/*
 * Wraps the content section layout, a LinearLayout holding a heading, a see-all button, a banner
 * RecyclerView and a banner page indicator, in typed references. inflate builds the layout and
 * defers to bind, which looks up each child by id and throws a NullPointerException naming the
 * first one not found, so an instance exists only when all four are present.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;

public final class ClubContentSectionViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannersPageIndicator;

  @NonNull
  public final RecyclerView bannersRecyclerView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView seeAllButton;

  private ClubContentSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannersPageIndicator, @NonNull RecyclerView bannersRecyclerView,
      @NonNull TextView heading, @NonNull TextView seeAllButton) {
    this.rootView = rootView;
    this.bannersPageIndicator = bannersPageIndicator;
    this.bannersRecyclerView = bannersRecyclerView;
    this.heading = heading;
    this.seeAllButton = seeAllButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubContentSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubContentSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; parent only shapes
    // the root's layout params, and attaching happens explicitly next.
    View root = inflater.inflate(R.layout.club_content_section_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubContentSectionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go by the R.id constant, whose underscore names differ from the camel-case fields;
      // renaming a field alone changes nothing in the layout.
      id = R.id.banners_page_indicator;
      LinearLayout bannersPageIndicator = (LinearLayout) CollectionsHelper.findChildViewById(R.id.banners_page_indicator, rootView);
      if (bannersPageIndicator == null) {
        break missingId;
      }

      id = R.id.banners_recycler_view;
      RecyclerView bannersRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(R.id.banners_recycler_view, rootView);
      if (bannersRecyclerView == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) CollectionsHelper.findChildViewById(R.id.heading, rootView);
      if (heading == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TextView seeAllButton = (TextView) CollectionsHelper.findChildViewById(R.id.seeAllButton, rootView);
      if (seeAllButton == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be that type; any other type throws
      // ClassCastException instead of the missing-view message.
      return new ClubContentSectionViewBinding((LinearLayout) rootView, bannersPageIndicator,
          bannersRecyclerView, heading, seeAllButton);
    }
    // id holds the lookup that failed, for example R.id.heading if the heading was absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
