/*
 * Holds typed references to the twenty-five child views of the club card layout, whose root is a
 * MaterialCardView, so callers don't search the view tree again. Both inflate overloads inflate
 * the layout resource and hand the root to bind. bind looks up every required child by id in a
 * fixed order and wraps the highlight container in its own ClubHighlightViewLargeBinding before
 * calling the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brinono.icat.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ClubCardViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final AppCompatTextView businessName;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline centerLeftGuide;

  @NonNull
  public final Guideline centerMidLeftGuide;

  @NonNull
  public final Guideline centerMidRightGuide;

  @NonNull
  public final Guideline centerRightGuide;

  @NonNull
  public final AppCompatTextView hiddenMeasurementText;

  /**
   * A nested binding over the included large highlight layout rather than a plain view, so that
   * layout's children are reached as highlightContainer.highlightLeft and so on, not as fields of
   * this class.
   */
  @NonNull
  public final ClubHighlightViewLargeBinding highlightContainer;

  /**
   * Found separately from highlightContainer.highlightLeft even though both use
   * R.id.highlightLeft: this one is searched from the card root, the nested one from the
   * container's root.
   */
  @NonNull
  public final AppCompatImageView highlightLeft;

  @NonNull
  public final Guideline iconTop;

  @NonNull
  public final Guideline labelTop;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final FrameLayout progressIndicatorWrapper;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final AppCompatTextView statusPoints;

  @NonNull
  public final Guideline statusPointsBottom;

  @NonNull
  public final Guideline statusPointsTop;

  @NonNull
  public final ConstraintLayout tierBackground;

  @NonNull
  public final AppCompatImageView tierIcon;

  @NonNull
  public final AppCompatTextView tierName;

  @NonNull
  public final AppCompatTextView tierNameDecoration;

  @NonNull
  public final Guideline topMargin;

  private ClubCardViewBinding(@NonNull MaterialCardView rootView, @NonNull Guideline bottomMargin,
      @NonNull AppCompatTextView businessName, @NonNull Guideline centerGuide,
      @NonNull Guideline centerLeftGuide, @NonNull Guideline centerMidLeftGuide,
      @NonNull Guideline centerMidRightGuide, @NonNull Guideline centerRightGuide,
      @NonNull AppCompatTextView hiddenMeasurementText,
      @NonNull ClubHighlightViewLargeBinding highlightContainer,
      @NonNull AppCompatImageView highlightLeft, @NonNull Guideline iconTop,
      @NonNull Guideline labelTop, @NonNull Guideline leftMargin,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull FrameLayout progressIndicatorWrapper, @NonNull Guideline rightMargin,
      @NonNull ConstraintLayout statusContainer, @NonNull AppCompatTextView statusPoints,
      @NonNull Guideline statusPointsBottom, @NonNull Guideline statusPointsTop,
      @NonNull ConstraintLayout tierBackground, @NonNull AppCompatImageView tierIcon,
      @NonNull AppCompatTextView tierName, @NonNull AppCompatTextView tierNameDecoration,
      @NonNull Guideline topMargin) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.businessName = businessName;
    this.centerGuide = centerGuide;
    this.centerLeftGuide = centerLeftGuide;
    this.centerMidLeftGuide = centerMidLeftGuide;
    this.centerMidRightGuide = centerMidRightGuide;
    this.centerRightGuide = centerRightGuide;
    this.hiddenMeasurementText = hiddenMeasurementText;
    this.highlightContainer = highlightContainer;
    this.highlightLeft = highlightLeft;
    this.iconTop = iconTop;
    this.labelTop = labelTop;
    this.leftMargin = leftMargin;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorWrapper = progressIndicatorWrapper;
    this.rightMargin = rightMargin;
    this.statusContainer = statusContainer;
    this.statusPoints = statusPoints;
    this.statusPointsBottom = statusPointsBottom;
    this.statusPointsTop = statusPointsTop;
    this.tierBackground = tierBackground;
    this.tierIcon = tierIcon;
    this.tierName = tierName;
    this.tierNameDecoration = tierNameDecoration;
    this.topMargin = topMargin;
  }

  /**
   * Returns the inflated card root with its MaterialCardView type kept, so callers need no cast.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container until it
   * is added somewhere.
   */
  @NonNull
  public static ClubCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated for that parent's type;
    // attachToRoot is false, so the call returns the layout root itself rather than parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.club_card_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere from the same layout. Lookups run in the
   * written order and the first null ends the search, so if both businessName and topMargin are
   * missing, only businessName is reported.
   */
  @NonNull
  public static ClubCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottomMargin;
      // Each cast assumes the layout declares this id with this view type; a type mismatch
      // surfaces as a ClassCastException, not as the missing-view message.
      Guideline bottomMargin = (Guideline) CollectionsHelper.findChildViewById(R.id.bottomMargin, rootView);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.businessName;
      AppCompatTextView businessName = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.businessName, rootView);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      Guideline centerGuide = (Guideline) CollectionsHelper.findChildViewById(R.id.centerGuide, rootView);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.centerLeftGuide;
      Guideline centerLeftGuide = (Guideline) CollectionsHelper.findChildViewById(R.id.centerLeftGuide, rootView);
      if (centerLeftGuide == null) {
        break missingId;
      }

      id = R.id.centerMidLeftGuide;
      Guideline centerMidLeftGuide = (Guideline) CollectionsHelper.findChildViewById(R.id.centerMidLeftGuide, rootView);
      if (centerMidLeftGuide == null) {
        break missingId;
      }

      id = R.id.centerMidRightGuide;
      Guideline centerMidRightGuide = (Guideline) CollectionsHelper.findChildViewById(R.id.centerMidRightGuide, rootView);
      if (centerMidRightGuide == null) {
        break missingId;
      }

      id = R.id.centerRightGuide;
      Guideline centerRightGuide = (Guideline) CollectionsHelper.findChildViewById(R.id.centerRightGuide, rootView);
      if (centerRightGuide == null) {
        break missingId;
      }

      id = R.id.hiddenMeasurementText;
      AppCompatTextView hiddenMeasurementText = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.hiddenMeasurementText, rootView);
      if (hiddenMeasurementText == null) {
        break missingId;
      }

      id = R.id.highlightContainer;
      // Kept as a plain View only long enough to build the nested binding; the null check comes
      // first so the nested bind never receives null.
      View highlightContainer = CollectionsHelper.findChildViewById(R.id.highlightContainer, rootView);
      if (highlightContainer == null) {
        break missingId;
      }
      // The nested bind checks the container's own children and throws with its own missing id if
      // one is absent, so a broken highlight layout fails here before the remaining lookups run;
      // it also requires the container to be a FrameLayout.
      ClubHighlightViewLargeBinding binding_highlightContainer = ClubHighlightViewLargeBinding.bind(highlightContainer);

      id = R.id.highlightLeft;
      AppCompatImageView highlightLeft = (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.highlightLeft, rootView);
      if (highlightLeft == null) {
        break missingId;
      }

      id = R.id.iconTop;
      Guideline iconTop = (Guideline) CollectionsHelper.findChildViewById(R.id.iconTop, rootView);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.labelTop;
      Guideline labelTop = (Guideline) CollectionsHelper.findChildViewById(R.id.labelTop, rootView);
      if (labelTop == null) {
        break missingId;
      }

      id = R.id.leftMargin;
      Guideline leftMargin = (Guideline) CollectionsHelper.findChildViewById(R.id.leftMargin, rootView);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) CollectionsHelper.findChildViewById(R.id.progressIndicator, rootView);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progressIndicatorWrapper;
      FrameLayout progressIndicatorWrapper = (FrameLayout) CollectionsHelper.findChildViewById(R.id.progressIndicatorWrapper, rootView);
      if (progressIndicatorWrapper == null) {
        break missingId;
      }

      id = R.id.rightMargin;
      Guideline rightMargin = (Guideline) CollectionsHelper.findChildViewById(R.id.rightMargin, rootView);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = (ConstraintLayout) CollectionsHelper.findChildViewById(R.id.statusContainer, rootView);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusPoints;
      AppCompatTextView statusPoints = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.statusPoints, rootView);
      if (statusPoints == null) {
        break missingId;
      }

      id = R.id.statusPointsBottom;
      Guideline statusPointsBottom = (Guideline) CollectionsHelper.findChildViewById(R.id.statusPointsBottom, rootView);
      if (statusPointsBottom == null) {
        break missingId;
      }

      id = R.id.statusPointsTop;
      Guideline statusPointsTop = (Guideline) CollectionsHelper.findChildViewById(R.id.statusPointsTop, rootView);
      if (statusPointsTop == null) {
        break missingId;
      }

      id = R.id.tierBackground;
      ConstraintLayout tierBackground = (ConstraintLayout) CollectionsHelper.findChildViewById(R.id.tierBackground, rootView);
      if (tierBackground == null) {
        break missingId;
      }

      id = R.id.tierIcon;
      AppCompatImageView tierIcon = (AppCompatImageView) CollectionsHelper.findChildViewById(R.id.tierIcon, rootView);
      if (tierIcon == null) {
        break missingId;
      }

      id = R.id.tierName;
      AppCompatTextView tierName = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.tierName, rootView);
      if (tierName == null) {
        break missingId;
      }

      id = R.id.tierNameDecoration;
      AppCompatTextView tierNameDecoration = (AppCompatTextView) CollectionsHelper.findChildViewById(R.id.tierNameDecoration, rootView);
      if (tierNameDecoration == null) {
        break missingId;
      }

      id = R.id.topMargin;
      Guideline topMargin = (Guideline) CollectionsHelper.findChildViewById(R.id.topMargin, rootView);
      if (topMargin == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // MaterialCardView and throws ClassCastException otherwise.
      return new ClubCardViewBinding((MaterialCardView) rootView, bottomMargin, businessName,
          centerGuide, centerLeftGuide, centerMidLeftGuide, centerMidRightGuide, centerRightGuide,
          hiddenMeasurementText, binding_highlightContainer, highlightLeft, iconTop, labelTop,
          leftMargin, progressIndicator, progressIndicatorWrapper, rightMargin, statusContainer,
          statusPoints, statusPointsBottom, statusPointsTop, tierBackground, tierIcon, tierName,
          tierNameDecoration, topMargin);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tierIcon, for example, yields a message ending in id/tierIcon rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than an inflation error, so a caller
    // that wants to catch a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
