/*
 * Holds one shared composable lambda that renders MoreScreenContent with fixed data. The first
 * section has five identical FAQ items and the second has two web links. Both trailing callbacks
 * are empty lambdas, so taps do nothing.
 */
package com.brinono.icat

import androidx.compose.runtime.Composable
import com.brinono.icat.account.MoreScreenItem
import com.brinono.icat.account.MoreScreenItemSection

object ComposableSingletonsMoreActivityKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        MoreScreenContent(
            listOf(
                MoreScreenItemSection(
                    "Literally Just FAQs",
                    List(5) {
                        // List(5) runs this builder for indices 0 to 4 and ignores the index,
                        // giving five equal items.
                        MoreScreenItem(
                            "FAQ",
                            MoreScreenItem.LinkType.Faq,
                        )
                    },
                ),
                MoreScreenItemSection(
                    "Websites",
                    listOf(
                        MoreScreenItem.webLink(
                            "brand.example",
                            "https://www.brand.example",
                        ),
                        MoreScreenItem.webLink(
                            "group.example",
                            "https://www.group.example",
                        ),
                    ),
                ),
            ),
            {},
            {},
        )
    }
}
