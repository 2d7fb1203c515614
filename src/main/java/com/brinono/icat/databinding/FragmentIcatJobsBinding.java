/*
 * Wraps the fragment_icat_jobs layout, rooted at a FrameLayout, in typed references. The inflate
 * methods produce the root and delegate to bind. bind resolves seven required children by id in
 * field order, turns the noJobsView child into a NoContentButtonLayoutBinding, and hands all of
 * them to the private constructor. Any missing child makes bind throw with that id's resource
 * name.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.views.SegmentedController;
import com.google.android.material.button.MaterialButton;

public final class FragmentIcatJobsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAddNewJob;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final LinearLayout jobsList;

  @NonNull
  public final RecyclerView jobsRecyclerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Binding of the included layout under noJobsView, built in bind.
   */
  @NonNull
  public final NoContentButtonLayoutBinding noJobsView;

  @NonNull
  public final SegmentedController segmentedController;

  private FragmentIcatJobsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAddNewJob, @NonNull LinearLayout controls,
      @NonNull LinearLayout jobsList, @NonNull RecyclerView jobsRecyclerView,
      @NonNull ProgressBar loadingIndicator, @NonNull NoContentButtonLayoutBinding noJobsView,
      @NonNull SegmentedController segmentedController) {
    this.rootView = rootView;
    this.buttonAddNewJob = buttonAddNewJob;
    this.controls = controls;
    this.jobsList = jobsList;
    this.jobsRecyclerView = jobsRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.noJobsView = noJobsView;
    this.segmentedController = segmentedController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcatJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcatJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the new root is returned rather than the parent. Attaching
    // is done below, only on request.
    View root = inflater.inflate(R.layout.fragment_icat_jobs, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcatJobsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.button_add_new_job;
      // A null result marks the view as missing. Lookups stop at the first one, so if both
      // controls and jobs_list are absent, only controls is reported.
      MaterialButton buttonAddNewJob = CollectionsHelper.findChildViewById(R.id.button_add_new_job, rootView);
      if (buttonAddNewJob == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = CollectionsHelper.findChildViewById(R.id.controls, rootView);
      if (controls == null) {
        break missingId;
      }

      id = R.id.jobs_list;
      LinearLayout jobsList = CollectionsHelper.findChildViewById(R.id.jobs_list, rootView);
      if (jobsList == null) {
        break missingId;
      }

      id = R.id.jobs_recycler_view;
      RecyclerView jobsRecyclerView = CollectionsHelper.findChildViewById(R.id.jobs_recycler_view, rootView);
      if (jobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = CollectionsHelper.findChildViewById(R.id.loading_indicator, rootView);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noJobsView;
      View noJobsView = CollectionsHelper.findChildViewById(R.id.noJobsView, rootView);
      if (noJobsView == null) {
        break missingId;
      }
      // Wrapped right after its container is found; a later failure discards it.
      NoContentButtonLayoutBinding binding_noJobsView = NoContentButtonLayoutBinding.bind(noJobsView);

      id = R.id.segmented_controller;
      SegmentedController segmentedController = CollectionsHelper.findChildViewById(R.id.segmented_controller, rootView);
      if (segmentedController == null) {
        break missingId;
      }

      // Reached only when all seven lookups find a view. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentIcatJobsBinding((FrameLayout) rootView, buttonAddNewJob, controls, jobsList,
          jobsRecyclerView, loadingIndicator, binding_noJobsView, segmentedController);
    }
    // Reached only by break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
