/*
 * Wraps the product images layout, rooted at a ConstraintLayout, and exposes its three required
 * children. inflate builds the views and passes the root to bind. bind looks up each child by id,
 * stops at the first null and throws a NullPointerException naming it; otherwise it casts the root
 * and returns the binding.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinono.icat.R;

public final class FragmentProductImagesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final ViewPager productImagePager;

  private FragmentProductImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyLabel, @NonNull RecyclerView imagesRecyclerView,
      @NonNull ViewPager productImagePager) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.imagesRecyclerView = imagesRecyclerView;
    this.productImagePager = productImagePager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from the parent while
    // still returning the root itself; when attaching, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing view, which the error
    // path below turns into a readable resource name.
    missingId: {
      id = R.id.emptyLabel;
      TextView emptyLabel = (TextView) CollectionsHelper.findViewById(R.id.emptyLabel, rootView);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = (RecyclerView) CollectionsHelper.findViewById(R.id.imagesRecyclerView, rootView);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.productImagePager;
      // A view with this id but another type throws ClassCastException here rather than the
      // missing-view error.
      ViewPager productImagePager = (ViewPager) CollectionsHelper.findViewById(R.id.productImagePager, rootView);
      if (productImagePager == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so the layout's top view must
      // be a ConstraintLayout.
      return new FragmentProductImagesBinding((ConstraintLayout) rootView, emptyLabel,
          imagesRecyclerView, productImagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
