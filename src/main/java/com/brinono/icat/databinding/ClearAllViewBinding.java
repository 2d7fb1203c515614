/*
 * Binds the clear-all view layout, whose root is a FrameLayout, to its single clear-all TextView.
 * inflate builds the hierarchy without attaching, optionally adds it to the parent, and calls
 * bind. bind throws a NullPointerException naming the clear-all id when that lookup returns null.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ClearAllViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clearAllButton;

  private ClearAllViewBinding(@NonNull FrameLayout rootView, @NonNull TextView clearAllButton) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.clear_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearAllViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out leaves id as R.id.clearAllButton, which getResourceName
    // turns into the full name used in the message.
    missingId: {
      id = R.id.clearAllButton;
      TextView clearAllButton =
          (TextView) CollectionsHelper.findChildViewById(R.id.clearAllButton, rootView);
      if (clearAllButton == null) {
        break missingId;
      }

      // This root is cast to FrameLayout, unlike the LinearLayout roots of the row bindings, and
      // throws ClassCastException otherwise.
      return new ClearAllViewBinding((FrameLayout) rootView, clearAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
