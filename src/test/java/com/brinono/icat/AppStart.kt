package com.brinono.icat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (README: `bash build/start.sh`), not a test: surefire runs it only when
 * named. Robolectric is the host: it loads the manifest's application class, launches the
 * launcher activity, follows the activities it starts, lets each settle, then writes a PNG of the
 * last screen to target/screens/ and prints the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A device creates the manifest's providers at start; Robolectric only on first use.
        com.brinono.icat.cataloguetab.createPicassoProvider()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = launch(launcher)
        repeat(5) {
            val asked = shadowOf(activity).nextStartedActivityForResult
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return@repeat
            println("start: ${activity.javaClass.simpleName} opened ${next.component?.className}")
            val opened = launch(next)
            val consentContinue = opened.findViewById<View>(com.se.module.seconsent.R.id.btn_continue)
            if (asked != null && consentContinue != null) {
                // a first start's consent screen: a new user taps Continue, and the result goes back
                opened.window.decorView.texts().forEach { println("text: $it") }
                consentContinue.performClick()
                println("start: Continue on ${opened.javaClass.simpleName}")
                shadowOf(activity).receiveResult(asked.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            } else {
                activity = opened
            }
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screen of ${activity.javaClass.name} written to $png")
        root.texts().forEach { println("text: $it") }
    }

    private fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return controller.get()
    }
}
