/*
 * Holds the items of one club content section, its optional title, and the display and
 * auto-advance flags.
 */
package com.brinono.icat.banners

data class ClubContentSectionConfig(
    val items: List<ClubContentItem>,
    val title: String? = null,
    val showItemTitles: Boolean,
    val showSeeAll: Boolean,
    val showPageIndicator: Boolean,
    val enableAutoAdvance: Boolean,
)
