/*
 * Binds the technical_data_view layout: a linear root with a column-title text and a recycler of
 * columns. Both inflate overloads end in bind, which looks up the title and then the recycler by
 * ID. It returns the binding only when both exist, and otherwise throws a NullPointerException
 * naming the first absent ID.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class TechnicalDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnTitleTextView;

  @NonNull
  public final RecyclerView columnsRecyclerView;

  private TechnicalDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnTitleTextView, @NonNull RecyclerView columnsRecyclerView) {
    this.rootView = rootView;
    this.columnTitleTextView = columnTitleTextView;
    this.columnsRecyclerView = columnsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the addView below does it when asked, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.technical_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalDataViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so a break reports the failing one. An absent title is
    // reported even if the recycler is also absent.
    missingId: {
      id = R.id.columnTitleTextView;
      TextView columnTitleTextView = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (columnTitleTextView == null) {
        break missingId;
      }

      id = R.id.columnsRecyclerView;
      RecyclerView columnsRecyclerView = (RecyclerView) CollectionsHelper.findChildViewById(id, rootView);
      if (columnsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new TechnicalDataViewBinding((LinearLayout) rootView, columnTitleTextView,
          columnsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
