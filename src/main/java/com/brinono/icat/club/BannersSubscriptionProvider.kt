package com.brinono.icat.club

import android.util.Log

import io.reactivex.rxjava3.disposables.Disposable as b_2

internal class BannersSubscriptionProvider(private val fragment: ClubLandingFragment) :
    (() -> b_2) {

    override fun invoke(): b_2 {
        return fragment.viewModel.bannersViewState
            .subscribe(
                { clubContentBannersConfig ->
                    val banners = if (clubContentBannersConfig != null) {
                        listOf(clubContentBannersConfig)
                    } else {
                        emptyList()
                    }
                    fragment.bannersSectionAdapter.setItems(banners)
                },
                { error ->
                    Log.e("ClubLandingFragment", "error getting banners", error)
                    // Errors also clear the banners, so none from an earlier emission stays shown.
                    fragment.bannersSectionAdapter.setItems(emptyList())
                }
            )
    }
}
