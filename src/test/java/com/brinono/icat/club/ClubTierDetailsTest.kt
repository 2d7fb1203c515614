package com.brinono.icat.club

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brinono.icat.R
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.account.AccountSystem
import com.brinono.icat.account.SignIn
import com.brinono.icat.account.SystemAccountManagerShadow
import com.se.module.elneria.activities.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

// D5: tier details, opened from the tier banner of a business owner who is a member, signed in
// through the app's own path (account screen, sign-in module, the identity stand-in's page).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp", shadows = [SystemAccountManagerShadow::class])
class ClubTierDetailsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val clock = VirtualComputationClock(compose)

    @Before fun setUp() = clock.install()
    @After fun tearDown() {
        ClubAccount.logOut()
        clock.uninstall()
    }

    @Test
    fun tierBannerOpensTierDetails() {
        val account = SignIn.logInFromAccountScreen().get()
        // His reward points on the account screen.
        clock.settleUntil { visibleTexts(account.window.decorView).any { "12,450" in it } }
        assertTrue(visibleTexts(account.window.decorView).toString(), visibleTexts(account.window.decorView).any { "12,450" in it })
        val tabsController = Robolectric.buildActivity(ICatTabsActivity::class.java).setup()
        val tabs = tabsController.get()
        clock.settleUntil { "Expert" in visibleTexts(tabs.window.decorView) }
        val fragment = tabs.clubLanding
        val banner = fragment.viewBinding.loginBannerView.clubTierButton
        assertEquals("Expert", banner.tierDisplay.text.toString())
        assertEquals("485 ", banner.line2BoldText.text.toString())
        banner.root.performClick()
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(ClubTierDetailsActivity::class.java.name, intent.component?.className)

        val detailsController = Robolectric.buildActivity(ClubTierDetailsActivity::class.java, intent).setup()
        val details = detailsController.get()
        clock.settleUntil { "2. Coastline Electrical Wholesale" in visibleTexts(details.window.decorView) }
        val texts = visibleTexts(details.window.decorView)
        println("D5 texts: $texts")
        // The member's status and nominated wholesalers from the Simplicity server (its data file).
        assertTrue(texts.toString(), texts.containsAll(listOf("485", "Status credits to reach the next tier", "15",
            "Update details", "Club terms and conditions", "1. Sparky Supplies Brisbane", "2. Coastline Electrical Wholesale")))
        // The company details panel's title is drawn above its body.
        val nodes = composeRoots(details.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        fun top(text: String) = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.positionInRoot.y
        assertTrue(top("Company details") < top(details.getString(R.string.update_company_details_panel_body)))
        clickText("Club terms and conditions")
        val terms = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://www.example.com/club/terms", terms.dataString)
        // Update details opens the profile page (ProfileActivity).
        clickText("Update details")
        SignIn.idleUntil {
            if (AccountSystem.pending(details)) AccountSystem.runPending(details)
            shadowOf(details).peekNextStartedActivity()?.component?.className == ProfileActivity::class.java.name
        }
        // closed, so that Compose's test rule finds no screen still animating when it ends
        detailsController.pause().stop().destroy()
        tabsController.pause().stop().destroy()
    }
}
