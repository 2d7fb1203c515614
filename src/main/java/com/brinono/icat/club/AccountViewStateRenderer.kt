/*
 * Renders one AccountViewState from the club landing view model onto the fragment's view binding.
 * It first shows or hides the join button, the tier banner and the logged-out content by state
 * type. For club members it then fills the rewards card, styles the tier banner from the tier and
 * user type, and runs the highlight and progress animations. The animators are built here and
 * handed to the fragment through its setter methods. Order matters: the tier banner's old
 * visibility is read before it is changed, so a banner that was already showing is not highlighted
 * again on each new state.
 */
package com.brinono.icat.club

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.account.ClubBrinonoUserType
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.getColorCompat
import kotlin.math.roundToInt

/**
 * Serves as the onNext callback of the account view state subscription, so each emitted state runs
 * the whole rendering below again.
 */
class AccountViewStateRenderer(private val fragment: ClubLandingFragment) : (ClubLandingViewModel.AccountViewState) -> Unit {

    override fun invoke(accountViewState: ClubLandingViewModel.AccountViewState) {
        // Captured before the tier button's visibility is set below. If the button was already
        // visible, the highlight animation further down is skipped.
        val wasCtaBannerTierViewVisibleBefore =
            fragment.viewBinding.loginBannerView.clubTierButton.root.visibility == View.VISIBLE

        // The join button shows only for LoggedInNonMember, the tier button only for ClubMember
        // and the logged-out content only for LoggedOut; any other state hides all three.
        fragment.viewBinding.loginBannerView.joinClubButton.root.isVisible =
            accountViewState is ClubLandingViewModel.AccountViewState.LoggedInNonMember
        fragment.viewBinding.loginBannerView.clubTierButton.root.isVisible = accountViewState is ClubLandingViewModel.AccountViewState.ClubMember
        val isClubTierViewVisible = accountViewState is ClubLandingViewModel.AccountViewState.ClubMember

        fragment.viewBinding.loggedOutContent.root.isVisible = accountViewState is ClubLandingViewModel.AccountViewState.LoggedOut

        when {
            // Logged-out and non-member states have no points, so the rewards card is hidden and
            // the events section is configured without a tier.
            accountViewState == ClubLandingViewModel.AccountViewState.LoggedOut ||
                accountViewState == ClubLandingViewModel.AccountViewState.LoggedInNonMember -> {
                fragment.viewBinding.rewardPointsCard.root.visibility = View.GONE
                fragment.configureEventsSection(accountViewState)
            }

            // True only for ClubMember, which makes the cast below hold.
            isClubTierViewVisible -> {
                val clubTier = (accountViewState as ClubLandingViewModel.AccountViewState.ClubMember).tier
                when (clubTier) {
                    // A ClubMember with the Registered tier is treated as impossible and throws
                    // IllegalStateException, which aborts this render.
                    ClubBrinonoTier.Registered -> error("club member cannot be registered tier")

                    ClubBrinonoTier.Crew,
                    ClubBrinonoTier.Expert,
                    ClubBrinonoTier.Elite,
                    ClubBrinonoTier.Master,
                    ClubBrinonoTier.PlatinumPlus,
                    -> {
                        val clubMember = accountViewState as ClubLandingViewModel.AccountViewState.ClubMember
                        val clubTier = clubMember.tier
                        // A null loading state hides the card, shows the progress bar full and
                        // puts the business name on line two.
                        val stateProgramStatus = clubMember.programStatusLoadingState
                        val programStatus = stateProgramStatus?.unwrapData()
                        when {
                            stateProgramStatus == null -> {
                                fragment.viewBinding.rewardPointsCard.root.visibility = View.GONE
                            }

                            else -> {
                                fragment.viewBinding.rewardPointsCard.root.visibility = View.VISIBLE
                            }
                        }
                        // The shop-now listener is set again on every render of a member state.
                        fragment.viewBinding.rewardPointsCard.setOnClickShopNow(ShopNowClickAction(fragment))
                        // Unlike the non-member path, the events section here also receives the
                        // member's tier.
                        fragment.configureEventsSection(accountViewState, clubTier)

                        // Only Loading and Complete change the card's display; null and any other
                        // state leave whatever the card showed before.
                        when (stateProgramStatus) {
                            is LoadingState.Loading -> {
                                fragment.viewBinding.rewardPointsCard.showLoading()
                            }

                            is LoadingState.Complete -> {
                                val availablePointsInYear = programStatus?.points
                                val pointsExpiringInNext30Days = programStatus?.pointsExpiringSoon
                                // Both numbers are required. If the data or either field is null,
                                // the card switches to its error display.
                                if (availablePointsInYear == null || pointsExpiringInNext30Days == null) {
                                    fragment.viewBinding.rewardPointsCard.showError()
                                } else {
                                    fragment.viewBinding.rewardPointsCard.showPoints(
                                        applicationContext = fragment.requireContext().applicationContext,
                                        points = availablePointsInYear,
                                        pointsExpiringSoon = pointsExpiringInNext30Days,
                                    )
                                }
                            }

                            else -> {}
                        }

                        val clubTierBanner = fragment.viewBinding.loginBannerView.clubTierButton
                        // The tier colour tints the icon card and the progress indicator below,
                        // and the background drawable is built from resources for the tier.
                        val materialColor = fragment.resources.getColorCompat(clubTier.colorRes)
                        val iconRes = clubTier.iconRes
                        val clubTierBackground = clubTier.getBackground(fragment.resources)
                        clubTierBanner.apply {
                            tierIcon.setImageResource(iconRes)

                            parentView@ run {
                                // Only business owners get an interactive banner. The arrow, click
                                // listener, enabled state, large corner radius, elevation and
                                // leftward shift all follow this flag, and each is set back to off
                                // otherwise.
                                val shouldEnable = clubMember.userType == ClubBrinonoUserType.BusinessOwner

                                detailsArrow.isVisible = shouldEnable
                                // When disabled, the listener is set to null, which clears one
                                // left by an earlier business-owner render.
                                root.setOnClickListener(
                                    (TierDetailsClickAction(fragment)).takeIf { shouldEnable }
                                        ?.let { onClick -> View.OnClickListener { view -> onClick(view) } },
                                )

                                root.isEnabled = shouldEnable

                                val effectiveCornerRadius = when {
                                    shouldEnable -> fragment.resources.getDimension(com.brinono.icat.R.dimen.card_corner_radius_large)
                                    else -> 0f
                                }
                                // The card moves left by this offset while the background's left
                                // padding grows by the same offset on top of the standard double
                                // padding. For example, with a 32px padding dimension an owner's
                                // card shifts -32px with 64px left padding, and a non-owner gets
                                // no shift and 32px.
                                val slideTranslate = when {
                                    shouldEnable -> fragment.resources.getDimensionPixelOffset(com.brinono.icat.R.dimen.standard_padding_double)
                                    else -> 0
                                }
                                this.cardView.radius = effectiveCornerRadius
                                this.cardView.translationX = -slideTranslate.toFloat()
                                tierBackground.setPadding(
                                    /* left = */ fragment.resources.getDimensionPixelOffset(com.brinono.icat.R.dimen.standard_padding_double) + slideTranslate,
                                    /* top = */ tierBackground.paddingTop,
                                    /* right = */ tierBackground.paddingRight,
                                    /* bottom = */ tierBackground.paddingBottom,
                                )
                                this.cardView.cardElevation = when {
                                    shouldEnable -> fragment.resources.getDimension(com.brinono.icat.R.dimen.card_elevation_medium)
                                    else -> 0f
                                }
                            }

                            tierBackground.background = clubTierBackground

                            iconCard.setCardBackgroundColor(materialColor)
                            progressIndicator.setIndicatorColor(materialColor)

                            when {
                                wasCtaBannerTierViewVisibleBefore -> {
                                    // avoid animating from scratch each time the state changes
                                }

                                else -> {
                                    // The highlight runs for the length given by this integer
                                    // resource, starts 200 ms after the render and passes each
                                    // animated fraction to the highlight container.
                                    val delay = fragment.resources.getInteger(com.brinono.icat.R.integer.card_highlight_animation_duration).toLong()
                                    highlightContainer.showAnimationStart()
                                    fragment.setHighlightAnimator(ValueAnimator
                                        .ofFloat(0f, 1f)
                                        .apply {
                                            addUpdateListener {
                                                clubTierBanner.highlightContainer.showAnimationFraction(it.animatedFraction)
                                            }
                                            interpolator = AccelerateDecelerateInterpolator()
                                            startDelay = 200L
                                            duration = delay
                                            start()
                                        })
                                }
                            }

                            // For a null status the bar is full, opaque and has no animator. For
                            // Complete the bar is opaque. Any other state, such as Loading, dims
                            // the bar to half alpha and keeps its current progress.
                            when (stateProgramStatus) {
                                null -> {
                                    fragment.setProgressAnimator(null)

                                    progressIndicator.progress = progressIndicator.max
                                    progressIndicator.alpha = 1f
                                }

                                is LoadingState.Complete -> {
                                    progressIndicator.alpha = 1f
                                    // Missing data or a missing percentage also falls back to a
                                    // full bar with no animator.
                                    val data = stateProgramStatus.unwrapData()
                                    val progressPercentage = data?.progressPercentage
                                    when (progressPercentage) {
                                        null -> {
                                            fragment.setProgressAnimator(null)
                                            progressIndicator.progress = progressIndicator.max
                                        }

                                        else -> {
                                            // values between 97% and 100% are displayed as 97%
                                            val lowerBoundProgress = when {
                                                // For example, 98.5 becomes 97, while 96 and 100
                                                // pass through unchanged. Values above 100 are not
                                                // clamped here.
                                                progressPercentage >= 100f || progressPercentage < 97f -> progressPercentage
                                                else -> 97f
                                            }
                                            val max = progressIndicator.max
                                            // The percentage is scaled to the bar's max and
                                            // rounded. With max 1000 and 97%, the target is 970.
                                            val targetIndicatorProgress =
                                                lowerBoundProgress.times(max).div(100).roundToInt()
                                            // The bar animates only when it starts empty. Any
                                            // non-zero bar, including the full bar set earlier for
                                            // a null status, jumps straight to the target with the
                                            // animator cleared.
                                            when (progressIndicator.progress) {
                                                0 -> {
                                                    fragment.setProgressAnimator(ValueAnimator
                                                        .ofFloat(0f, 1f)
                                                        .apply {
                                                            addUpdateListener {
                                                                progressIndicator.progress =
                                                                    (it.animatedFraction * targetIndicatorProgress).roundToInt()
                                                            }
                                                            // The duration scales with the fill, so a full bar
                                                            // takes one second. With max 100 and target 45,
                                                            // 45*1000/100 gives 450 ms by integer division.
                                                            duration = (targetIndicatorProgress * 1000 / max).toLong()
                                                            startDelay = 200L
                                                            start()
                                                        })
                                                }

                                                else -> {
                                                    fragment.setProgressAnimator(null)
                                                    progressIndicator.progress = targetIndicatorProgress
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    progressIndicator.alpha = 0.5f
                                }
                            }

                            tierDisplay.text = clubTier.displayName

                            tierDisplayDecoration.visibility = when {
                                clubTier.shouldShowDecoration -> View.VISIBLE
                                else -> View.GONE
                            }

                            when {
                                // Status credits show only for tiers other than PlatinumPlus that
                                // have a tracked status. Otherwise line two shows the business
                                // name with no bold part.
                                clubTier != ClubBrinonoTier.PlatinumPlus && stateProgramStatus != null -> {
                                    when (val statusCreditsState = clubMember.programStatusLoadingState) {
                                        is LoadingState.Loading -> {
                                            line2BoldText.text = null
                                            line2LightText.text = "Checking Status Credits..."
                                        }

                                        is LoadingState.Complete -> {
                                            when (val statusCredits = statusCreditsState.data) {
                                                null -> {
                                                    line2BoldText.text = null
                                                    line2LightText.text = "Status Credits unavailable"
                                                }

                                                else -> {
                                                    // Grouping separators follow the default locale, and
                                                    // a trailing space separates the number from the
                                                    // light text. For example, 12345 becomes "12,345 "
                                                    // in an English locale.
                                                    line2BoldText.text = "${"%,d".format(statusCredits.statusCredits)} "
                                                    line2LightText.text = "Status Credits"
                                                }
                                            }
                                        }

                                        else -> {}
                                    }
                                }

                                else -> {
                                    line2BoldText.text = null
                                    line2LightText.text = clubMember.businessName
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
