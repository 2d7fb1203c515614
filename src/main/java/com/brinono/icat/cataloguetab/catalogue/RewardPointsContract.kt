/*
 * Declares the view callbacks for showing reward points, showing their error or hiding them, and a
 * presenter built on BasePresenter.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.icatbuy.BasePresenter

interface RewardPointsContract {
    interface View {
        fun showRewardPoints(
            points: Int,
            pointsExpiringSoon: Int,
            loading: Boolean
        )

        fun showRewardPointsError()

        fun hideRewardPoints()
    }

    interface Presenter : BasePresenter
}
