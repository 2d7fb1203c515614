/*
 * Club tiers a visibility rule can list, each with a label.
 */
package com.brinono.icat.banners

@Suppress("unused")
enum class TierVisibility(val label: String) {
    Registered("registered"),
    Crew("crew"),
    Expert("expert"),
    Elite("elite"),
    Master("master"),
    PlatinumPlus("platinum-plus"),
}
