/*
 * Binds the account_logged_in_view layout: a LinearLayout root holding log-out and manage buttons,
 * a name label and its row, a loading spinner and a nested reward-points card. inflate builds the
 * tree and hands it to bind, which checks six ids in order. bind wraps the rewardPointsCard view
 * with AccountRewardPointsCardBinding.bind, so the card's own seven views are validated as part of
 * this bind. AccountLoginViewBinding calls this bind for its account_logged_in child.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class AccountLoggedInViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton accountLogOutButton;

  public final MaterialButton accountManageButton;

  public final TextView loggedInAs;

  public final LinearLayout loggedInNameView;

  public final ProgressBar profileLoadingSpinner;

  /**
   * Built from the view with id rewardPointsCard; it gives access to that card's children, such as
   * pointsNumberView and shopNowButton.
   */
  public final AccountRewardPointsCardBinding rewardPointsCard;

  private AccountLoggedInViewBinding(LinearLayout rootView,
      MaterialButton accountLogOutButton, MaterialButton accountManageButton,
      TextView loggedInAs, LinearLayout loggedInNameView,
      ProgressBar profileLoadingSpinner,
      AccountRewardPointsCardBinding rewardPointsCard) {
    this.rootView = rootView;
    this.accountLogOutButton = accountLogOutButton;
    this.accountManageButton = accountManageButton;
    this.loggedInAs = loggedInAs;
    this.loggedInNameView = loggedInNameView;
    this.profileLoadingSpinner = profileLoadingSpinner;
    this.rewardPointsCard = rewardPointsCard;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountLoggedInViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The layout is inflated detached and then
   * added, so the returned binding wraps the inflated root, not the parent.
   */
  public static AccountLoggedInViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_logged_in_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountLoggedInViewBinding bind(View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.account_log_out_button;
      MaterialButton accountLogOutButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (accountLogOutButton == null) {
        break missingId;
      }

      id = R.id.account_manage_button;
      MaterialButton accountManageButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (accountManageButton == null) {
        break missingId;
      }

      id = R.id.logged_in_as;
      TextView loggedInAs = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (loggedInAs == null) {
        break missingId;
      }

      id = R.id.loggedInNameView;
      LinearLayout loggedInNameView = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (loggedInNameView == null) {
        break missingId;
      }

      id = R.id.profileLoadingSpinner;
      ProgressBar profileLoadingSpinner = (ProgressBar) CollectionsHelper.findChildViewById(id, rootView);
      if (profileLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.rewardPointsCard;
      View rewardPointsCard = CollectionsHelper.findChildViewById(id, rootView);
      if (rewardPointsCard == null) {
        break missingId;
      }
      // Comes last in the sequence, so a missing view inside the nested card makes
      // AccountRewardPointsCardBinding.bind throw its own missing-view error. That error names an
      // id from the card layout rather than from this one.
      AccountRewardPointsCardBinding binding_rewardPointsCard = AccountRewardPointsCardBinding.bind(rewardPointsCard);

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new AccountLoggedInViewBinding((LinearLayout) rootView, accountLogOutButton,
          accountManageButton, loggedInAs, loggedInNameView, profileLoadingSpinner,
          binding_rewardPointsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
