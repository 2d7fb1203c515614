/*
 * Wraps a NestedScrollView layout with two sections, brochures and technical data. Each section
 * has its own progress bar, list and title. The layout also holds an empty-data message, an
 * item-number label, a main title and an included separator layout. The inflate overloads build
 * the tree from R.layout.fragment_brochures_and_technicald_data and delegate to bind. bind checks
 * the ten children in declaration order, binds the included separator as soon as it is found, and
 * constructs the binding only when everything is present.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;

public final class FragmentBrochuresAndTechnicaldDataBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar brochuresProgressBar;

  @NonNull
  public final RecyclerView brochuresRecyclerView;

  @NonNull
  public final TextView brochuresTitleTextView;

  @NonNull
  public final TextView emptyDataTextView;

  @NonNull
  public final TextView itemNoTextView;

  /**
   * Holds a binding for the included separator layout rather than a plain View; its children are
   * reached through this nested binding.
   */
  @NonNull
  public final InsetSeparatorViewBinding separator;

  @NonNull
  public final ProgressBar technicalDataProgressBar;

  @NonNull
  public final RecyclerView technicalDataRecyclerView;

  @NonNull
  public final TextView technicalDataTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentBrochuresAndTechnicaldDataBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar brochuresProgressBar, @NonNull RecyclerView brochuresRecyclerView,
      @NonNull TextView brochuresTitleTextView, @NonNull TextView emptyDataTextView,
      @NonNull TextView itemNoTextView, @NonNull InsetSeparatorViewBinding separator,
      @NonNull ProgressBar technicalDataProgressBar,
      @NonNull RecyclerView technicalDataRecyclerView,
      @NonNull TextView technicalDataTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.brochuresProgressBar = brochuresProgressBar;
    this.brochuresRecyclerView = brochuresRecyclerView;
    this.brochuresTitleTextView = brochuresTitleTextView;
    this.emptyDataTextView = emptyDataTextView;
    this.itemNoTextView = itemNoTextView;
    this.separator = separator;
    this.technicalDataProgressBar = technicalDataProgressBar;
    this.technicalDataRecyclerView = technicalDataRecyclerView;
    this.technicalDataTitleTextView = technicalDataTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrochuresAndTechnicaldDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrochuresAndTechnicaldDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only shapes layout parameters; the addView below
    // attaches, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brochures_and_technicald_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrochuresAndTechnicaldDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Worked case: the lookups run brochuresProgressBar through titleTextView in field order. If
    // only technicalDataRecyclerView is missing, the first seven succeed and the separator is
    // already bound. The break then leaves id at R.id.technicalDataRecyclerView, so that id is the
    // one reported.
    missingId: {
      id = R.id.brochuresProgressBar;
      ProgressBar brochuresProgressBar = (ProgressBar) CollectionsHelper.findChildViewById(id, rootView);
      if (brochuresProgressBar == null) {
        break missingId;
      }

      id = R.id.brochuresRecyclerView;
      RecyclerView brochuresRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (brochuresRecyclerView == null) {
        break missingId;
      }

      id = R.id.brochuresTitleTextView;
      TextView brochuresTitleTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (brochuresTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyDataTextView;
      TextView emptyDataTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (emptyDataTextView == null) {
        break missingId;
      }

      id = R.id.itemNoTextView;
      TextView itemNoTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (itemNoTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is fetched as a plain View because it is the root of an included layout, not
      // a widget of a specific class.
      View separator = CollectionsHelper.findChildViewById(id, rootView);
      if (separator == null) {
        break missingId;
      }
      // Binding the include happens only after the null check, and it can throw on its own if the
      // separator layout lacks a view it requires.
      InsetSeparatorViewBinding binding_separator = InsetSeparatorViewBinding.bind(separator);

      id = R.id.technicalDataProgressBar;
      ProgressBar technicalDataProgressBar = (ProgressBar) CollectionsHelper.findChildViewById(id, rootView);
      if (technicalDataProgressBar == null) {
        break missingId;
      }

      id = R.id.technicalDataRecyclerView;
      RecyclerView technicalDataRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (technicalDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.technicalDataTitleTextView;
      TextView technicalDataTitleTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (technicalDataTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView top element; a different root throws
      // ClassCastException instead of a missing-view error.
      return new FragmentBrochuresAndTechnicaldDataBinding((NestedScrollView) rootView,
          brochuresProgressBar, brochuresRecyclerView, brochuresTitleTextView, emptyDataTextView,
          itemNoTextView, binding_separator, technicalDataProgressBar, technicalDataRecyclerView,
          technicalDataTitleTextView, titleTextView);
    }
    // The numeric id left by the break is turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
