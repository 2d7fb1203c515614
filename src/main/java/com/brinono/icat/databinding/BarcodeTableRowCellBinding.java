/*
 * Binds barcode_table_row_cell, whose root is itself the only bound view, a TextView; the binding
 * just keeps that root for getRoot.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BarcodeTableRowCellBinding implements ViewBinding {
  private final TextView rootView;

  public static com.brinono.icat.databinding.BarcodeTableRowCellBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BarcodeTableRowCellBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added to parent only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.barcode_table_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BarcodeTableRowCellBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BarcodeTableRowCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a TextView.
    return new com.brinono.icat.databinding.BarcodeTableRowCellBinding((TextView) rootView);
  }
}
