/*
 * Binds the views of the fragment_club_landing layout, whose root is a NestedScrollView, to typed
 * final fields. The inflate overloads create the layout and pass its root to bind. bind looks up
 * each required child by id, wraps the five included layouts in their own binding classes, and
 * builds the instance through the private constructor. The scrollView field is the root itself
 * rather than a looked-up child. A missing child ends bind with an exception naming the first
 * missing id.
 */
package com.brinono.icat.databinding;

import app.callbacks.CollectionsHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinono.icat.R;

public final class FragmentClubLandingBinding implements ViewBinding {
  /**
   * Same object as scrollView: bind sets both from the rootView it receives.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView benefitsSectionEmptyView;

  @NonNull
  public final RecyclerView benefitsSectionRecyclerView;

  /**
   * Plain View type: bind only checks that some view with this id exists.
   */
  @NonNull
  public final View benefitsTopDivider;

  @NonNull
  public final ComposeView eventsSection;

  /**
   * The fields typed as ...Binding hold wrappers for included layouts. Each wrapper is built in
   * bind from the view found under its id.
   */
  @NonNull
  public final HomeFooterViewBinding homeFooterView;

  @NonNull
  public final ClubLandingLoggedOutViewBinding loggedOutContent;

  @NonNull
  public final LoginBannerViewBinding loginBannerView;

  @NonNull
  public final NeedHelpTileViewBinding needHelpTile;

  @NonNull
  public final AccountRewardPointsCardBinding rewardPointsCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewChild;

  @NonNull
  public final RecyclerView topSectionRecyclerView;

  private FragmentClubLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView benefitsSectionEmptyView,
      @NonNull RecyclerView benefitsSectionRecyclerView, @NonNull View benefitsTopDivider,
      @NonNull ComposeView eventsSection, @NonNull HomeFooterViewBinding homeFooterView,
      @NonNull ClubLandingLoggedOutViewBinding loggedOutContent,
      @NonNull LoginBannerViewBinding loginBannerView, @NonNull NeedHelpTileViewBinding needHelpTile,
      @NonNull AccountRewardPointsCardBinding rewardPointsCard, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout scrollViewChild, @NonNull RecyclerView topSectionRecyclerView) {
    this.rootView = rootView;
    this.benefitsSectionEmptyView = benefitsSectionEmptyView;
    this.benefitsSectionRecyclerView = benefitsSectionRecyclerView;
    this.benefitsTopDivider = benefitsTopDivider;
    this.eventsSection = eventsSection;
    this.homeFooterView = homeFooterView;
    this.loggedOutContent = loggedOutContent;
    this.loginBannerView = loginBannerView;
    this.needHelpTile = needHelpTile;
    this.rewardPointsCard = rewardPointsCard;
    this.scrollView = scrollView;
    this.scrollViewChild = scrollViewChild;
    this.topSectionRecyclerView = topSectionRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container LayoutParams and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive LayoutParams from it while still
    // returning the new root. That root is then attached by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_club_landing, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.benefits_section_empty_view;
      // Lookups run in field order, with scrollView skipped. The first null result breaks out with
      // id still set to that view's id. For example, a missing login_banner_view is reported even
      // if need_help_tile is also absent, since it is checked first.
      ComposeView benefitsSectionEmptyView = CollectionsHelper.findChildViewById(R.id.benefits_section_empty_view, rootView);
      if (benefitsSectionEmptyView == null) {
        break missingId;
      }

      id = R.id.benefits_section_recycler_view;
      RecyclerView benefitsSectionRecyclerView = CollectionsHelper.findChildViewById(R.id.benefits_section_recycler_view, rootView);
      if (benefitsSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.benefitsTopDivider;
      View benefitsTopDivider = CollectionsHelper.findChildViewById(R.id.benefitsTopDivider, rootView);
      if (benefitsTopDivider == null) {
        break missingId;
      }

      id = R.id.eventsSection;
      ComposeView eventsSection = CollectionsHelper.findChildViewById(R.id.eventsSection, rootView);
      if (eventsSection == null) {
        break missingId;
      }

      id = R.id.homeFooterView;
      View homeFooterView = CollectionsHelper.findChildViewById(R.id.homeFooterView, rootView);
      if (homeFooterView == null) {
        break missingId;
      }
      HomeFooterViewBinding binding_homeFooterView = HomeFooterViewBinding.bind(homeFooterView);

      id = R.id.loggedOutContent;
      View loggedOutContent = CollectionsHelper.findChildViewById(R.id.loggedOutContent, rootView);
      if (loggedOutContent == null) {
        break missingId;
      }
      ClubLandingLoggedOutViewBinding binding_loggedOutContent = ClubLandingLoggedOutViewBinding.bind(loggedOutContent);

      id = R.id.login_banner_view;
      View loginBannerView = CollectionsHelper.findChildViewById(R.id.login_banner_view, rootView);
      if (loginBannerView == null) {
        break missingId;
      }
      LoginBannerViewBinding binding_loginBannerView = LoginBannerViewBinding.bind(loginBannerView);

      id = R.id.need_help_tile;
      View needHelpTile = CollectionsHelper.findChildViewById(R.id.need_help_tile, rootView);
      if (needHelpTile == null) {
        break missingId;
      }
      NeedHelpTileViewBinding binding_needHelpTile = NeedHelpTileViewBinding.bind(needHelpTile);

      id = R.id.rewardPointsCard;
      View rewardPointsCard = CollectionsHelper.findChildViewById(R.id.rewardPointsCard, rootView);
      if (rewardPointsCard == null) {
        break missingId;
      }
      AccountRewardPointsCardBinding binding_rewardPointsCard = AccountRewardPointsCardBinding.bind(rewardPointsCard);

      // There is no lookup or null check here, because the root itself is the scroll view. So id
      // is not updated and this step cannot send control to the error path. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.scrollViewChild;
      LinearLayout scrollViewChild = CollectionsHelper.findChildViewById(R.id.scrollViewChild, rootView);
      if (scrollViewChild == null) {
        break missingId;
      }

      id = R.id.topSectionRecyclerView;
      RecyclerView topSectionRecyclerView = CollectionsHelper.findChildViewById(R.id.topSectionRecyclerView, rootView);
      if (topSectionRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The scrollView argument and the root
      // argument are the same object.
      return new FragmentClubLandingBinding((NestedScrollView) rootView, benefitsSectionEmptyView,
          benefitsSectionRecyclerView, benefitsTopDivider, eventsSection,
          binding_homeFooterView, binding_loggedOutContent, binding_loginBannerView,
          binding_needHelpTile, binding_rewardPointsCard, scrollView, scrollViewChild,
          topSectionRecyclerView);
    }
    // Runs only after a break. id names the failed view, and the thrown NullPointerException
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
