/*
 * Binds the logged-out club landing layout, three included value-proposition cells plus log-in and
 * register buttons under a LinearLayout root. bind finds each cell's root by id and wraps it with
 * ValuePropColumnCellBinding.bind, then finds the two buttons. The first id whose lookup returns
 * null ends the process with a NullPointerException naming it. The three cell bindings share one
 * type, so callers tell them apart only by the cell1, cell2 and cell3 fields.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class ClubLandingLoggedOutViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each cell field is a nested binding over one included cell, built from the view found under
   * R.id.cell1, R.id.cell2 or R.id.cell3.
   */
  @NonNull
  public final ValuePropColumnCellBinding cell1;

  @NonNull
  public final ValuePropColumnCellBinding cell2;

  @NonNull
  public final ValuePropColumnCellBinding cell3;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final MaterialButton registerInButton;

  private ClubLandingLoggedOutViewBinding(@NonNull LinearLayout rootView,
      @NonNull ValuePropColumnCellBinding cell1, @NonNull ValuePropColumnCellBinding cell2,
      @NonNull ValuePropColumnCellBinding cell3, @NonNull MaterialButton logInButton,
      @NonNull MaterialButton registerInButton) {
    this.rootView = rootView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.logInButton = logInButton;
    this.registerInButton = registerInButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubLandingLoggedOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLandingLoggedOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false so bind receives the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.club_landing_logged_out_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLandingLoggedOutViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cell1;
      // Kept as a plain View only long enough to pass to ValuePropColumnCellBinding.bind; the null
      // check comes first so the nested bind never receives null.
      View cell1 = CollectionsHelper.findChildViewById(R.id.cell1, rootView);
      if (cell1 == null) {
        break missingId;
      }
      // Each cell is bound before the next lookup, so whatever the nested bind does with cell1
      // happens before cell2 is looked up.
      ValuePropColumnCellBinding binding_cell1 = ValuePropColumnCellBinding.bind(cell1);

      id = R.id.cell2;
      View cell2 = CollectionsHelper.findChildViewById(R.id.cell2, rootView);
      if (cell2 == null) {
        break missingId;
      }
      ValuePropColumnCellBinding binding_cell2 = ValuePropColumnCellBinding.bind(cell2);

      id = R.id.cell3;
      View cell3 = CollectionsHelper.findChildViewById(R.id.cell3, rootView);
      if (cell3 == null) {
        break missingId;
      }
      ValuePropColumnCellBinding binding_cell3 = ValuePropColumnCellBinding.bind(cell3);

      id = R.id.logInButton;
      MaterialButton logInButton = (MaterialButton) CollectionsHelper.findChildViewById(R.id.logInButton, rootView);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.registerInButton;
      MaterialButton registerInButton = (MaterialButton) CollectionsHelper.findChildViewById(R.id.registerInButton, rootView);
      if (registerInButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ClubLandingLoggedOutViewBinding((LinearLayout) rootView, binding_cell1,
          binding_cell2, binding_cell3, logInButton, registerInButton);
    }
    // id names the first absent view, for example R.id.logInButton, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
