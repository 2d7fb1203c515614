package com.brinono.icat.club

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes the renderer as onNext and the logger as onError, and returns the Disposable from subscribe.
 */
class AccountViewStateSubscription(private val fragment: ClubLandingFragment) : () -> Disposable {

    override fun invoke(): Disposable {
        return fragment.viewModel.accountViewState.subscribe(
            /* onNext = */
            AccountViewStateRenderer(fragment),
            /* onError = */
            SubscriptionErrorLogger(fragment),
        )
    }
}
