/*
 * Binds bookmark_cell, a RelativeLayout row with an image, a label, a table of prices, a quantity
 * area and a selection checkbox. inflate creates the tree and passes it to bind, which resolves
 * thirteen children by id under the root. It stores them, together with the root, in public final
 * fields. Lookups stop at the first missing id, which is reported in a NullPointerException.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.views.NoTouchCheckBox;

public final class BookmarkCellBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as the root; it is not looked up by id.
   */
  public final RelativeLayout background;

  public final View color;

  public final LinearLayout details;

  public final ImageView image;

  public final TextView label;

  public final TableLayout prices;

  public final LinearLayout quantity;

  public final TextView quantityLabel;

  public final TextView retail;

  public final NoTouchCheckBox selected;

  public final TableRow tableRow1;

  public final TableRow tableRow2;

  public final TextView textView1;

  public final RelativeLayout top;

  public static com.brinono.icat.databinding.BookmarkCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static com.brinono.icat.databinding.BookmarkCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BookmarkCellBinding(RelativeLayout rootView, RelativeLayout background, View color,
      LinearLayout details, ImageView image, TextView label, TableLayout prices,
      LinearLayout quantity, TextView quantityLabel, TextView retail, NoTouchCheckBox selected,
      TableRow tableRow1, TableRow tableRow2, TextView textView1, RelativeLayout top) {
    this.rootView = rootView;
    this.background = background;
    this.color = color;
    this.details = details;
    this.image = image;
    this.label = label;
    this.prices = prices;
    this.quantity = quantity;
    this.quantityLabel = quantityLabel;
    this.retail = retail;
    this.selected = selected;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.textView1 = textView1;
    this.top = top;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static com.brinono.icat.databinding.BookmarkCellBinding bind(View rootView) {
    int id;
    // Children are checked in the order of the fields below, and id always holds the one last
    // attempted. So if both label and retail were absent, only R.id.label would be named in the
    // error.
    missingId: {
      // The root itself serves as background, so this cast runs before any lookup. A root that is
      // not a RelativeLayout throws ClassCastException before the missing-id check, and a null
      // root is not rejected at this point.
      RelativeLayout background = (RelativeLayout) rootView;

      // color is kept as a plain View, so any view type at this id is accepted.
      id = R.id.color;
      View color = CollectionsHelper.findChildView(id, rootView);
      if (color == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = CollectionsHelper.findChildView(id, rootView);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = CollectionsHelper.findChildView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = CollectionsHelper.findChildView(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = R.id.prices;
      TableLayout prices = CollectionsHelper.findChildView(id, rootView);
      if (prices == null) {
        break missingId;
      }

      id = R.id.quantity;
      LinearLayout quantity = CollectionsHelper.findChildView(id, rootView);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = CollectionsHelper.findChildView(id, rootView);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.retail;
      TextView retail = CollectionsHelper.findChildView(id, rootView);
      if (retail == null) {
        break missingId;
      }

      id = R.id.selected;
      NoTouchCheckBox selected = CollectionsHelper.findChildView(id, rootView);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      // The table rows are looked up from the root just like prices, not from within the prices
      // table, and all three must be present.
      TableRow tableRow1 = CollectionsHelper.findChildView(id, rootView);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = CollectionsHelper.findChildView(id, rootView);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = CollectionsHelper.findChildView(id, rootView);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = CollectionsHelper.findChildView(id, rootView);
      if (top == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as background, so getRoot() and
      // background return the same instance.
      return new com.brinono.icat.databinding.BookmarkCellBinding((RelativeLayout) rootView, background, color, details, image, label, prices, quantity, quantityLabel, retail, selected, tableRow1, tableRow2, textView1, top);
    }
    // Reached only by a break from the block above. The message names the first absent child, for
    // example the quantity_label id when that is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
