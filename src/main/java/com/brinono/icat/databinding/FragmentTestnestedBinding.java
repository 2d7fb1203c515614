/*
 * Wraps the fragment_testnested layout, whose root is a LinearLayout, and exposes its one required
 * button as a final field. Callers either inflate the layout through the two inflate overloads,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks the
 * button up under the root and throws if it is absent, so a constructed binding never holds a null
 * view.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class FragmentTestnestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testnestedAddButton;

  private FragmentTestnestedBinding(@NonNull LinearLayout rootView,
      @NonNull Button testnestedAddButton) {
    this.rootView = rootView;
    this.testnestedAddButton = testnestedAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestnestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestnestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching then happens by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_testnested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestnestedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.testnested_add_button;
      Button testnestedAddButton = (Button) CollectionsHelper.findChildViewById(R.id.testnested_add_button, rootView);
      if (testnestedAddButton == null) {
        break missingId;
      }

      return new FragmentTestnestedBinding((LinearLayout) rootView, testnestedAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
