/*
 * Handles the shop-now button on the reward points card: it logs a CTA click built from the
 * button's current label and the shop URL from remote config, then opens the shop through the auth
 * navigation controller.
 */
package com.brinono.icat.club

import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.CtaLocation
import com.brinono.icat.icatbuy.ICatRemoteConfig

internal class ShopNowClickAction(private val fragment: ClubLandingFragment) :
    (() -> Unit) {

  override fun invoke() {
    fragment.analyticsLogger.logEvent(
      AnalyticsEvent.CtaClick(
          cta_location = CtaLocation.Text_Button,
          cta_name = fragment.viewBinding.rewardPointsCard.shopNowButton.text.toString(),
          cta_link = ICatRemoteConfig.getSimplicityShopNowUrl(fragment.remoteConfig),
          cta_category = "Club_Home"
      )
    )

    fragment.authNavigationController.openShop(fragment.requireActivity())
  }
}
