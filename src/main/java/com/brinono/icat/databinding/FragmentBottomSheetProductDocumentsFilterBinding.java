/*
 * Wraps the layout for a bottom sheet of document filters: a LinearLayout root with a
 * MaterialButton and a RecyclerView holding the filter entries. The inflate overloads create the
 * tree from R.layout.fragment_bottom_sheet_product_documents_filter and pass it to bind. bind
 * resolves both children in order and throws, naming the first missing id, if either is absent.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBottomSheetProductDocumentsFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the layout must use that class or a subclass for the doneButton
   * id.
   */
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView filtersList;

  private FragmentBottomSheetProductDocumentsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull RecyclerView filtersList) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.filtersList = filtersList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetProductDocumentsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetProductDocumentsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done separately by addView,
    // so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_product_documents_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetProductDocumentsFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = (MaterialButton) CollectionsHelper.findChildViewById(id, rootView);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filtersList;
      RecyclerView filtersList = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (filtersList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes the layout's root element is a
      // LinearLayout.
      return new FragmentBottomSheetProductDocumentsFilterBinding((LinearLayout) rootView,
          doneButton, filtersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
