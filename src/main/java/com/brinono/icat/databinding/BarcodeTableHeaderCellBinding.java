/*
 * Binds barcode_table_header_cell, a layout that is a single TextView with no child ids, so the
 * binding holds only the root.
 */
package com.brinono.icat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class BarcodeTableHeaderCellBinding implements ViewBinding {
  private final TextView rootView;

  public static com.brinono.icat.databinding.BarcodeTableHeaderCellBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BarcodeTableHeaderCellBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_table_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BarcodeTableHeaderCellBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BarcodeTableHeaderCellBinding bind(View rootView) {
    // Only null is rejected here; a non-null root that is not a TextView fails at the cast below
    // with ClassCastException. Callers must therefore pass a view inflated from this layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new com.brinono.icat.databinding.BarcodeTableHeaderCellBinding((TextView) rootView);
  }
}
