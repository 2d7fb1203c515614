/*
 * Holds the filtered banners and benefits that the view displays together.
 */
package com.brinono.icat.debugscreen

import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem

data class DebugClubContentData(
    val banners: List<BannerItem>,
    val benefits: List<BenefitItem>
)
