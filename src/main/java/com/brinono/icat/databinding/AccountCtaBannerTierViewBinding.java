/*
 * Binds the account_cta_banner_tier_view layout: a FrameLayout root with cards, texts, an icon, an
 * arrow, a progress indicator and a nested highlight section. inflate creates the view tree and
 * calls bind. bind resolves the eleven child ids in a fixed order and wraps the highlightContainer
 * view in its own ClubHighlightViewBinding. A binding is built only when every lookup succeeds, so
 * all public fields are non-null.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinono.icat.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AccountCtaBannerTierViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView cardView;

  public final AppCompatImageView detailsArrow;

  /**
   * Holds the binding built by ClubHighlightViewBinding.bind from the view with id
   * highlightContainer, not the raw View.
   */
  public final ClubHighlightViewBinding highlightContainer;

  public final MaterialCardView iconCard;

  public final TextView line2BoldText;

  public final TextView line2LightText;

  public final CircularProgressIndicator progressIndicator;

  public final LinearLayout tierBackground;

  public final TextView tierDisplay;

  public final TextView tierDisplayDecoration;

  public final AppCompatImageView tierIcon;

  private AccountCtaBannerTierViewBinding(FrameLayout rootView,
      MaterialCardView cardView, AppCompatImageView detailsArrow,
      ClubHighlightViewBinding highlightContainer, MaterialCardView iconCard,
      TextView line2BoldText, TextView line2LightText,
      CircularProgressIndicator progressIndicator, LinearLayout tierBackground,
      TextView tierDisplay, TextView tierDisplayDecoration,
      AppCompatImageView tierIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailsArrow = detailsArrow;
    this.highlightContainer = highlightContainer;
    this.iconCard = iconCard;
    this.line2BoldText = line2BoldText;
    this.line2LightText = line2LightText;
    this.progressIndicator = progressIndicator;
    this.tierBackground = tierBackground;
    this.tierDisplay = tierDisplay;
    this.tierDisplayDecoration = tierDisplayDecoration;
    this.tierIcon = tierIcon;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AccountCtaBannerTierViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate gets attachToParent false, so the inflated root is returned rather than the
   * parent, and the manual addView then attaches it. When attachToParent is true, parent must not
   * be null.
   */
  public static AccountCtaBannerTierViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_cta_banner_tier_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing the error names the earliest one
   * in this sequence; for example, cardView is reported before tierIcon.
   */
  public static AccountCtaBannerTierViewBinding bind(View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) CollectionsHelper.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailsArrow;
      AppCompatImageView detailsArrow = (AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (detailsArrow == null) {
        break missingId;
      }

      id = R.id.highlightContainer;
      View highlightContainer = CollectionsHelper.findChildViewById(id, rootView);
      if (highlightContainer == null) {
        break missingId;
      }
      // Any exception thrown by ClubHighlightViewBinding.bind propagates from here before iconCard
      // and the later ids are checked.
      ClubHighlightViewBinding binding_highlightContainer = ClubHighlightViewBinding.bind(highlightContainer);

      id = R.id.iconCard;
      MaterialCardView iconCard = (MaterialCardView) CollectionsHelper.findChildViewById(id, rootView);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.line2BoldText;
      TextView line2BoldText = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (line2BoldText == null) {
        break missingId;
      }

      id = R.id.line2LightText;
      TextView line2LightText = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (line2LightText == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) CollectionsHelper.findChildViewById(id, rootView);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tierBackground;
      LinearLayout tierBackground = (LinearLayout) CollectionsHelper.findChildViewById(id, rootView);
      if (tierBackground == null) {
        break missingId;
      }

      id = R.id.tierDisplay;
      TextView tierDisplay = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (tierDisplay == null) {
        break missingId;
      }

      id = R.id.tierDisplayDecoration;
      TextView tierDisplayDecoration = (TextView) CollectionsHelper.findChildViewById(id, rootView);
      if (tierDisplayDecoration == null) {
        break missingId;
      }

      id = R.id.tierIcon;
      AppCompatImageView tierIcon = (AppCompatImageView) CollectionsHelper.findChildViewById(id, rootView);
      if (tierIcon == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout ties this binding to the layout's root type; a root of
      // another class throws ClassCastException.
      return new AccountCtaBannerTierViewBinding((FrameLayout) rootView, cardView, detailsArrow,
          binding_highlightContainer, iconCard, line2BoldText, line2LightText, progressIndicator,
          tierBackground, tierDisplay, tierDisplayDecoration, tierIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view. For example, the id of progressIndicator yields a name ending in
    // id/progressIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
