/*
 * Binds the item_list layout, a LinearLayout root holding a ListView, a FrameLayout list
 * container, an empty-state text and a progress layout. Three of these use platform ids (empty,
 * list, progress) and list_container uses an app id. Both inflate overloads end in bind. bind
 * looks the views up in the order empty, list, list_container, progress and throws a
 * NullPointerException naming the first one not found.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout progress;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ListView list, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.listContainer = listContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the LinearLayout root, not the parent, for
    // its cast.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = android.R.id.empty;
      TextView empty = (TextView) CollectionsHelper.findChildViewById(android.R.id.empty, rootView);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      // list must be a ListView; a GridView or other list type under android.R.id.list would fail
      // this cast even though the lookup succeeded.
      ListView list = (ListView) CollectionsHelper.findChildViewById(android.R.id.list, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = (FrameLayout) CollectionsHelper.findChildViewById(R.id.list_container, rootView);
      if (listContainer == null) {
        break missingId;
      }

      // The lookup order decides the error: if both list_container and progress are missing, only
      // list_container is reported, because the break happens there.
      id = android.R.id.progress;
      LinearLayout progress = (LinearLayout) CollectionsHelper.findChildViewById(android.R.id.progress, rootView);
      if (progress == null) {
        break missingId;
      }

      return new ItemListBinding((LinearLayout) rootView, empty, list, listContainer, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
