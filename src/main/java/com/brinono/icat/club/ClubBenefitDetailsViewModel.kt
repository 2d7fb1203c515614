/*
 * Exposes Rx streams for one club benefit's detail screen: the benefit whose id equals benefitId,
 * wrapped in an Option that is empty when nothing matches, and a view state derived from the
 * account. A LiveData flag records whether a card is shown and is toggled by showCard and
 * hideCard. logBenefitViewed subscribes to the benefit stream and logs an analytics event for each
 * emission that finds the benefit. Each such subscription is held in a CompositeDisposable that
 * onCleared disposes.
 */
package com.brinono.icat.club

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinono.icat.account.AccountState
import com.brinono.icat.account.ClubBenefitDetailsRepository
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.analytics.AnalyticsEvent
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.icatbuy.AilProgram
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ClubBenefitDetailsViewModel(
    private val benefitId: String?,
    private val repository: ClubBenefitDetailsRepository,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    private val disposable = CompositeDisposable()

    /**
     * When benefitId is null, find matches only an item whose id is also null, if there is one.
     */
    val benefitObservable = repository.observeBenefits()
        .map { benefits: List<BenefitItem> ->
            arrow.core.Option.fromNullable(benefits.find { it.id == benefitId })
        }

    private val mutableIsCardShown = MutableLiveData(false)

    fun logBenefitViewed() {
        // Each call adds a new subscription, so after two calls every emission is logged twice
        // until onCleared.
        benefitObservable.subscribe {
            it.getOrNull()?.let { benefit ->
                Log.i("ClubBenefitDetailsViewModel", "Analytics Logging BenefitViewed for benefit: $benefit")
                analyticsLogger.logEvent(AnalyticsEvent.BenefitViewed(benefit.id, benefit.title))
            }
        }
            .also(disposable::add)
    }

    fun isCardShown(): LiveData<Boolean> = mutableIsCardShown

    val viewState =
        repository.observeAccountDetails()
            .map { accountState: AccountState ->
                when (accountState) {
                    is AccountState.LoggedIn -> {
                        val customerAttributes = accountState.account.customAttributes
                        // The check compares against AilProgram.Registered's level, and only a
                        // tier above it counts as a member. A tier at or below that level gives
                        // LoggedInNonMember.
                        if (customerAttributes.clubTier.level > AilProgram.Registered.level)
                            ViewState.LoggedInMember(
                                membershipTier = customerAttributes.clubTier,
                                businessName = customerAttributes.companyName
                            )
                        else
                            ViewState.LoggedInNonMember
                    }
                    is AccountState.LoggedOut -> ViewState.LoggedOut
                }
            }

    override fun onCleared() {
        // This ends the analytics subscriptions made by logBenefitViewed.
        disposable.dispose()
        super.onCleared()
    }

    fun showCard() {
        mutableIsCardShown.value = true
    }

    fun hideCard() {
        mutableIsCardShown.value = false
    }

    sealed class ViewState {
        object LoggedOut : ViewState()
        object LoggedInNonMember : ViewState()
        class LoggedInMember(
            val membershipTier: ClubBrinonoTier,
            val businessName: String?
        ) : ViewState()
    }
}
