package com.brinono.icat.club

import android.util.Log

import com.brinono.icat.utils.view.hide
import com.brinono.icat.utils.view.show

import io.reactivex.rxjava3.disposables.Disposable as b_2

internal class BenefitsSubscriptionProvider(private val fragment: ClubLandingFragment) :
    (() -> b_2) {

    override fun invoke(): b_2 {
        return fragment.viewModel.benefitsViewState
            .subscribe(
                {
                    val data = it.a()
                    // Null data hides the top divider. The empty and loaded branches both show it
                    // again, so the divider tracks whether data arrived.
                    if (data == null) {
                        fragment.viewBinding.benefitsSectionEmptyView.setContent(missingBenefitsContent)
                        fragment.configureBenefitsSection(false)
                        fragment.viewBinding.benefitsTopDivider.hide()
                    } else {
                        // An empty item list still disables the section, but with its own empty
                        // content, distinct from the missing-data case.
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
                    // The divider is left untouched here and keeps whatever state the last
                    // emission set.
                    fragment.viewBinding.benefitsSectionEmptyView.setContent(benefitsErrorContent)
                    fragment.configureBenefitsSection(false)
                }
            )
    }
}
