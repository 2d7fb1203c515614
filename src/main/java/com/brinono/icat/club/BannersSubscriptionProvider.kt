/*
 * Binds the view model's banner stream to the fragment's banner adapter, turning each config into
 * a one-item list; invoking it subscribes and hands back the Disposable for the caller to dispose.
 */
package com.brinono.icat.club

import android.util.Log

import io.reactivex.rxjava3.disposables.Disposable

internal class BannersSubscriptionProvider(private val fragment: ClubLandingFragment) :
    (() -> Disposable) {

    override fun invoke(): Disposable {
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
                    // An error ends the stream, so the banners are cleared rather than left stale.
                    fragment.bannersSectionAdapter.setItems(emptyList())
                }
            )
    }
}
