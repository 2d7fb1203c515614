/*
 * Builds fixed section configs from a list of banner or benefit items, with one preset for the
 * banner carousel and one for the benefits list.
 */
package com.brinono.icat.banners

fun getBannerSectionConfig(items: List<BannerItem>) : ClubContentSectionConfig {
    return ClubContentSectionConfig(
        items = items,
        showItemTitles = false,
        showSeeAll = false,
        showPageIndicator = true,
        enableAutoAdvance = true
    )
}
/**
 * Unlike banners, this section has a title, shows item titles and see-all, and never
 * auto-advances.
 */
fun getBenefitsSectionConfig(items: List<BenefitItem>) : ClubContentSectionConfig {
    return ClubContentSectionConfig(
        items = items,
        title = "Club Benefits",
        showItemTitles = true,
        showSeeAll = true,
        showPageIndicator = false,
        enableAutoAdvance = false
    )
}
