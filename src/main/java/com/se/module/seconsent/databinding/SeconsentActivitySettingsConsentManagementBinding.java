/*
 * Holds typed references to the views of the settings consent screen, whose layout root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind checks five
 * required children in a fixed order and throws if any is absent. Unlike the login variant, the
 * layout has no continue button or footer text.
 */
package com.se.module.seconsent.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.se.module.seconsent.R;

public final class SeconsentActivitySettingsConsentManagementBinding {
   public final AppBarLayout appbar;

   public final NestedScrollView consentLayout;

   public final RecyclerView consentList;

   /**
    * Private and exposed only through getRoot, typed as the LinearLayout that bind casts the root
    * to.
    */
   private final LinearLayout rootView;

   public final TextView privacyNoticeLabel;

   public final MaterialToolbar toolbar;

   private SeconsentActivitySettingsConsentManagementBinding(LinearLayout rootView,
                                                             AppBarLayout appbar, NestedScrollView consentLayout,
                                                             RecyclerView consentList, TextView privacyNoticeLabel, MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.appbar = appbar;
      this.consentLayout = consentLayout;
      this.consentList = consentList;
      this.privacyNoticeLabel = privacyNoticeLabel;
      this.toolbar = toolbar;
   }

   @NonNull
   public static SeconsentActivitySettingsConsentManagementBinding bind(@NonNull View rootView) {
      // id always holds the ID being looked up, so a null result falls through to the throw with
      // that ID. The first missing view is reported in the order appbar, consent_layout,
      // consent_list, privacy_notice_label, toolbar.
      int id;
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (appbar != null) {
         id = R.id.consent_layout;
         NestedScrollView consentLayout = (NestedScrollView) CollectionsHelper.findChildViewById(id, rootView);
         if (consentLayout != null) {
            id = R.id.consent_list;
            RecyclerView consentList = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
            if (consentList != null) {
               id = R.id.privacy_notice_label;
               TextView privacyNoticeLabel = (TextView) CollectionsHelper.findChildViewById(id, rootView);
               if (privacyNoticeLabel != null) {
                  id = R.id.toolbar;
                  MaterialToolbar toolbar = (MaterialToolbar) CollectionsHelper.findChildViewById(id, rootView);
                  if (toolbar != null) {
                     // Reached only when all five lookups succeed. A layout root that is not a
                     // LinearLayout causes a ClassCastException here.
                     return new SeconsentActivitySettingsConsentManagementBinding((LinearLayout) rootView, appbar, consentLayout, consentList, privacyNoticeLabel, toolbar);
                  }
               }
            }
         }
      }
      // Converts the ID into its resource name, such as package:id/consent_list, for the error
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+missingId);
   }

   @NonNull
   public static SeconsentActivitySettingsConsentManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static SeconsentActivitySettingsConsentManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params while attachToRoot stays false; attaching happens only
      // below, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.seconsent_activity_settings_consent_management, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding comes after any attach, so a missing view throws after the root has been added to
      // parent.
      return bind(root);
   }

   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }
}
