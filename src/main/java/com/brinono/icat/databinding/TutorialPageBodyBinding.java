/*
 * Binds the tutorial_page_body layout: a linear root with a confirm button, an icon, a description
 * text and a title text. inflate creates the tree, and bind resolves got_it_button, icon,
 * tutorial_page_description and tutorial_page_title in that order, building the binding only when
 * all four exist. The first absent child stops the lookup, and its resource name goes into a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class TutorialPageBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tutorialPageDescription;

  @NonNull
  public final TextView tutorialPageTitle;

  private TutorialPageBodyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton gotItButton, @NonNull AppCompatImageView icon,
      @NonNull TextView tutorialPageDescription, @NonNull TextView tutorialPageTitle) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.icon = icon;
    this.tutorialPageDescription = tutorialPageDescription;
    this.tutorialPageTitle = tutorialPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialPageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. When attachToParent is true, the
    // addView below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.tutorial_page_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPageBodyBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the error names exactly one view: the first
    // absent one. For example, if the button and icon exist but the description does not, the
    // title is never looked up and the message names tutorial_page_description.
    missingId: {
      id = R.id.got_it_button;
      MaterialButton gotItButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tutorial_page_description;
      TextView tutorialPageDescription = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (tutorialPageDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_page_title;
      TextView tutorialPageTitle = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (tutorialPageTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TutorialPageBodyBinding((LinearLayout) rootView, gotItButton, icon,
          tutorialPageDescription, tutorialPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
