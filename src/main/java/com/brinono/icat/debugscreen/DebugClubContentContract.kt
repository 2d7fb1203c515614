/*
 * Defines the roles of the debug club content screen: the model supplies streams of banners,
 * benefits, login state, item limit and current date, the presenter reacts to item presses, and
 * the view shows, hides or opens links.
 */
package com.brinono.icat.debugscreen

import org.joda.time.DateTime
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.icatbuy.BasePresenter
import io.reactivex.rxjava3.core.Observable

interface DebugClubContentContract {

    interface View {
        fun showClubContent(clubContent: DebugClubContentData)
        fun hideClubContent()
        fun openLink(link: String)
    }

    interface Presenter : BasePresenter {
        fun bannerPressed(bannerItem: BannerItem)
        fun benefitPressed(benefitItem: BenefitItem)
    }

    /**
     * The presenter combines these with combineLatest, so nothing appears until each of the five
     * has emitted at least once.
     */
    interface Model {
        val bannersObservable: Observable<List<BannerItem>>
        val benefitsObservable: Observable<List<BenefitItem>>
        val loggedInObservable: Observable<Boolean>
        val limitObservable: Observable<Int>
        val dateObservable: Observable<DateTime>
    }
}
