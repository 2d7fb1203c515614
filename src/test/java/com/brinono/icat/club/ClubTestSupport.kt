package com.brinono.icat.club

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.platform.ViewRootForTest
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.bus.BusRegistry
import bus.message.SEBusMessage
import com.bottlerocketstudios.vault.SharedPreferenceVaultRegistry
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.icatbuy.AilProgram
import com.brinono.icat.icatbuy.ICatAuthToken
import com.brinono.icat.icatbuy.OidcUserPayload
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.serialization.json.Json
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.squareup.picasso.PicassoProvider

/**
 * The club streams wait on RxJava's computation scheduler (Firestore results are debounced for ten
 * seconds); tests run that scheduler on a virtual clock so that they need not wait in real time,
 * unless [virtual] is false: then RxJava's own schedulers run, as on a device.
 */
class VirtualComputationClock(private val compose: ComposeTestRule? = null, private val virtual: Boolean = true) {
    val scheduler = TestScheduler()

    fun install() {
        if (virtual) RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        compose?.mainClock?.autoAdvance = false
        // A device creates the providers of the manifest at start-up; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.brinono.icat.com.squareup.picasso")
    }

    /** Back to RxJava's own scheduler; the test's windows are closed, so no screen keeps animating. */
    fun uninstall() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val remove = global.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
        windowRoots().forEach { runCatching { remove.invoke(instance, it, true) } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the Firestore thread, the main looper and the virtual clock run until things settle. */
    fun settle(rounds: Int = 15) {
        repeat(rounds) {
            Thread.sleep(20)
            // As Compose's test rule does: state written outside composition (Rx callbacks) reaches
            // the recomposer, whose own notifier stays with the first test's main thread.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Compose's test clock drives the frames (the loading animations never go idle).
            compose?.mainClock?.advanceTimeBy(200)
            scheduler.advanceTimeBy(11, TimeUnit.SECONDS)
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    /** The tabs as the app opens them (on the Club tab), settled. */
    fun openTabs(): ICatTabsActivity = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get().also { settle() }

    /** Settles until [done] holds (work on the io threads takes real time), at most [timeoutMs]. */
    fun settleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        do settle(3) while (!done() && System.currentTimeMillis() < end)
    }
}

/** The Club tab's landing screen in the tabs. */
val ICatTabsActivity.clubLanding: ClubLandingFragment
    get() = supportFragmentManager.fragments.filterIsInstance<ClubLandingFragment>().single()

/** Every window's root view: the activities' and the popups' (menus, dropdowns, sheets). */
@Suppress("UNCHECKED_CAST")
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

/** The texts of every window, in Compose semantics and text views. */
fun allTexts(): List<String> = windowRoots().flatMap { visibleTexts(it) }

internal fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Taps the clickable Compose element whose merged texts include [text], in the topmost window
 * showing one; an element that handles touches itself (ClickableText) gets a touch at its centre.
 */
fun clickText(text: String, touch: Boolean = false) {
    val shows = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    val roots = windowRoots().flatMap(::composeRoots)
    val clickable = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .lastOrNull { node -> node.config.contains(SemanticsActions.OnClick) && shows(node) }
    if (clickable != null && !touch) {
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        return
    }
    val (root, node) = roots.flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).map { root to it } }
        .lastOrNull { shows(it.second) } ?: throw AssertionError("nothing shows \"$text\"; shown: ${allTexts()}")
    val centre = node.boundsInRoot.center
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, centre.x, centre.y, 0)
        root.view.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** The texts the user sees under a view: text views and the Compose semantics tree. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * A signed-in user as the app's account store holds one: the tokens and the profile that the
 * sign-in flow leaves in the secure vault (KEY_CACHED_TOKENS, KEY_ACCOUNT_DETAILS_2). The ID token
 * names the Simplicity stand-in's member (stubs/server/data/simplicity.json) by its subject.
 */
object ClubAccount {
    const val BUSINESS_OWNER = "IsTrustedAdmin"

    fun logIn(tier: AilProgram, trustLevel: String = BUSINESS_OWNER, jobTitle: String = "Z3") {
        val attributes = OidcUserPayload.CustomAttributes(
            ailPrograms = listOf(AilProgram.Registered, tier).distinct().joinToString(", ") { it.value }, trustLevel = trustLevel, jobTitle = jobTitle,
            companyName = "Taylor Electrical Pty Ltd", firstName = "Sam", lastName = "Taylor",
            email = "sam.taylor@example.com", userId = "0051a000009SamTAA", countryCode = "AU",
        )
        val json = Json { encodeDefaults = false }
        val claims = """{"sub":"0051a000009SamTAA","custom_attributes":${json.encodeToString(OidcUserPayload.CustomAttributes.serializer(), attributes)}}"""
        val encoder = java.util.Base64.getUrlEncoder().withoutPadding()
        val idToken = listOf("""{"alg":"none","typ":"JWT"}""", claims).joinToString(".") { encoder.encodeToString(it.toByteArray()) } + ".sig"
        val accessToken = "access-" + attributes.userId
        SignedInAccount.remove()
        SignedInAccount.add(idToken, accessToken)
        vault().edit()
            .putString("KEY_CACHED_TOKENS", json.encodeToString(ICatAuthToken.serializer(), ICatAuthToken(idToken, accessToken)))
            .putString("KEY_ACCOUNT_DETAILS_2", json.encodeToString(OidcUserPayload.serializer(), OidcUserPayload(attributes)))
            .apply()
    }

    fun logOut() {
        SignedInAccount.remove()
        // The sign-in module's last auth-state message stays on its bus: a signed-out one, as a log-out leaves.
        BusRegistry.post(SEBusMessage("elneria.authstate.changed", mutableMapOf<String, Any>()))
        vault().edit().remove("KEY_CACHED_TOKENS").remove("KEY_ACCOUNT_DETAILS_2").apply()
    }

    private fun vault() = SharedPreferenceVaultRegistry.instance.indexRegistry.get(1)
}
