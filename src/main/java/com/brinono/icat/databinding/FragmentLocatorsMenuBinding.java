/*
 * Holds typed references to the three banner cards and three buttons of the fragment_locators_menu
 * layout, rooted at a NestedScrollView. inflate builds the layout and passes its root to bind.
 * bind looks up the six children by id, banner before button for each, and passes them to the
 * private constructor. The first child not found stops bind with an exception naming its id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLocatorsMenuBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to NestedScrollView, and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView locateElectricianBanner;

  @NonNull
  public final MaterialButton locateElectricianButton;

  @NonNull
  public final CardView locateShowroomBanner;

  @NonNull
  public final MaterialButton locateShowroomButton;

  @NonNull
  public final CardView locateWholesalerBanner;

  @NonNull
  public final MaterialButton locateWholesalerButton;

  private FragmentLocatorsMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView locateElectricianBanner,
      @NonNull MaterialButton locateElectricianButton,
      @NonNull CardView locateShowroomBanner, @NonNull MaterialButton locateShowroomButton,
      @NonNull CardView locateWholesalerBanner, @NonNull MaterialButton locateWholesalerButton) {
    this.rootView = rootView;
    this.locateElectricianBanner = locateElectricianBanner;
    this.locateElectricianButton = locateElectricianButton;
    this.locateShowroomBanner = locateShowroomBanner;
    this.locateShowroomButton = locateShowroomButton;
    this.locateWholesalerBanner = locateWholesalerBanner;
    this.locateWholesalerButton = locateWholesalerButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocatorsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocatorsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the new root. When a parent is given, its
    // LayoutParams are applied.
    View root = inflater.inflate(R.layout.fragment_locators_menu, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocatorsMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.locateElectricianBanner;
      // Lookup order decides the error: if every view is missing, the message names
      // locateElectricianBanner, the first one checked.
      CardView locateElectricianBanner = CollectionsHelper.findChildViewById(R.id.locateElectricianBanner, rootView);
      if (locateElectricianBanner == null) {
        break missingId;
      }

      id = R.id.locateElectricianButton;
      MaterialButton locateElectricianButton = CollectionsHelper.findChildViewById(R.id.locateElectricianButton, rootView);
      if (locateElectricianButton == null) {
        break missingId;
      }

      id = R.id.locateShowroomBanner;
      CardView locateShowroomBanner = CollectionsHelper.findChildViewById(R.id.locateShowroomBanner, rootView);
      if (locateShowroomBanner == null) {
        break missingId;
      }

      id = R.id.locateShowroomButton;
      MaterialButton locateShowroomButton = CollectionsHelper.findChildViewById(R.id.locateShowroomButton, rootView);
      if (locateShowroomButton == null) {
        break missingId;
      }

      id = R.id.locateWholesalerBanner;
      CardView locateWholesalerBanner = CollectionsHelper.findChildViewById(R.id.locateWholesalerBanner, rootView);
      if (locateWholesalerBanner == null) {
        break missingId;
      }

      id = R.id.locateWholesalerButton;
      MaterialButton locateWholesalerButton = CollectionsHelper.findChildViewById(R.id.locateWholesalerButton, rootView);
      if (locateWholesalerButton == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views. The NestedScrollView cast fails
      // with ClassCastException for any other root type.
      return new FragmentLocatorsMenuBinding((NestedScrollView) rootView, locateElectricianBanner,
          locateElectricianButton, locateShowroomBanner, locateShowroomButton,
          locateWholesalerBanner, locateWholesalerButton);
    }
    // id holds the last id assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
