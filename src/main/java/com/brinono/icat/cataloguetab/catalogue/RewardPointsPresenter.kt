/*
 * Feeds reward point balances to the view by combining account details with the loader's member
 * details on an IO scheduler. subscribe starts the stream and keeps it in subscriptions, and
 * unsubscribe clears them, so the two calls should come in pairs. Each emission leads to exactly
 * one view call, chosen from the member details state.
 */
package com.brinono.icat.cataloguetab.catalogue

import kotlin.math.roundToInt

import arrow.core.None
import arrow.core.Some

import com.brinono.icat.account.AccountStore
import com.brinono.icat.club.SimplicityDataLoader
import com.brinono.icat.icatbuy.LoadingState
import com.brinono.icat.utils.logging.logError
import com.brinono.icat.utils.observables.runOnIo

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.rxjava3.kotlin.Observables

import io.reactivex.rxjava3.disposables.CompositeDisposable

class RewardPointsPresenter(
    private val view: RewardPointsContract.View,
    private val accountStore: AccountStore,
    private val simplicityDataLoader: SimplicityDataLoader,
    private val remoteConfig: FirebaseRemoteConfig
) : RewardPointsContract.Presenter {
    private val subscriptions = CompositeDisposable()

    override fun subscribe() {
        // combineLatest waits until both sources have emitted, then runs this handler again
        // whenever either source emits a new value.
        val disposable = (
            Observables.combineLatest(accountStore.observeAccountDetailsWithTokens(), simplicityDataLoader.memberDetails)
        ).runOnIo().subscribe(
            {
                when (it.second) {
                    is None -> {
                        view.hideRewardPoints()
                    }

                    is Some -> {
                        val rewardPoints = (
                                it.second.getOrNull() as? LoadingState.Complete
                                )?.data?.data?.programMembership
                        // roundToInt rounds halves upward, so a balance of 12.5 shows as 13 and
                        // 12.4 shows as 12.
                        val currentRewardPoints = rewardPoints?.let { membership -> membership.PointsBalance.roundToInt() }
                        val rewardPointsExpiringSoon =
                            rewardPoints?.let { membership -> membership.UpcomingPointsExpiries.roundToInt() }
                        val isInProgress = it.second.getOrNull() is LoadingState.Loading

                        // Null && !isInProgress means an error, show the error view.
                        if (isInProgress) {
                            // Loading takes priority over any numbers already present, so zeros
                            // are passed with the loading flag set.
                            view.showRewardPoints(0, 0, isInProgress)
                        } else if (currentRewardPoints != null && rewardPointsExpiringSoon != null) {
                            view.showRewardPoints(
                                currentRewardPoints,
                                rewardPointsExpiringSoon,
                                false
                            )
                        } else {
                            view.showRewardPointsError()
                        }
                    }
                }
            },
            {
                // After an error the stream ends, so the view stays hidden until subscribe runs
                // again.
                view.hideRewardPoints()
                logError("error getting generator points", it)
            }
        )
        subscriptions.addAll(disposable)
    }

    override fun unsubscribe() {
        // clear disposes the stream but, unlike dispose, leaves the container usable for a later
        // subscribe.
        subscriptions.clear()
    }
}
