/*
 * Seeds the GraphQL server with one ordinary job holding two bookmarks, plus the __recent__ and
 * __bookmarks__ lists with one bookmark each. It then resumes ICatTabsActivity and waits until
 * Realm holds the job and the server has dropped it and emptied both lists. It checks the job's
 * fields and products, the two bookmarks' types in Realm, and that only the empty list holders
 * remain among the relevant server jobs. A second launch after another legacy job is added must
 * leave that job on the server and out of Realm, and the test removes its own rows at the end.
 */
package com.brinono.icat.appsync

import android.os.Looper
import com.brinono.icat.ICatTabsActivity
import com.brinono.icat.bookmarks.BookmarkType
import com.brinono.icat.bookmarks.RealmBookmark
import com.brinono.icat.jobs.RealmJob
import com.brinono.icat.jobstab.JobsScreens
import com.brinono.icat.jobstab.JobsScreens.idleUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// C6: on the first resume of an activity, the legacy AppSync jobs and bookmarks are copied into Realm
// once, then deleted on the AppSync server.
@RunWith(RobolectricTestRunner::class)
class AppSyncToRealmMigrationTest {

    /** A GraphQL call to the AppSync stand-in, as any client of the API makes it. */
    private fun graphql(operation: String, document: String, variables: Map<String, Any?> = emptyMap()): JsonObject {
        // A plain HttpURLConnection POST whose JSON body carries query, operationName and
        // variables. Only the reply's data object is returned; other top-level fields are dropped.
        val connection = URL("http://127.0.0.1:8086/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = JsonObject().apply {
            addProperty("query", document); addProperty("operationName", operation)
            add("variables", com.google.gson.Gson().toJsonTree(variables))
        }
        // use closes the output stream, which finishes the request body before the response is
        // read.
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("data")
    }

    private fun putJob(id: String, name: String, address: String? = null) =
        graphql("putJob", "mutation putJob(\$jobId: String, \$name: String, \$address: String, \$createdOn: Int) { putJob(jobId: \$jobId, name: \$name, address: \$address, createdOn: \$createdOn) { jobId } }",
            mapOf("jobId" to id, "name" to name, "address" to address, "createdOn" to 1_600_000_000))

    /**
     * catNo repeats itemNo, so each seeded bookmark has the same catalogue and item number.
     */
    private fun putBookmark(jobId: String, itemNo: String, name: String, quantity: Int) =
        graphql("putBookmark", "mutation putBookmark(\$jobId: String!, \$itemNo: String!, \$catNo: String, \$displayName: String, \$quantity: Int, \$rangeName: String, \$retailPrice: String, \$addedDate: Int) { putBookmark(jobId: \$jobId, itemNo: \$itemNo, catNo: \$catNo, displayName: \$displayName, quantity: \$quantity, rangeName: \$rangeName, retailPrice: \$retailPrice, addedDate: \$addedDate) { itemNo } }",
            mapOf("jobId" to jobId, "itemNo" to itemNo, "catNo" to itemNo, "displayName" to name, "quantity" to quantity, "rangeName" to "Classic", "retailPrice" to "10.00", "addedDate" to 1_600_000_100))

    /** What the server holds: job id -> item numbers of its bookmarks. */
    private fun serverJobs(): Map<String, List<String>> =
        graphql("allJobs", "query allJobs { allJobs { jobs { jobId bookmarks { itemNo } } nextToken } }")
            .getAsJsonObject("allJobs").getAsJsonArray("jobs").associate { job ->
                job.asJsonObject.get("jobId").asString to job.asJsonObject.getAsJsonArray("bookmarks").map { it.asJsonObject.get("itemNo").asString }
            }

    /**
     * setup drives the activity to resume, and idle then runs the main-thread work it posted.
     */
    private fun launchAnActivity() {
        Robolectric.buildActivity(ICatTabsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun legacyDataCopiedOnceThenDeletedOnTheServer() {
        // Started with legacyDataMigrated = false so the first launch below has data to migrate.
        JobsScreens.setUp(legacyDataMigrated = false)
        putJob("c6-shed", "Shed lights", "9 Lane Road")
        putBookmark("c6-shed", "C6-BATTEN", "LED batten", 4)
        putBookmark("c6-shed", "C6-SENSOR", "Motion sensor", 1)
        // The assertions below map bookmarks held under __recent__ to BookmarkType.Recent and
        // those under __bookmarks__ to Favourite.
        putJob("__recent__", "Recent")
        putBookmark("__recent__", "C6-RECENT", "Recently viewed switch", 1)
        putJob("__bookmarks__", "Bookmarks")
        putBookmark("__bookmarks__", "C6-FAV", "Favourite dimmer", 1)

        launchAnActivity()
        // Both sides must hold, so the wait lasts until the server-side deletion has been seen,
        // not just the copy into Realm.
        idleUntil("the legacy job in Realm and gone from the server") {
            JobsScreens.withRealm { it.query(RealmJob::class, "name == $0", "Shed lights").count().find() == 1L } &&
                serverJobs().let { "c6-shed" !in it && "C6-RECENT" !in it["__recent__"].orEmpty() && "C6-FAV" !in it["__bookmarks__"].orEmpty() }
        }
        // single() also fails if the job was copied more than once.
        val job = JobsScreens.withRealm { realm ->
            realm.query(RealmJob::class, "name == $0", "Shed lights").find().single().let { job ->
                Triple(job.address, job.createdOn, job.realmProducts.map { it.itemNo to it.quantity })
            }
        }
        // createdOn was seeded as 1_600_000_000 and is expected in Realm as 1_600_000_000_000, a
        // factor of 1000. Products must keep their seeded order and quantities.
        assertEquals(Triple("9 Lane Road", 1_600_000_000_000L, listOf("C6-BATTEN" to 4, "C6-SENSOR" to 1)), job)
        val bookmarks = JobsScreens.withRealm { realm ->
            realm.query(RealmBookmark::class, "itemNo IN $0", listOf("C6-RECENT", "C6-FAV")).find().associate { it.itemNo to it.type }
        }
        // The IN query limits the result to the two seeded bookmarks; each type follows from the
        // list it was held in.
        assertEquals(mapOf("C6-RECENT" to BookmarkType.Recent, "C6-FAV" to BookmarkType.Favourite), bookmarks)
        // Every legacy job went (the data file's too); only the two empty list holders stay
        assertEquals(mapOf("__recent__" to emptyList<String>(), "__bookmarks__" to emptyList()),
            serverJobs().filterKeys { it == "__recent__" || it == "__bookmarks__" || !it.startsWith("__") })

        // Once: a legacy job that turns up later is left alone by the next activity
        putJob("c6-late", "Late job")
        // There is nothing to wait for here, so the test sleeps 500 ms and idles to give any
        // migration work time to run before the checks.
        launchAnActivity()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("c6-late" in serverJobs())
        assertFalse(JobsScreens.withRealm { it.query(RealmJob::class, "name == $0", "Late job").count().find() > 0 })

        // Leave no legacy rows behind for other tests
        graphql("deleteJob", "mutation deleteJob(\$jobId: String!) { deleteJob(jobId: \$jobId) { jobId } }", mapOf("jobId" to "c6-late"))
        // writeBlocking deletes every matching bookmark in one write transaction; the list names
        // two item numbers this test does not seed.
        JobsScreens.withRealm { realm -> realm.writeBlocking { delete(query(RealmBookmark::class, "itemNo IN $0", listOf("C6-RECENT", "C6-FAV", "4060-WE", "5010-WE")).find()) } }
    }
}
