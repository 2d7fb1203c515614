/*
 * Wraps the account screen's inflated view tree: a ScrollView root, a nested binding for the
 * included login layout, and a LinearLayout content container. Either inflate overload builds the
 * tree from R.layout.fragment_account and passes it to bind, which finds the two children, binds
 * the included layout and builds the instance. bind can also be called directly on a tree inflated
 * elsewhere. Every reference is set once in the constructor, so one binding always belongs to
 * exactly one view tree.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;

public final class FragmentAccountBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a binding for the included layout rather than a plain View, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final AccountLoginViewBinding accountLoginView;

  @NonNull
  public final LinearLayout scrollViewContent;

  private FragmentAccountBinding(@NonNull ScrollView rootView,
      @NonNull AccountLoginViewBinding accountLoginView,
      @NonNull LinearLayout scrollViewContent) {
    this.rootView = rootView;
    this.accountLoginView = accountLoginView;
    this.scrollViewContent = scrollViewContent;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching. A non-null parent then
    // only supplies layout parameters, and the addView below does the attaching. Passing true with
    // a null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.account_login_view;
      View accountLoginView = CollectionsHelper.findChildViewById(id, rootView);
      if (accountLoginView == null) {
        break missingId;
      }
      // The included layout is bound only after its view is known to exist, and its own bind may
      // throw for children missing inside it.
      AccountLoginViewBinding binding_accountLoginView = AccountLoginViewBinding.bind(accountLoginView);

      id = R.id.scrollViewContent;
      LinearLayout scrollViewContent = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (scrollViewContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here instead of being reported as a missing view.
      return new FragmentAccountBinding((ScrollView) rootView, binding_accountLoginView,
          scrollViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
