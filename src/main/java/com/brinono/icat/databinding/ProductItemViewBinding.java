/*
 * Binds the product_item_view layout, a LinearLayout root holding seven children: a delete
 * container and its MaterialButton, an accessory FrameLayout, a description text, an
 * ItemQtyFooterView footer, a header LinearLayout and an icon. The inflate overloads create the
 * tree and call bind. bind looks up the seven children one after another and stops at the first
 * that is missing, throwing with that id's name. The binding exists only when all seven are
 * present.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.brinono.icat.ViewIds;
import com.brinono.icat.views.ItemQtyFooterView;
import com.google.android.material.button.MaterialButton;

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final MaterialButton expandDelete;

  @NonNull
  public final FrameLayout itemViewAccessoryContainer;

  @NonNull
  public final TextView itemViewDescription;

  @NonNull
  public final ItemQtyFooterView itemViewFooter;

  @NonNull
  public final LinearLayout itemViewHeaderContainer;

  @NonNull
  public final ImageView itemViewIcon;

  /**
   * Private. bind is the only caller, and it passes views only after each has been checked as
   * non-null.
   */
  private ProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteContainer, @NonNull MaterialButton expandDelete,
      @NonNull FrameLayout itemViewAccessoryContainer, @NonNull TextView itemViewDescription,
      @NonNull ItemQtyFooterView itemViewFooter, @NonNull LinearLayout itemViewHeaderContainer,
      @NonNull ImageView itemViewIcon) {
    this.rootView = rootView;
    this.deleteContainer = deleteContainer;
    this.expandDelete = expandDelete;
    this.itemViewAccessoryContainer = itemViewAccessoryContainer;
    this.itemViewDescription = itemViewDescription;
    this.itemViewFooter = itemViewFooter;
    this.itemViewHeaderContainer = itemViewHeaderContainer;
    this.itemViewIcon = itemViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent giving layout params only. When attachToParent is true the
    // view is then added to parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects the seven failure checks into one exit. Since id is assigned
    // just before each lookup, a break leaves id on the view that failed.
    missingId: {
      id = com.brinono.icat.ViewIds.delete_container;
      // Lookups run in the order delete_container, expand_delete, item_view_accessory_container,
      // item_view_description, item_view_footer, item_view_header_container, item_view_icon. If
      // the footer and the icon were both missing, the error would name item_view_footer, and the
      // header and icon lookups would never run.
      FrameLayout deleteContainer = (FrameLayout) CollectionsHelper.findView(com.brinono.icat.ViewIds.delete_container, rootView);
      if (deleteContainer == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.expand_delete;
      // Cast to MaterialButton, so the layout must declare expand_delete with that type or a
      // subclass, or a ClassCastException is thrown instead of the missing-id error.
      MaterialButton expandDelete = (MaterialButton) CollectionsHelper.findView(com.brinono.icat.ViewIds.expand_delete, rootView);
      if (expandDelete == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.item_view_accessory_container;
      FrameLayout itemViewAccessoryContainer = (FrameLayout) CollectionsHelper.findView(com.brinono.icat.ViewIds.item_view_accessory_container, rootView);
      if (itemViewAccessoryContainer == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.item_view_description;
      TextView itemViewDescription = (TextView) CollectionsHelper.findView(com.brinono.icat.ViewIds.item_view_description, rootView);
      if (itemViewDescription == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.item_view_footer;
      // The footer must be an ItemQtyFooterView, the project's custom view, for this cast to
      // succeed.
      ItemQtyFooterView itemViewFooter = (ItemQtyFooterView) CollectionsHelper.findView(com.brinono.icat.ViewIds.item_view_footer, rootView);
      if (itemViewFooter == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.item_view_header_container;
      LinearLayout itemViewHeaderContainer = (LinearLayout) CollectionsHelper.findView(com.brinono.icat.ViewIds.item_view_header_container, rootView);
      if (itemViewHeaderContainer == null) {
        break missingId;
      }

      id = com.brinono.icat.ViewIds.item_view_icon;
      ImageView itemViewIcon = (ImageView) CollectionsHelper.findView(com.brinono.icat.ViewIds.item_view_icon, rootView);
      if (itemViewIcon == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to LinearLayout, so a layout with a
      // different root type fails here.
      return new ProductItemViewBinding((LinearLayout) rootView, deleteContainer, expandDelete,
          itemViewAccessoryContainer, itemViewDescription, itemViewFooter, itemViewHeaderContainer,
          itemViewIcon);
    }
    // Converts the recorded id into its resource name, so the message identifies which of the
    // seven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
