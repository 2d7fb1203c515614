/*
 * Gives typed access to the views of the join-club layout, so callers use final fields instead of
 * repeated id lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind finds each required child by id, wraps the three cells and the toolbar in their own binding
 * classes, and stores everything in a new instance. If any child is missing, bind throws a
 * NullPointerException naming that resource, so an instance exists only when every field is set.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityJoinClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessOwnerCtaSection;

  /**
   * Binding over the first cell's subtree; cell2 and cell3 hold the same binding type for the
   * other two cells.
   */
  @NonNull
  public final ValuePropRowCellBinding cell1;

  @NonNull
  public final ValuePropRowCellBinding cell2;

  @NonNull
  public final ValuePropRowCellBinding cell3;

  @NonNull
  public final MaterialButton emailUsButton;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final MaterialButton joinClubButton;

  @NonNull
  public final LinearLayout nonBusinessOwnerCtaSection;

  /**
   * Held as its nested binding rather than as a raw view, so the toolbar's inner widgets are
   * reached through that binding.
   */
  @NonNull
  public final ActivityToolbarBinding toolbar;

  @NonNull
  public final TextView warningMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityJoinClubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessOwnerCtaSection, @NonNull ValuePropRowCellBinding cell1,
      @NonNull ValuePropRowCellBinding cell2, @NonNull ValuePropRowCellBinding cell3,
      @NonNull MaterialButton emailUsButton, @NonNull MaterialButton helpButton,
      @NonNull MaterialButton joinClubButton, @NonNull LinearLayout nonBusinessOwnerCtaSection,
      @NonNull ActivityToolbarBinding toolbar, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.businessOwnerCtaSection = businessOwnerCtaSection;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.emailUsButton = emailUsButton;
    this.helpButton = helpButton;
    this.joinClubButton = joinClubButton;
    this.nonBusinessOwnerCtaSection = nonBusinessOwnerCtaSection;
    this.toolbar = toolbar;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done separately below, so the root is added at most once.
    View root = inflater.inflate(com.brinono.icat.R.layout.activity_join_club, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinClubBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves the block with id naming the first
    // view that was not found, and the code after the block turns that id into the error message.
    int id;
    missingId: {
      id = R.id.businessOwnerCtaSection;
      LinearLayout businessOwnerCtaSection = (LinearLayout) CollectionsHelper.findView(R.id.businessOwnerCtaSection, rootView);
      if (businessOwnerCtaSection == null) {
        break missingId;
      }

      id = R.id.cell1;
      View cell1 = CollectionsHelper.findView(R.id.cell1, rootView);
      if (cell1 == null) {
        break missingId;
      }
      // The nested binding is made only after the null check, and ValuePropRowCellBinding.bind
      // applies its own checks to the cell's subtree.
      ValuePropRowCellBinding binding_cell1 = ValuePropRowCellBinding.bind(cell1);

      id = R.id.cell2;
      View cell2 = CollectionsHelper.findView(R.id.cell2, rootView);
      if (cell2 == null) {
        break missingId;
      }
      ValuePropRowCellBinding binding_cell2 = ValuePropRowCellBinding.bind(cell2);

      id = R.id.cell3;
      View cell3 = CollectionsHelper.findView(R.id.cell3, rootView);
      if (cell3 == null) {
        break missingId;
      }
      ValuePropRowCellBinding binding_cell3 = ValuePropRowCellBinding.bind(cell3);

      id = R.id.emailUsButton;
      MaterialButton emailUsButton = (MaterialButton) CollectionsHelper.findView(R.id.emailUsButton, rootView);
      if (emailUsButton == null) {
        break missingId;
      }

      id = R.id.helpButton;
      MaterialButton helpButton = (MaterialButton) CollectionsHelper.findView(R.id.helpButton, rootView);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.joinClubButton;
      MaterialButton joinClubButton = (MaterialButton) CollectionsHelper.findView(R.id.joinClubButton, rootView);
      if (joinClubButton == null) {
        break missingId;
      }

      id = R.id.nonBusinessOwnerCtaSection;
      LinearLayout nonBusinessOwnerCtaSection = (LinearLayout) CollectionsHelper.findView(R.id.nonBusinessOwnerCtaSection, rootView);
      if (nonBusinessOwnerCtaSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = CollectionsHelper.findView(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ActivityToolbarBinding binding_toolbar = ActivityToolbarBinding.bind(toolbar);

      id = R.id.warningMessage;
      TextView warningMessage = (TextView) CollectionsHelper.findView(R.id.warningMessage, rootView);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityJoinClubBinding((LinearLayout) rootView, businessOwnerCtaSection,
          binding_cell1, binding_cell2, binding_cell3, emailUsButton, helpButton, joinClubButton,
          nonBusinessOwnerCtaSection, binding_toolbar, warningMessage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
