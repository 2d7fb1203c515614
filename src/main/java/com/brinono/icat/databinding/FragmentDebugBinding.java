/*
 * Gives typed access to the views of the fragment_debug layout, rooted at a LinearLayout. inflate
 * creates the layout and passes the root to bind. bind finds ten required children by id in a
 * fixed order, wraps the bannersView child in a ClubContentSectionViewBinding, and stores them
 * through the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding for the included layout found under bannersView, not the raw view.
   */
  @NonNull
  public final ClubContentSectionViewBinding bannersView;

  @NonNull
  public final TextView batchInstallationId;

  @NonNull
  public final TextView dateDisplay;

  @NonNull
  public final LinearLayout datePicker;

  /**
   * The three SwitchCompat fields come from the ids display_toggle, login_toggle and
   * single_toggle. Renaming them in the layout requires matching R.id names in bind.
   */
  @NonNull
  public final SwitchCompat displayToggle;

  @NonNull
  public final SwitchCompat loginToggle;

  @NonNull
  public final LinearLayout scrollViewContent;

  @NonNull
  public final SwitchCompat singleToggle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDebugBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ClubContentSectionViewBinding bannersView,
      @NonNull TextView batchInstallationId, @NonNull TextView dateDisplay,
      @NonNull LinearLayout datePicker, @NonNull SwitchCompat displayToggle,
      @NonNull SwitchCompat loginToggle, @NonNull LinearLayout scrollViewContent,
      @NonNull SwitchCompat singleToggle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannersView = bannersView;
    this.batchInstallationId = batchInstallationId;
    this.dateDisplay = dateDisplay;
    this.datePicker = datePicker;
    this.displayToggle = displayToggle;
    this.loginToggle = loginToggle;
    this.scrollViewContent = scrollViewContent;
    this.singleToggle = singleToggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root. parent, if given, only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The first lookup that returns null ends the search. For example, if only toolbar is
      // missing, nine views are found before the error names toolbar.
      AppBarLayout appBarLayout = CollectionsHelper.findChildViewById(R.id.appBarLayout, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannersView;
      View bannersView = CollectionsHelper.findChildViewById(R.id.bannersView, rootView);
      if (bannersView == null) {
        break missingId;
      }
      // Built as soon as its container is found. If a later view is missing, this binding is
      // dropped with the rest.
      ClubContentSectionViewBinding binding_bannersView = ClubContentSectionViewBinding.bind(bannersView);

      id = R.id.batchInstallationId;
      TextView batchInstallationId = CollectionsHelper.findChildViewById(R.id.batchInstallationId, rootView);
      if (batchInstallationId == null) {
        break missingId;
      }

      id = R.id.dateDisplay;
      TextView dateDisplay = CollectionsHelper.findChildViewById(R.id.dateDisplay, rootView);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.datePicker;
      LinearLayout datePicker = CollectionsHelper.findChildViewById(R.id.datePicker, rootView);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.display_toggle;
      SwitchCompat displayToggle = CollectionsHelper.findChildViewById(R.id.display_toggle, rootView);
      if (displayToggle == null) {
        break missingId;
      }

      id = R.id.login_toggle;
      SwitchCompat loginToggle = CollectionsHelper.findChildViewById(R.id.login_toggle, rootView);
      if (loginToggle == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      LinearLayout scrollViewContent = CollectionsHelper.findChildViewById(R.id.scrollViewContent, rootView);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.single_toggle;
      SwitchCompat singleToggle = CollectionsHelper.findChildViewById(R.id.single_toggle, rootView);
      if (singleToggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = CollectionsHelper.findChildViewById(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after every child is found. So a root of
      // the wrong type fails with ClassCastException rather than the missing-view message.
      return new FragmentDebugBinding((LinearLayout) rootView, appBarLayout, binding_bannersView,
          batchInstallationId, dateDisplay, datePicker, displayToggle, loginToggle,
          scrollViewContent, singleToggle, toolbar);
    }
    // id still holds the value set before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
