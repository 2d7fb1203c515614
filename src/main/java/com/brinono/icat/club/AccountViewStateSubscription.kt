package com.brinono.icat.club

import io.reactivex.rxjava3.disposables.Disposable as b_2

/**
 * Subscribes the renderer as onNext and the logger as onError, and returns the b_2 from subscribe.
 */
class AccountViewStateSubscription(private val fragment: ClubLandingFragment) : () -> b_2 {

    override fun invoke(): b_2 {
        return fragment.viewModel.accountViewState.subscribe(
            /* onNext = */
            AccountViewStateRenderer(fragment),
            /* onError = */
            SubscriptionErrorLogger(fragment),
        )
    }
}
