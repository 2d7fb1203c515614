/*
 * Binds the item_qty_footer_view layout, a LinearLayout root with an ImageView for a colour and a
 * TextView for a quantity. inflate inflates the layout detached, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind resolves the colour view and then the
 * quantity view by id. A null from either lookup breaks out and becomes a NullPointerException
 * whose message names that id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ItemQtyFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qtyViewColourView;

  @NonNull
  public final TextView qtyViewQtyView;

  private ItemQtyFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qtyViewColourView, @NonNull TextView qtyViewQtyView) {
    this.rootView = rootView;
    this.qtyViewColourView = qtyViewColourView;
    this.qtyViewQtyView = qtyViewQtyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQtyFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it passes false. Inflating with a null parent also means the
    // layout_ attributes on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQtyFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qty_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQtyFooterViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.qty_view_colour_view;
      ImageView qtyViewColourView = (ImageView) CollectionsHelper.findChildViewById(R.id.qty_view_colour_view, rootView);
      if (qtyViewColourView == null) {
        break missingId;
      }

      id = R.id.qty_view_qty_view;
      TextView qtyViewQtyView = (TextView) CollectionsHelper.findChildViewById(R.id.qty_view_qty_view, rootView);
      if (qtyViewQtyView == null) {
        break missingId;
      }

      return new ItemQtyFooterViewBinding((LinearLayout) rootView, qtyViewColourView, qtyViewQtyView);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
