package com.brinono.icat.jobstab

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brinono.icat.bookmarks.RealmBookmark
import com.brinono.icat.jobs.RealmJob
import com.brinono.icat.jobs.RealmJobProduct
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import java.time.Duration
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.fail
import com.brinono.icat.texts
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the jobs tests share: the app's Realm file, waiting for background work, reading the screen. */
object JobsScreens {

    /** The Realm the app opens (AppModule.provideRealm), for setting up and checking the store. */
    fun <T> withRealm(block: (Realm) -> T): T {
        val realm = Realm.open(
            RealmConfiguration.Builder(setOf(RealmBookmark::class, RealmJob::class, RealmJobProduct::class))
                .name("iCatRealm").directory(RuntimeEnvironment.getApplication().filesDir.path).schemaVersion(1).build()
        )
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }

    /**
     * Before each test: no jobs stored, and the manifest's Picasso provider created as a device does at
     * start-up. Unless told otherwise, the user is one whose legacy AppSync data has already moved into
     * Realm (C6), so the migration stays out of the jobs shown.
     */
    fun setUp(legacyDataMigrated: Boolean = true) {
        withRealm { realm -> realm.writeBlocking { delete(query(RealmJob::class).find()) } }
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSyncMigration", Context.MODE_PRIVATE)
            .edit().putBoolean("isAppSyncDataMigrated", legacyDataMigrated).commit()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.brinono.icat.com.squareup.picasso")
    }

    /** Runs the main looper, letting background threads (Realm, Rx io, AsyncTask) finish, until [done]. */
    fun idleUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? = when {
        type.isInstance(view) && test(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, test) }
        else -> null
    }

    fun withText(root: View, text: String): TextView =
        find(root, TextView::class.java) { it.isShown && it.text?.toString() == text } ?: error("no \"$text\" shown in ${root.texts()}")
}
