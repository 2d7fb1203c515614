/*
 * Binds the account_logged_out_view layout: a LinearLayout root with login and register buttons,
 * their two LinearLayout containers and a benefits text. inflate inflates the layout detached,
 * optionally adds the root to parent, and calls bind. bind looks up the five ids in order and
 * throws on the first absent one. AccountLoginViewBinding reuses bind for its account_logged_out
 * child, so a missing view here makes that outer bind fail too.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class AccountLoggedOutViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton accountLoginButton;

  public final MaterialButton accountRegisterButton;

  public final TextView logInBenefitsBlurb;

  public final LinearLayout loginContainer;

  public final LinearLayout registerContainer;

  private AccountLoggedOutViewBinding(LinearLayout rootView,
      MaterialButton accountLoginButton, MaterialButton accountRegisterButton,
      TextView logInBenefitsBlurb, LinearLayout loginContainer,
      LinearLayout registerContainer) {
    this.rootView = rootView;
    this.accountLoginButton = accountLoginButton;
    this.accountRegisterButton = accountRegisterButton;
    this.logInBenefitsBlurb = logInBenefitsBlurb;
    this.loginContainer = loginContainer;
    this.registerContainer = registerContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountLoggedOutViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The one-argument overload always
   * passes null and false, so its root has no parent.
   */
  public static AccountLoggedOutViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_logged_out_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order. If both account_register_button and registerContainer
   * are missing, only account_register_button is reported.
   */
  public static AccountLoggedOutViewBinding bind(View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.account_login_button;
      MaterialButton accountLoginButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (accountLoginButton == null) {
        break missingId;
      }

      id = R.id.account_register_button;
      MaterialButton accountRegisterButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (accountRegisterButton == null) {
        break missingId;
      }

      id = R.id.logInBenefitsBlurb;
      TextView logInBenefitsBlurb = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (logInBenefitsBlurb == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      LinearLayout loginContainer = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.registerContainer;
      LinearLayout registerContainer = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (registerContainer == null) {
        break missingId;
      }

      // Reached only once all five lookups return non-null. The LinearLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new AccountLoggedOutViewBinding((LinearLayout) rootView, accountLoginButton,
          accountRegisterButton, logInBenefitsBlurb, loginContainer, registerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
