/*
 * Holds typed references to the views of the login consent screen, whose layout root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID and builds the holder only when every one is found; otherwise it
 * throws with the missing ID. Callers reach the layout itself through getRoot.
 */
package com.se.module.seconsent.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.se.module.seconsent.R;

public final class SeconsentActivityLoginConsentManagementBinding {
   public final AppBarLayout appbar;

   public final Button btnContinue;

   public final NestedScrollView consentLayout;

   public final RecyclerView consentList;

   public final AppCompatTextView footerDescription;

   public final TextView privacyNoticeLabel;

   /**
    * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
    * the root to.
    */
   private final ConstraintLayout rootView;

   public final MaterialToolbar toolbar;

   private SeconsentActivityLoginConsentManagementBinding(ConstraintLayout rootView,
                                                          AppBarLayout appbar, Button btnContinue, NestedScrollView consentLayout,
                                                          RecyclerView consentList, AppCompatTextView footerDescription,
                                                          TextView privacyNoticeLabel, MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.appbar = appbar;
      this.btnContinue = btnContinue;
      this.consentLayout = consentLayout;
      this.consentList = consentList;
      this.footerDescription = footerDescription;
      this.privacyNoticeLabel = privacyNoticeLabel;
      this.toolbar = toolbar;
   }

   @NonNull
   public static SeconsentActivityLoginConsentManagementBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when one returns null the code falls through to
      // the throw with that ID still set. The error therefore names the first missing view in the
      // order appbar, btn_continue, consent_layout, consent_list, footer_description,
      // privacy_notice_label, toolbar.
      int id;
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (appbar != null) {
         id = R.id.btn_continue;
         Button btnContinue = (Button) CollectionsHelper.findChildViewById(id, rootView);
         if (btnContinue != null) {
            id = R.id.consent_layout;
            NestedScrollView consentLayout = (NestedScrollView) CollectionsHelper.findChildViewById(id, rootView);
            if (consentLayout != null) {
               id = R.id.consent_list;
               RecyclerView consentList = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
               if (consentList != null) {
                  id = R.id.footer_description;
                  AppCompatTextView footerDescription = (AppCompatTextView) CollectionsHelper.findChildViewById(id, rootView);
                  if (footerDescription != null) {
                     id = R.id.privacy_notice_label;
                     TextView privacyNoticeLabel = (TextView) CollectionsHelper.findChildViewById(id, rootView);
                     if (privacyNoticeLabel != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) CollectionsHelper.findChildViewById(id, rootView);
                        if (toolbar != null) {
                           // Reached only when all seven lookups are non-null. The cast assumes
                           // the layout root is a ConstraintLayout; any other root type raises
                           // ClassCastException here.
                           return new SeconsentActivityLoginConsentManagementBinding((ConstraintLayout) rootView, appbar, btnContinue, consentLayout, consentList, footerDescription, privacyNoticeLabel, toolbar);
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric ID into a name of the form package:id/toolbar, so the
      // message names the view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+missingId);
   }

   @NonNull
   public static SeconsentActivityLoginConsentManagementBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent-derived layout params and is not
      // attached anywhere.
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static SeconsentActivityLoginConsentManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build matching layout params. attachToRoot
      // stays false, and attaching is done explicitly below, so attachToParent true needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.seconsent_activity_login_consent_management, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after the optional attach, so if a required view is missing the exception comes
      // after the root has already been added to parent.
      return bind(root);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
