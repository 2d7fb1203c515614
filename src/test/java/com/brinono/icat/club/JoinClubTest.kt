/*
 * Drives the Club tab's join flow under Robolectric for two kinds of signed-in user. One test
 * signs in a registered business owner after the tabs open, taps the banner's join button and
 * follows the started intents to the join screen, its help document and the profile hand-off. The
 * other signs in with a different trust level and job title, checks the email-us intent, then logs
 * in as crew while the join screen is open. Each test installs the clock first and logs out before
 * uninstalling it, so no sign-in carries over to the next test.
 */
package com.brinono.icat.club

import android.content.Intent
import android.view.View
import com.brinono.icat.R
import com.brinono.icat.SessionTransferActivity
import com.brinono.icat.icatbuy.AilProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// D4: join the club from the Club tab, by the user's role.
@RunWith(RobolectricTestRunner::class)
class JoinClubTest {
    private val clock = VirtualComputationClock()

    @Before fun setUp() = clock.install()
    @After fun tearDown() {
        ClubAccount.logOut()
        clock.uninstall()
    }

    @Test
    fun businessOwnerJoinsThroughProfileOrReadsHelp() {
        val tabs = clock.openTabs()
        // Signed in after the tabs exist, so the landing banner has to pick up the login; settle
        // lets that change reach the views.
        ClubAccount.logIn(AilProgram.Registered)
        clock.settle()
        val fragment = tabs.clubLanding
        val joinButton = fragment.viewBinding.loginBannerView.joinClubButton.root
        assertEquals(View.VISIBLE, joinButton.visibility)
        assertTrue(visibleTexts(joinButton).toString(), "Join the club" in visibleTexts(joinButton))
        joinButton.performClick()
        // The recorded intent is passed on unchanged, so the join screen gets whatever extras the
        // banner put in it.
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(JoinClubActivity::class.java.name, intent.component?.className)

        val join = Robolectric.buildActivity(JoinClubActivity::class.java, intent).setup().get()
        clock.settle()
        assertEquals(View.VISIBLE, join.viewBinding.businessOwnerCtaSection.visibility)
        assertEquals(View.GONE, join.viewBinding.nonBusinessOwnerCtaSection.visibility)
        join.viewBinding.helpButton.performClick()
        val help = shadowOf(join).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("http://127.0.0.1:8082/club/join-help.pdf", help.dataString)
        join.viewBinding.joinClubButton.performClick()
        val profile = shadowOf(join).nextStartedActivity
        assertEquals(SessionTransferActivity::class.java.name, profile.component?.className)
    }

    @Test
    fun otherRolesEmailUsAndMembersLeave() {
        val tabs = clock.openTabs()
        // With these trust and job values the join screen shows the non-owner section instead of
        // the owner one.
        ClubAccount.logIn(AilProgram.Registered, trustLevel = "IsTrusted", jobTitle = "Z2")
        clock.settle()
        val join = Robolectric.buildActivity(JoinClubActivity::class.java).setup().get()
        clock.settle()
        assertEquals(View.VISIBLE, join.viewBinding.nonBusinessOwnerCtaSection.visibility)
        join.viewBinding.emailUsButton.performClick()
        val email = shadowOf(join).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(listOf("club@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Sam Taylor from Taylor Electrical Pty Ltd"))

        // Logging in as crew while the join screen is open has to finish that screen once the
        // clock settles.
        ClubAccount.logIn(AilProgram.Crew)
        clock.settle()
        assertTrue(join.isFinishing)
    }
}
