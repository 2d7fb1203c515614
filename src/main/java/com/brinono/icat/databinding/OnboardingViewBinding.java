/*
 * Wraps the views of the onboarding_view layout in one object, so callers get typed references to
 * its buttons, texts and holder instead of looking each one up again. Both inflate overloads end
 * in bind, and bind can also be called on a tree that is already inflated. bind looks up five
 * child views by id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id that came back empty. The root must be a LinearLayout
 * because bind casts it to one.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;

public final class OnboardingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView onBoardingCardViewBody;

  @NonNull
  public final TextView onBoardingCardViewTitle;

  @NonNull
  public final LinearLayout onBoardingViewHolder;

  @NonNull
  public final Button rightButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private OnboardingViewBinding(@NonNull LinearLayout rootView, @NonNull Button leftButton,
      @NonNull TextView onBoardingCardViewBody, @NonNull TextView onBoardingCardViewTitle,
      @NonNull LinearLayout onBoardingViewHolder, @NonNull Button rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.onBoardingCardViewBody = onBoardingCardViewBody;
    this.onBoardingCardViewTitle = onBoardingCardViewTitle;
    this.onBoardingViewHolder = onBoardingViewHolder;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated view is left detached and its layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. The add happens just below, and only when asked for.
    View root = inflater.inflate(R.layout.onboarding_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, because this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit. Each step first stores the id
    // it is about to look up, so after a break, id holds exactly the id that was not found.
    // Lookups run left_button, body, title, holder, right_button, so if both buttons are missing
    // the error names left_button.
    missingId: {
      id = com.brinono.icat.ViewIds.left_button;
      Button leftButton = (Button) CollectionsHelper.findView(com.brinono.icat.ViewIds.left_button, rootView);
      if (leftButton == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.on_boarding_card_view_body;
      TextView onBoardingCardViewBody = (TextView) CollectionsHelper.findView(com.brinono.icat.ViewIds.on_boarding_card_view_body, rootView);
      if (onBoardingCardViewBody == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.on_boarding_card_view_title;
      TextView onBoardingCardViewTitle = (TextView) CollectionsHelper.findView(com.brinono.icat.ViewIds.on_boarding_card_view_title, rootView);
      if (onBoardingCardViewTitle == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.on_boarding_view_holder;
      LinearLayout onBoardingViewHolder = (LinearLayout) CollectionsHelper.findView(com.brinono.icat.ViewIds.on_boarding_view_holder, rootView);
      if (onBoardingViewHolder == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.right_button;
      Button rightButton = (Button) CollectionsHelper.findView(com.brinono.icat.ViewIds.right_button, rootView);
      if (rightButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new OnboardingViewBinding((LinearLayout) rootView, leftButton, onBoardingCardViewBody,
          onBoardingCardViewTitle, onBoardingViewHolder, rightButton);
    }
    // getResourceName maps the numeric id back to its full resource name, in the form
    // package:id/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
