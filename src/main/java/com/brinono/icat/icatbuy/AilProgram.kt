/*
 * Lists the program tiers, each with its label string.
 */
package com.brinono.icat.icatbuy

enum class AilProgram(
    val value: String
) {
    Registered("AU-Brinono Program-Registered"),
    Crew("AU-Brinono Program-Crew"),
    Expert("AU-Brinono Program-Expert"),
    Elite("AU-Brinono Program-Elite"),
    Master("AU-Brinono Program-Master"),
    PlatinumPlus("AU-Brinono Program-Platinum Plus");

    /**
     * Level equals the ordinal, so Registered is 0 and PlatinumPlus is 5.
     */
    val level: Int
        get() = ordinal
}
