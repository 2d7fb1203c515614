/*
 * Wraps the add-item-to-jobs layout: a LinearLayout root, a RecyclerView list, a ProductItemView,
 * a FrameLayout header, a circular progress indicator, a MaterialButton and an empty-state
 * container. The inflate overloads build the tree from R.layout.fragment_add_item_to_jobs and pass
 * it to bind. bind resolves the six children in the order the fields are declared and constructs
 * the binding only when all of them are found. The first lookup that fails stops the rest and
 * produces an exception naming that id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.brinono.icat.views.ProductItemView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentAddItemToJobsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addToJobRecyclerView;

  /**
   * ProductItemView is an app-specific view class, so the cast in bind needs the layout to declare
   * this class or a subclass at expandable_item_view.
   */
  @NonNull
  public final ProductItemView expandableItemView;

  @NonNull
  public final FrameLayout itemHeaderView;

  @NonNull
  public final CircularProgressIndicator loadingSpinner;

  @NonNull
  public final MaterialButton newJobButton;

  @NonNull
  public final LinearLayout noJobsContainer;

  private FragmentAddItemToJobsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addToJobRecyclerView, @NonNull ProductItemView expandableItemView,
      @NonNull FrameLayout itemHeaderView, @NonNull CircularProgressIndicator loadingSpinner,
      @NonNull MaterialButton newJobButton, @NonNull LinearLayout noJobsContainer) {
    this.rootView = rootView;
    this.addToJobRecyclerView = addToJobRecyclerView;
    this.expandableItemView = expandableItemView;
    this.itemHeaderView = itemHeaderView;
    this.loadingSpinner = loadingSpinner;
    this.newJobButton = newJobButton;
    this.noJobsContainer = noJobsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddItemToJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddItemToJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // Attaching is done by the explicit addView, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_add_item_to_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddItemToJobsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Worked case: if add_to_job_recycler_view, expandable_item_view and item_header_view resolve
    // but loading_spinner does not, the break leaves id at R.id.loading_spinner. newJobButton and
    // noJobsContainer are never looked up, and the exception names loading_spinner only.
    missingId: {
      id = R.id.add_to_job_recycler_view;
      RecyclerView addToJobRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (addToJobRecyclerView == null) {
        break missingId;
      }

      id = R.id.expandable_item_view;
      ProductItemView expandableItemView = (ProductItemView) CollectionsHelper.findChildViewById(id, rootView);
      if (expandableItemView == null) {
        break missingId;
      }

      id = R.id.item_header_view;
      FrameLayout itemHeaderView = (FrameLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (itemHeaderView == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      CircularProgressIndicator loadingSpinner = (CircularProgressIndicator) CollectionsHelper.findChildViewById(id, rootView);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.newJobButton;
      MaterialButton newJobButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (newJobButton == null) {
        break missingId;
      }

      id = R.id.noJobsContainer;
      LinearLayout noJobsContainer = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (noJobsContainer == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAddItemToJobsBinding((LinearLayout) rootView, addToJobRecyclerView,
          expandableItemView, itemHeaderView, loadingSpinner, newJobButton, noJobsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
