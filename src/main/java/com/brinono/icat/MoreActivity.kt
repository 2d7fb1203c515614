package com.brinono.icat

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.brinono.icat.account.MoreItemsRepository
import com.brinono.icat.account.MoreScreenItem
import com.brinono.icat.account.MoreScreenViewModelFactory
import com.brinono.icat.account.MoreScreenViewModelImpl
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.debugscreen.DebugActivity
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnResume
import javax.inject.Inject

class MoreActivity : AppCompatActivity() {

    /**
     * Lazy, so the factory reads moreItemsRepository only on first access, after injection in
     * onCreate.
     */
    val viewModel: MoreScreenViewModelImpl by viewModels {
        MoreScreenViewModelFactory(moreItemsRepository)
    }

    @Inject lateinit var moreItemsRepository: MoreItemsRepository
    @Inject lateinit var analyticsLogger: AnalyticsLogger
    @Inject lateinit var navigationController: NavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before anything reads viewModel or the injected fields, since lateinit fields
        // throw until assigned.
        Injector.get().inject(this)

        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.More)
        }

        setContent {
            ICatTheme {
                MoreScreen(
                    viewModel,
                    ::onClickItem,
                    ::openDebugScreen,
                )
            }
        }
    }

    /**
     * Every link type maps to exactly one NavigationController call, always with this activity as
     * the context.
     */
    private fun onClickItem(moreItem: MoreScreenItem) {
        when (val linkType = moreItem.link) {
            is MoreScreenItem.LinkType.Faq -> {
                navigationController.goToFaqList(
                    activityContext = this,
                )
            }
            is MoreScreenItem.LinkType.Licenses -> {
                navigationController.goToLicenses(
                    activityContext = this,
                )
            }
            is MoreScreenItem.LinkType.Web -> {
                // openExternal decides whether the URL leaves the app or opens in an in-app web
                // view.
                if (linkType.openExternal) {
                    navigationController.openExternalWebLink(
                        activityContext = this,
                        link = linkType.url,
                    )
                } else {
                    navigationController.openInternalWebLink(
                        activityContext = this,
                        link = linkType.url,
                    )
                }
            }
            is MoreScreenItem.LinkType.Consent -> {
                navigationController.openConsentSettings(
                    activityContext = this,
                )
            }
        }
    }

    private fun openDebugScreen() {
        // The debug screen runs as its own activity, so this screen stays underneath it on the
        // back stack.
        startActivity(Intent(this, DebugActivity::class.java))
    }
}
