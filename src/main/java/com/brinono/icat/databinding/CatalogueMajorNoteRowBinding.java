/*
 * Binds the note row layout, whose root is a LinearLayout, to its note body text and its see-more
 * text. inflate creates the view unattached, optionally adds it to the parent, and then calls
 * bind. bind finds both children in order and throws a NullPointerException naming the first one
 * the lookup returns null for.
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
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class CatalogueMajorNoteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteBody;

  @NonNull
  public final TextView seeMoreButton;

  private CatalogueMajorNoteRowBinding(@NonNull LinearLayout rootView, @NonNull TextView noteBody,
      @NonNull TextView seeMoreButton) {
    this.rootView = rootView;
    this.noteBody = noteBody;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueMajorNoteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueMajorNoteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params from it without attaching; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.catalogue_major_note_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueMajorNoteRowBinding bind(@NonNull View rootView) {
    int id;
    // id records the child being searched, so a break reports it; when noteBody is absent the
    // error names R.id.noteBody and seeMoreButton is not looked up.
    missingId: {
      id = R.id.noteBody;
      TextView noteBody = (TextView) CollectionsHelper.findChildViewById(R.id.noteBody, rootView);
      if (noteBody == null) {
        break missingId;
      }

      id = R.id.seeMoreButton;
      TextView seeMoreButton =
          (TextView) CollectionsHelper.findChildViewById(R.id.seeMoreButton, rootView);
      if (seeMoreButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last and throws ClassCastException if the root is
      // of another type.
      return new CatalogueMajorNoteRowBinding((LinearLayout) rootView, noteBody, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
