package com.brinono.icat

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.brinono.icat.club.JoinClubActivity
import com.brinono.icat.consent.awaitMain
import com.brinono.icat.icatbuy.AccountActivity
import com.brinono.icat.productdetails.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue

// G7: a brinono:// link opens the screen its host names (after the consent check), then the link
// activity finishes; an unknown host opens nothing.
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /** What the link opened, the last-started first: the tab intents' extra or the activity's class. */
    private fun open(link: String): List<String> {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        assertTrue(activity.isFinishing)
        return generateSequence { shadowOf(activity).nextStartedActivity }
            .map { it.getStringExtra("INTENT_EXTRA_TAB") ?: it.component?.className ?: it.action!! }.toList()
    }

    @Test
    fun eachHostLandsOnItsScreen() {
        consentGivenAsGuest(analytics = false)
        assertEquals(listOf("CATALOG"), open("brinono://catalogue"))
        assertEquals(listOf("JOBS"), open("brinono://jobs"))
        assertEquals(listOf(JoinClubActivity::class.java.name, "CLUB"), open("brinono://club/join"))
        assertEquals(listOf(AccountActivity::class.java.name, "CLUB"), open("brinono://account"))
        assertEquals(listOf(ProductDetailsActivity::class.java.name, "CATALOG"), open("brinono://product?catNo=30MWP"))
        assertEquals(listOf(Settings.ACTION_SETTINGS), open("brinono://devicesettings"))
        assertEquals(emptyList<String>(), open("brinono://nowhere"))
    }
}
