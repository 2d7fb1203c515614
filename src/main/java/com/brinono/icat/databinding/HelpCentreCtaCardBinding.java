/*
 * Binds the help_centre_cta_card layout, a MaterialCardView root holding a body text, a button, a
 * graphic and a title, into one object with a final field per view. Both inflate overloads inflate
 * the layout detached and pass it to bind. bind resolves each child by id in a fixed order and
 * throws on the first one that is absent. The card field and the private root are the same
 * MaterialCardView object, so either can be used to work on the card.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class HelpCentreCtaCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView graphic;

  @NonNull
  public final TextView title;

  private HelpCentreCtaCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView body,
      @NonNull MaterialButton button, @NonNull MaterialCardView card, @NonNull ImageView graphic,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.card = card;
    this.graphic = graphic;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCentreCtaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCentreCtaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_centre_cta_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCentreCtaCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) CollectionsHelper.findChildViewById(R.id.body, rootView);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) CollectionsHelper.findChildViewById(R.id.button, rootView);
      if (button == null) {
        break missingId;
      }

      // card is the root view itself rather than a child, so no lookup or null check applies to
      // it; a root that is not a MaterialCardView fails here with a ClassCastException.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.graphic;
      ImageView graphic = (ImageView) CollectionsHelper.findChildViewById(R.id.graphic, rootView);
      if (graphic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) CollectionsHelper.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      return new HelpCentreCtaCardBinding((MaterialCardView) rootView, body, button, card, graphic,
          title);
    }
    // id still holds the value set just before the failed lookup. For example, if body and button
    // resolve but graphic does not, the message names the graphic id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
