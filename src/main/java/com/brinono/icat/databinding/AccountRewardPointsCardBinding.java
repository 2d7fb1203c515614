/*
 * Binds the account_reward_points_card layout: a CardView root with separate LinearLayout groups
 * for the loading and loaded states, a buttons row, error, points-number and expiring-soon texts,
 * and a shop-now button. inflate creates the tree and calls bind, which resolves the seven ids in
 * a fixed order. The binding is built only when all seven are found. AccountLoggedInViewBinding
 * binds this card through its rewardPointsCard child, so a missing view here also makes that outer
 * bind fail.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class AccountRewardPointsCardBinding {
  private final CardView rootView;

  public final LinearLayout buttonsContainer;

  /**
   * An AppCompatTextView, not a container like loadedContent and loadingContent. These views are
   * held side by side, and this class does not switch between them.
   */
  public final AppCompatTextView errorContent;

  public final LinearLayout loadedContent;

  public final LinearLayout loadingContent;

  public final AppCompatTextView pointsExpiringSoonTextView;

  public final AppCompatTextView pointsNumberView;

  public final MaterialButton shopNowButton;

  private AccountRewardPointsCardBinding(CardView rootView,
      LinearLayout buttonsContainer, AppCompatTextView errorContent,
      LinearLayout loadedContent, LinearLayout loadingContent,
      AppCompatTextView pointsExpiringSoonTextView,
      AppCompatTextView pointsNumberView, MaterialButton shopNowButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.errorContent = errorContent;
    this.loadedContent = loadedContent;
    this.loadingContent = loadingContent;
    this.pointsExpiringSoonTextView = pointsExpiringSoonTextView;
    this.pointsNumberView = pointsNumberView;
    this.shopNowButton = shopNowButton;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static AccountRewardPointsCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the root view is what comes back, then adds it to
   * parent on request. parent must be non-null when attachToParent is true.
   */
  public static AccountRewardPointsCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_reward_points_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookup decides which id is reported. With errorContent and shopNowButton both
   * missing, the exception names errorContent.
   */
  public static AccountRewardPointsCardBinding bind(View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.errorContent;
      AppCompatTextView errorContent = (AppCompatTextView) CollectionsHelper.findChildViewById(id, rootView);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.loadedContent;
      LinearLayout loadedContent = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (loadedContent == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      LinearLayout loadingContent = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.points_expiring_soon_text_view;
      AppCompatTextView pointsExpiringSoonTextView = (AppCompatTextView) CollectionsHelper.findChildViewById(id, rootView);
      if (pointsExpiringSoonTextView == null) {
        break missingId;
      }

      id = R.id.pointsNumberView;
      AppCompatTextView pointsNumberView = (AppCompatTextView) CollectionsHelper.findChildViewById(id, rootView);
      if (pointsNumberView == null) {
        break missingId;
      }

      id = R.id.shopNowButton;
      MaterialButton shopNowButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (shopNowButton == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type throws ClassCastException.
      return new AccountRewardPointsCardBinding((CardView) rootView, buttonsContainer, errorContent,
          loadedContent, loadingContent, pointsExpiringSoonTextView, pointsNumberView,
          shopNowButton);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id in
    // this layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
