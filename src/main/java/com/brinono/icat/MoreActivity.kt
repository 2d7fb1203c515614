/*
 * Shows the More screen as a Compose list of titled sections of links and routes each tapped link
 * to the injected NavigationController. MoreActivity injects its dependencies in onCreate, logs a
 * screen view and hands its view model and two callbacks to MoreScreen. MoreScreen collects the
 * view model's items flow and passes the current list to MoreScreenContent, which draws each
 * section as an accessible collection of MoreLink rows. Repeated taps on the app bar are counted
 * by a remembered RepeatedActionBuffer and can call back into the activity to start DebugActivity.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brinono.icat.account.MoreScreenItemSection
import com.brinono.icat.account.MoreScreenViewModel
import com.brinono.icat.compose.Dimen
import com.brinono.icat.compose.HorizontalDivider
import com.brinono.icat.compose.ICatAppBar
import com.brinono.icat.utils.RepeatedActionBuffer

class MoreActivity : AppCompatActivity() {

    /**
     * Created lazily on first access; the factory reads moreItemsRepository, so nothing may touch
     * viewModel before Injector has filled the lateinit fields in onCreate.
     */
    val viewModel: MoreScreenViewModelImpl by viewModels {
        MoreScreenViewModelFactory(moreItemsRepository)
    }

    /**
     * Filled by Injector.get().inject(this); reading any of these fields before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var moreItemsRepository: MoreItemsRepository
    @Inject lateinit var analyticsLogger: AnalyticsLogger
    @Inject lateinit var navigationController: NavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent, because the composition reads viewModel, whose factory needs
        // moreItemsRepository.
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
     * Maps the item's link type to one NavigationController call, passing this activity as the
     * context in every branch.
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
                // openExternal decides whether the url goes to openExternalWebLink or is shown
                // through openInternalWebLink.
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
        startActivity(Intent(this, DebugActivity::class.java))
    }
}

/**
 * Draws one tappable row at least 56 dp tall; mergeDescendants makes accessibility services read
 * the row as one node, and CollectionItemInfo(index, 1, 0, 1) places it at row index with a span
 * of one, in column 0 with a span of one, so the third link of a section reports row 2.
 */
@Composable
fun MoreLink(label: String, index: Int, onClick: () -> Unit) = Row(
    Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .sizeIn(minHeight = 56.dp)
        .padding(horizontal = Dimen.medium, vertical = Dimen.mediumSmall)
        .semantics(mergeDescendants = true) {
            collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
        },
    verticalAlignment = Alignment.CenterVertically
) {
    Text(text = label, modifier = Modifier.fillMaxWidth())
}

@Composable
fun MoreScreen(
    viewModel: MoreScreenViewModel,
    onClick: (MoreScreenItem) -> Unit,
    onOpenDebugScreen: () -> Unit
) {
    // Starts from an empty list, so until the flow emits, the screen shows only the app bar and
    // the top spacer.
    val items by viewModel.items.collectAsState(initial = emptyList())

    MoreScreenContent(items, onClick, onOpenDebugScreen)
}

@Composable
fun MoreScreenContent(
    items: List<MoreScreenItemSection>,
    onClick: (MoreScreenItem) -> Unit,
    onOpenDebugScreen: () -> Unit
) {

    Scaffold(
        topBar = {
            // Tapping the app bar several times in quick succession opens the debug screen
            val quickTapBuffer = remember {
                // remember keeps one buffer across recompositions so taps add up; the debug screen
                // opens only on a tap for which onAction returns true.
                RepeatedActionBuffer(4, 1500L)
            }

            ICatAppBar(
                title = stringResource(id = R.string.title_more_screen),
                modifier = Modifier.pointerInput(onOpenDebugScreen, quickTapBuffer) {
                    detectTapGestures(onTap = {
                        if (quickTapBuffer.onAction()) {
                            onOpenDebugScreen()
                        }
                    })
                }
            )
        },
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(it),
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(Modifier.height(Dimen.large))
                // Each section renders a heading, a divider, its links and a trailing spacer; with
                // sections of three and one links, the column holds two collections reporting 3
                // and 1 rows.
                for (section in items) {
                    Text(
                        text = section.title,
                        modifier = Modifier.padding(
                            horizontal = Dimen.medium, vertical = Dimen.medium
                        ),
                        style = ICatTheme.typography.heading
                    )
                    HorizontalDivider()
                    Column(Modifier.semantics {
                        // Declares a one-column collection whose row count equals the item count,
                        // matching the indexes given to each MoreLink below.
                        collectionInfo = CollectionInfo(section.items.size, 1)
                    }) {
                        section.items.forEachIndexed { index, item ->
                            MoreLink(label = item.name, index, onClick = { onClick(item) })
                            HorizontalDivider()
                        }
                    }
                    Spacer(Modifier.height(Dimen.large))
                }
            }
        }
    )
}

@Composable
@Preview
fun MoreScreenPreview() {
    ICatTheme {
        // Uses viewModel() with no factory and no-op callbacks, so tapping a link or the app bar
        // in the preview does nothing.
        MoreScreen(viewModel = viewModel(), onClick = {}, onOpenDebugScreen = {})
    }
}
