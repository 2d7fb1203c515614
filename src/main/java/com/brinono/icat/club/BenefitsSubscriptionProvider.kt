/*
 * Drives the landing fragment's benefits section from the view model's benefits stream. Each
 * emission picks one of the Compose contents below for the section's empty view and decides
 * whether the list is configured as visible. The divider above the section is hidden only when
 * there is no data. Invoking it subscribes and returns the Disposable.
 */
package com.brinono.icat.club

import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brinono.icat.R
import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show

import io.reactivex.rxjava3.disposables.Disposable

internal class BenefitsSubscriptionProvider(private val fragment: ClubLandingFragment) :
    (() -> Disposable) {

    override fun invoke(): Disposable {
        return fragment.viewModel.benefitsViewState
            .subscribe(
                {
                    val data = it.getOrNull()
                    // With no payload at all, the content is blank, the section is off and the top
                    // divider is hidden, unlike the empty and loaded cases, which show it.
                    if (data == null) {
                        fragment.viewBinding.benefitsSectionEmptyView.setContent(missingBenefitsContent)
                        fragment.configureBenefitsSection(false)
                        fragment.viewBinding.benefitsTopDivider.hide()
                    } else {
                        // A payload with no items still switches the section off and shows the
                        // empty card in place of a blank list.
                        if (data.items.isEmpty()) {
                            fragment.viewBinding.benefitsSectionEmptyView.setContent(emptyBenefitsContent)
                            fragment.configureBenefitsSection(false)
                        } else {
                            fragment.viewBinding.benefitsSectionEmptyView.setContent(loadedBenefitsContent)
                            fragment.configureBenefitsSection(true, listOf(data))
                        }
                        fragment.viewBinding.benefitsTopDivider.show()
                    }
                },
                { error ->
                    Log.e("ClubLandingFragment", "error getting benefits", error)
                    // The error path leaves the divider as it was, and since an error ends the
                    // stream, this content stays until a new subscription.
                    fragment.viewBinding.benefitsSectionEmptyView.setContent(benefitsErrorContent)
                    fragment.configureBenefitsSection(false)
                }
            )
    }
}

// What the benefits section's Compose view shows in each case.

/** Nothing: there is no benefits data (logged out). */
internal val missingBenefitsContent: @Composable () -> Unit = {}

/** The section title over a card saying there are no benefits yet. */
internal val emptyBenefitsContent: @Composable () -> Unit = {
    EmptyClubContentSection(
        stringResource(R.string.section_title_club_benefits),
        stringResource(R.string.benefits_title_empty),
        null,
    )
}

/** Nothing: the benefits list itself shows. */
internal val loadedBenefitsContent: @Composable () -> Unit = {}

/** The section title over a card saying the benefits couldn't be loaded. */
internal val benefitsErrorContent: @Composable () -> Unit = {
    EmptyClubContentSection(
        stringResource(R.string.section_title_club_benefits),
        stringResource(R.string.benefits_title_error),
        stringResource(R.string.benefits_subtitle_error),
    )
}
