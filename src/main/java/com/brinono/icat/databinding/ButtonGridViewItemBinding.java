/*
 * Wraps the grid button item layout, whose root is a CardView, holding typed references to its
 * icon and title children. Callers either use inflate, which builds the layout and hands its root
 * to bind, or call bind on a view they already hold. bind looks up each required child in a fixed
 * order and throws a NullPointerException naming the first one the lookup returns null for.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ButtonGridViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView gridButtonIcon;

  @NonNull
  public final TextView gridButtonTitle;

  /**
   * Holds the same object as the root, because bind fills it by casting rootView instead of
   * looking it up by id.
   */
  @NonNull
  public final CardView mainFrame;

  private ButtonGridViewItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView gridButtonIcon, @NonNull TextView gridButtonTitle,
      @NonNull CardView mainFrame) {
    this.rootView = rootView;
    this.gridButtonIcon = gridButtonIcon;
    this.gridButtonTitle = gridButtonTitle;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it while false defers attaching;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.button_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGridViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id naming the view
    // that was not found; for example, if the icon is found but the title is not, id holds
    // R.id.grid_button_title and the message carries that full resource name.
    missingId: {
      id = R.id.grid_button_icon;
      AppCompatImageView gridButtonIcon =
          (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.grid_button_icon, rootView);
      if (gridButtonIcon == null) {
        break missingId;
      }

      id = R.id.grid_button_title;
      TextView gridButtonTitle =
          (TextView) CollectionsHelper.findChildViewById(R.id.grid_button_title, rootView);
      if (gridButtonTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException rather than the
      // missing-view error.
      CardView mainFrame = (CardView) rootView;

      return new ButtonGridViewItemBinding((CardView) rootView, gridButtonIcon, gridButtonTitle,
          mainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
