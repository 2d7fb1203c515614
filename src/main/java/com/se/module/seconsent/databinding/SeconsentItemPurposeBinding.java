/*
 * Holds the views of one purpose row: title and description text, a divider and a SwitchMaterial,
 * under a ConstraintLayout root. bind resolves the four children by ID and throws with the first
 * missing ID. The inflate overloads can inflate a row against a parent without attaching it.
 */
package com.se.module.seconsent.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.se.module.seconsent.R;

public final class SeconsentItemPurposeBinding {
   public final TextView description;

   /**
    * Typed as plain View, so bind takes the lookup result without a cast.
    */
   public final View divider;

   public final SwitchMaterial isChecked;

   private final ConstraintLayout rootView;

   public final TextView title;

   private SeconsentItemPurposeBinding(ConstraintLayout rootView, TextView description,
                                       View divider, SwitchMaterial isChecked, TextView title) {
      this.rootView = rootView;
      this.description = description;
      this.divider = divider;
      this.isChecked = isChecked;
      this.title = title;
   }

   @NonNull
   public static SeconsentItemPurposeBinding bind(@NonNull View rootView) {
      // id tracks the current lookup, so a null result falls through to the throw reporting that
      // ID. Lookups run in the order description, divider, is_checked, title.
      int id;
      id = R.id.description;
      TextView description = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (description != null) {
         id = R.id.divider;
         View divider = CollectionsHelper.findChildViewById(id, rootView);
         if (divider != null) {
            id = R.id.is_checked;
            SwitchMaterial isChecked = (SwitchMaterial) CollectionsHelper.findChildViewById(id, rootView);
            if (isChecked != null) {
               id = R.id.title;
               TextView title = (TextView) CollectionsHelper.findChildViewById(id, rootView);
               if (title != null) {
                  // Only reached when all four views are found. The root must be a
                  // ConstraintLayout or this cast fails.
                  return new SeconsentItemPurposeBinding((ConstraintLayout) rootView, description, divider, isChecked, title);
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+missingId);
   }

   @NonNull
   public static SeconsentItemPurposeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static SeconsentItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false gives the row parent-appropriate layout params
      // without adding it. With attachToParent true, parent must be non-null for the addView call
      // below.
      View root = inflater.inflate(R.layout.seconsent_item_purpose, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
