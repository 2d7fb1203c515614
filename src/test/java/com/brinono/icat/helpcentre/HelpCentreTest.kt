/*
 * Opens the help centre activity and checks the titles of its FAQ and support cards against string
 * resources. It then taps each card's button and reads the started intent from the application's
 * shadow. The FAQ card must start the FAQ list activity; the support card must start a view intent
 * whose data is the contact page.
 */
package com.brinono.icat.helpcentre

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.ICatApplication
import com.brinono.icat.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// G2: the help centre (as NavigationController.goToHelpCentre opens it from the Club and Catalogue
// tabs): the FAQ card opens the FAQ list, the support card Remote Config's contact page.
@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {
    private val app = ApplicationProvider.getApplicationContext<ICatApplication>()

    @Test
    fun faqCardOpensTheFaqListAndSupportCardTheContactPage() {
        val activity = Robolectric.buildActivity(HelpCentreActivity::class.java, Intent(app, HelpCentreActivity::class.java)).setup().get()
        // Idles the main looper so posted work finishes before the cards are read.
        shadowOf(Looper.getMainLooper()).idle()
        val faqCard = activity.findViewById<android.view.View>(R.id.faqCard)
        val supportCard = activity.findViewById<android.view.View>(R.id.supportCard)
        assertEquals(app.getString(R.string.help_centre_faqs_title), faqCard.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.getString(R.string.help_centre_support_title), supportCard.findViewById<TextView>(R.id.title).text.toString())

        // Drops intents started while the screen was set up, so the next one read belongs to the
        // tap.
        shadowOf(app).clearNextStartedActivities()
        faqCard.findViewById<Button>(R.id.button).performClick()
        // Reading nextStartedActivity also takes the intent off the queue, so the support check
        // below sees only the second tap.
        assertEquals(FaqListActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        supportCard.findViewById<Button>(R.id.button).performClick()
        val support = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, support.action)
        assertEquals("http://127.0.0.1:8082/support/contact", support.dataString)
    }
}
