/*
 * Binds the account_login_view layout, a ConstraintLayout holding a loading FrameLayout plus the
 * logged-in and logged-out sections as nested bindings. bind resolves account_loading, then binds
 * account_logged_in through AccountLoggedInViewBinding.bind and account_logged_out through
 * AccountLoggedOutViewBinding.bind. One call therefore validates the whole tree, down to the
 * reward-points card. All three sections are held at once; nothing here chooses which one is
 * visible.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.icat.R;

public final class AccountLoginViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout accountLoading;

  public final AccountLoggedInViewBinding accountLoggedIn;

  public final AccountLoggedOutViewBinding accountLoggedOut;

  private AccountLoginViewBinding(ConstraintLayout rootView,
      FrameLayout accountLoading, AccountLoggedInViewBinding accountLoggedIn,
      AccountLoggedOutViewBinding accountLoggedOut) {
    this.rootView = rootView;
    this.accountLoading = accountLoading;
    this.accountLoggedIn = accountLoggedIn;
    this.accountLoggedOut = accountLoggedOut;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountLoginViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountLoginViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountLoginViewBinding bind(View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.account_loading;
      FrameLayout accountLoading = (FrameLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (accountLoading == null) {
        break missingId;
      }

      id = R.id.account_logged_in;
      View accountLoggedIn = CollectionsHelper.findChildViewById(id, rootView);
      if (accountLoggedIn == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here before account_logged_out is
      // looked up. This includes a missing view deep inside the reward-points card.
      AccountLoggedInViewBinding binding_accountLoggedIn = AccountLoggedInViewBinding.bind(accountLoggedIn);

      id = R.id.account_logged_out;
      View accountLoggedOut = CollectionsHelper.findChildViewById(id, rootView);
      if (accountLoggedOut == null) {
        break missingId;
      }
      AccountLoggedOutViewBinding binding_accountLoggedOut = AccountLoggedOutViewBinding.bind(accountLoggedOut);

      // The ConstraintLayout cast requires the layout's root to be a ConstraintLayout; any other
      // root type throws ClassCastException.
      return new AccountLoginViewBinding((ConstraintLayout) rootView, accountLoading,
          binding_accountLoggedIn, binding_accountLoggedOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
