/*
 * Binds the view_job_thumbnail layout, whose children are added straight into a caller-supplied
 * parent. There is no parentless inflate: the single overload needs a parent and binds against it.
 * bind resolves the selection icon, kept as a plain View with no cast, and then the text. If
 * either is absent, it throws a NullPointerException naming the first absent ID.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class ViewJobThumbnailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View jobThumbnailSelectionIcon;

  @NonNull
  public final AppCompatTextView jobThumbnailText;

  private ViewJobThumbnailBinding(@NonNull View rootView,
      @NonNull View jobThumbnailSelectionIcon, @NonNull AppCompatTextView jobThumbnailText) {
    this.rootView = rootView;
    this.jobThumbnailSelectionIcon = jobThumbnailSelectionIcon;
    this.jobThumbnailText = jobThumbnailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // With the icon present but jobThumbnailText absent, id holds jobThumbnailText at the break,
    // so that is the name reported below.
    missingId: {
      id = R.id.jobThumbnailSelectionIcon;
      View jobThumbnailSelectionIcon = CollectionsHelper.findChildViewById(id, rootView);
      if (jobThumbnailSelectionIcon == null) {
        break missingId;
      }

      id = R.id.jobThumbnailText;
      AppCompatTextView jobThumbnailText = (AppCompatTextView) CollectionsHelper.findChildViewById(id, rootView);
      if (jobThumbnailText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root here.
      return new ViewJobThumbnailBinding(rootView, jobThumbnailSelectionIcon, jobThumbnailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is a merge layout: it is inflated straight into the parent, which becomes the root.
  @NonNull
  public static ViewJobThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null,
    // so the caller has nothing left to add.
    inflater.inflate(R.layout.view_job_thumbnail, parent);
    return bind(parent);
  }
}
