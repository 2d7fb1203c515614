/*
 * Provides the More screen's fixed help and about sections and passes on the account store's login
 * stream. Both sections are built once, at construction. The about labels and links are read from
 * string resources through the given context at that moment. The items flow emits the single list
 * as it stands, and filtering by login state is left to the view model.
 */
package com.brinono.icat.account

import android.content.Context
import com.brinono.icat.R
import com.brinono.icat.banners.LoginVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow

class MoreItemsRepositoryImpl(
    applicationContext: Context,
    private val accountStore: AccountStore
) : MoreItemsRepository {

    /**
     * Turns the account store's Rx stream into a Flow so the view model can combine it with items.
     */
    override fun observeLoggedInState(): Flow<Boolean> =
        accountStore.observeLoggedIn().asFlow()

    /**
     * No help entry overrides loginVisibility, so all of them show in both states; Rate our app is
     * the only entry opened outside the app.
     */
    private val helpSection =

        MoreScreenItemSection(
            title = "Help & Feedback",
            items = listOf(
                MoreScreenItem(
                    name = "FAQ",
                    link = MoreScreenItem.LinkType.Faq
                ),

                MoreScreenItem.webLink(
                    name = "Visit our website",
                    url = "https://www.vendor.example"
                ),

                MoreScreenItem.webLink(
                    name = "Contact us",
                    url = "https://www.vendor.example/support/contact-us"
                ),

                MoreScreenItem.webLink(
                    name = "Rate our app",
                    url = "https://play.google.com/store/apps/details?id=com.example.app",
                    openExternal = true
                ),

                MoreScreenItem(
                    name = "Consent management",
                    link = MoreScreenItem.LinkType.Consent
                )
            )
        )

    /**
     * Only terms of use is limited to logged-in users; the other about entries keep the default of
     * both states.
     */
    private val aboutSection =

        MoreScreenItemSection(
            title = "About",
            items = listOf(

                MoreScreenItem.webLink(
                    name = applicationContext.getString(R.string.more_item_label_cc_ts_and_cs),
                    url = applicationContext.getString(R.string.more_item_link_cc_ts_and_cs)
                ),

                MoreScreenItem.webLink(
                    name = applicationContext.getString(R.string.more_item_label_terms_of_use),
                    url = applicationContext.getString(R.string.more_item_link_terms_of_use),
                    loginVisibility = setOf(LoginVisibility.LoggedIn)
                ),

                MoreScreenItem.webLink(
                    name = applicationContext.getString(R.string.more_item_label_privacy_policy),
                    url = applicationContext.getString(R.string.more_item_link_privacy_policy)
                ),

                MoreScreenItem(
                    name = applicationContext.getString(R.string.title_open_source_licenses),
                    link = MoreScreenItem.LinkType.Licenses
                ),

                MoreScreenItem.webLink(
                    name = applicationContext.getString(R.string.more_item_label_about_us),
                    url = applicationContext.getString(R.string.more_item_link_about_us)
                )
            )
        )

    /**
     * flowOf emits this one list once and then completes, so sections never change after
     * construction.
     */
    override val items =

        flowOf(
            listOf(
                helpSection,
                aboutSection
            )
        )
}
