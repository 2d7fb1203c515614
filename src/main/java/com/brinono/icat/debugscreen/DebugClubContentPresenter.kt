/*
 * Merges the model's five streams into one view state. Once all have emitted, every new value
 * refilters banners and benefits by start time and login state and caps each list at the limit.
 * The view is then shown or hidden. Presses forward item links, and one CompositeDisposable
 * brackets subscribe and unsubscribe.
 */
package com.brinono.icat.debugscreen

import org.joda.time.DateTime
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.banners.LoginVisibility
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables

class DebugClubContentPresenter(
    private val view: DebugClubContentContract.View,
    private val model: DebugClubContentContract.Model
) : DebugClubContentContract.Presenter {

    private val subscriptions = CompositeDisposable()

    override fun subscribe() {
        subscriptions.addAll(
            Observables.combineLatest(
                model.bannersObservable,
                model.benefitsObservable,
                model.loggedInObservable,
                model.limitObservable,
                model.dateObservable
            ) { banners, benefits, logged, limit, currentDate ->
                ClubContentParams(
                    banners, benefits, logged, limit, currentDate
                )
            }
                .map { params ->
                    val login = if (params.loggedIn) LoginVisibility.LoggedIn else LoginVisibility.LoggedOut
                    val currentDate = params.currentDate
                    // Keep only items that have started and are visible for the current login state
                    val filteredBanners = params.banners.filter {
                        // The comparison is strict: at current date 1000, an item starting at 1000
                        // is dropped and one starting at 999 is kept, and its visibility must also
                        // list the current login state.
                        currentDate.millis > it.startDateMillis && it.visibility.login.contains(login)
                    }
                    val filteredBenefits = params.benefits.filter {
                        currentDate.millis > it.startDateMillis && it.visibility.login.contains(login)
                    }
                    // Each list is capped separately: with limit 2 and three passing banners, only
                    // the first two remain. A limit of 0 empties both lists, which hides the view,
                    // and a negative limit makes take throw, which reaches the error handler.
                    DebugClubContentData(
                        banners = filteredBanners.take(params.limit),
                        benefits = filteredBenefits.take(params.limit)
                    )
                }
                .subscribe(
                    { clubContent ->
                        if (clubContent.banners.isEmpty() && clubContent.benefits.isEmpty()) {
                            view.hideClubContent()
                        } else {
                            view.showClubContent(clubContent)
                        }
                    },
                    {
                        // After an error the combined stream ends, so the view stays hidden until
                        // subscribe is called again.
                        view.hideClubContent()
                    }
                )
        )
    }

    override fun bannerPressed(bannerItem: BannerItem) {
        // A banner without a link is ignored.
        bannerItem.linkUrl?.let { url ->
            view.openLink(url)
        }
    }

    override fun benefitPressed(benefitItem: BenefitItem) {
        benefitItem.claimUrl?.let { url ->
            view.openLink(url)
        }
    }

    override fun unsubscribe() {
        // clear disposes the subscription but keeps the composite usable, so subscribe can run
        // again later.
        subscriptions.clear()
    }

    data class ClubContentParams(
        val banners: List<BannerItem>,
        val benefits: List<BenefitItem>,
        val loggedIn: Boolean,
        val limit: Int,
        val currentDate: DateTime
    )

}
