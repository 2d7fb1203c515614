/*
 * Holds typed references to the views of the account_cta_banner_log_in_view layout: a CardView
 * root and two TextViews. Both inflate overloads end in bind, which looks up each child by id and
 * fails on the first one that is absent. The binding is built only after every lookup succeeds, so
 * a returned binding has both fields non-null.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brinono.icat.R;

public final class AccountCtaBannerLogInViewBinding {
  private final CardView rootView;

  public final TextView labelAction;

  public final TextView labelSecondary;

  private AccountCtaBannerLogInViewBinding(CardView rootView,
      TextView labelAction, TextView labelSecondary) {
    this.rootView = rootView;
    this.labelAction = labelAction;
    this.labelSecondary = labelSecondary;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static AccountCtaBannerLogInViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and only then added by hand, so parent can
   * still supply layout params. parent must be non-null when attachToParent is true, since addView
   * is called on it.
   */
  public static AccountCtaBannerLogInViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_cta_banner_log_in_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountCtaBannerLogInViewBinding bind(View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.labelAction;
      TextView labelAction = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (labelAction == null) {
        break missingId;
      }

      id = R.id.labelSecondary;
      TextView labelSecondary = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (labelSecondary == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a CardView; any other root type throws
      // ClassCastException.
      return new AccountCtaBannerLogInViewBinding((CardView) rootView, labelAction, labelSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
