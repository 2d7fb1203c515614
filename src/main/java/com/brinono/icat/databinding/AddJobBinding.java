/*
 * Binds the add-job form layout, whose LinearLayout root holds name and address inputs, an add
 * button, a heading text view and a progress section. inflate builds the tree and passes its root
 * to bind. bind exposes the root under two fields and looks up the remaining children by id. A
 * missing child ends binding with a NullPointerException naming its resource.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class AddJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView; both come from the root cast in bind.
   */
  @NonNull
  public final LinearLayout RelativeLayout1;

  @NonNull
  public final Button addJobButton;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView textView1;

  private AddJobBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RelativeLayout1,
      @NonNull Button addJobButton, @NonNull EditText address, @NonNull LinearLayout inputContainer,
      @NonNull EditText name, @NonNull ProgressBar progressBar1,
      @NonNull LinearLayout progressLayout, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.addJobButton = addJobButton;
    this.address = address;
    this.inputContainer = inputContainer;
    this.name = name;
    this.progressBar1 = progressBar1;
    this.progressLayout = progressLayout;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached with parent for layout params; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddJobBinding bind(@NonNull View rootView) {
    // id starts unassigned. Every break follows an assignment, so id is always set when the throw
    // after the block runs.
    int id;
    missingId: {
      // The root cast comes before any lookup, so it throws ClassCastException before any id is
      // checked if the root is not a LinearLayout.
      LinearLayout RelativeLayout1 = (LinearLayout) rootView;

      id = R.id.addJobButton;
      Button addJobButton = (Button) CollectionsHelper.findView(R.id.addJobButton, rootView);
      if (addJobButton == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = (EditText) CollectionsHelper.findView(R.id.address, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = (LinearLayout) CollectionsHelper.findView(R.id.inputContainer, rootView);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) CollectionsHelper.findView(R.id.name, rootView);
      if (name == null) {
        break missingId;
      }

      // progressBar1 and progressLayout are looked up separately, and both must be present for
      // bind to succeed.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) CollectionsHelper.findView(R.id.progressBar1, rootView);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = (LinearLayout) CollectionsHelper.findView(R.id.progressLayout, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) CollectionsHelper.findView(R.id.textView1, rootView);
      if (textView1 == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and RelativeLayout1 return the same view.
      return new AddJobBinding(RelativeLayout1, RelativeLayout1, addJobButton, address,
          inputContainer, name, progressBar1, progressLayout, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
