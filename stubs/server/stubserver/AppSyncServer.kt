/*
 * Stand-in for the AWS AppSync GraphQL API that held jobs and bookmarks before they moved into the
 * app's Realm (port 8086, POST /graphql; res/raw/awsconfiguration.json points the app here). It keeps
 * one user's jobs and bookmarks, starting from stubs/server/data/appsync.json, as two tables (jobs by
 * jobId, bookmarks by jobId and itemNo), and answers the operations the app sends by name: the query
 * allJobs (each job with its bookmarks, paged by limit and nextToken), the mutations putJob,
 * putBookmark, deleteJob (with the job's bookmarks) and deleteBookmark, and the subscriptions
 * updatedJob, deletedJob, updatedBookmark and deletedBookmark for the user as long polls: a request is
 * held until the next such change and answered with it. The recents and favourites lists are the
 * pseudo-jobs "__recent__" and "__bookmarks__".
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object AppSyncServer : StubServer(8086) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    private val jobFields = listOf("jobId", "name", "address", "createdOn", "latitude", "longitude", "mapImageData")
    private val bookmarkFields = listOf("jobId", "addedDate", "catNo", "rowId", "chapterName", "cosCode", "displayName", "image",
        "itemNo", "productEntryURI", "quantity", "rangeName", "retailPrice", "sectionName", "tradePrice", "UOM")

    private val lock = Object() as java.lang.Object
    private lateinit var userId: String
    private val jobs = LinkedHashMap<String, JsonObject>()
    private val bookmarks = LinkedHashMap<Pair<String, String>, JsonObject>()
    /** Changes for the subscriptions: (subscription name, payload), in order. */
    private val changes = mutableListOf<Pair<String, JsonObject>>()

    init {
        val data = JsonParser.parseString(dataFile("appsync.json").readText()).asJsonObject
        userId = data.get("userId").asString
        data.getAsJsonArray("jobs").forEach { putRow(jobs, it.asJsonObject, "Job", jobFields) { job -> job.str("jobId")!! } }
        data.getAsJsonArray("bookmarks").forEach { putRow(bookmarks, it.asJsonObject, "Bookmark", bookmarkFields) { b -> b.str("jobId")!! to b.str("itemNo")!! } }
    }

    override fun handle(request: Request): Response {
        if (request.path != "/graphql") return Response.notFound()
        if (request.method != "POST") return error("only POST is served", 405)
        if (request.header("content-type")?.startsWith("application/json") != true) return error("Content-Type must be application/json", 415)
        val body = JsonParser.parseString(request.body).asJsonObject
        val name = body.str("operationName") ?: return error("operationName is missing")
        val query = body.str("query") ?: return error("query is missing")
        if (!Regex("""^\s*(query|mutation|subscription)\s+$name\b""").containsMatchIn(query)) return error("query does not define $name")
        val variables = body.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        return when (name) {
            "allJobs" -> data(name, allJobs(variables.int("limit"), variables.str("nextToken")))
            "putJob" -> data(name, putJob(variables))
            "putBookmark" -> data(name, putBookmark(variables))
            "deleteJob" -> data(name, deleteJob(variables.str("jobId") ?: return error("jobId is required")))
            "deleteBookmark" -> data(name, deleteBookmark(variables.str("jobId") ?: return error("jobId is required"),
                variables.str("itemNo") ?: return error("itemNo is required")))
            "updatedJob", "deletedJob", "updatedBookmark", "deletedBookmark" ->
                data(name, nextChange(name, variables.str("userId") ?: return error("userId is required")))
            else -> error("unknown operation $name")
        }
    }

    private fun allJobs(limit: Int?, nextToken: String?): JsonObject = synchronized(lock) {
        val start = nextToken?.toIntOrNull() ?: 0
        val all = jobs.values.toList()
        val end = if (limit != null && limit > 0) minOf(all.size, start + limit) else all.size
        val page = all.subList(minOf(start, all.size), end).map { job ->
            job.deepCopy().apply {
                remove("userId")
                add("bookmarks", gson.toJsonTree(bookmarks.values.filter { it.str("jobId") == job.str("jobId") }.map { b ->
                    b.deepCopy().apply { remove("userId"); remove("jobId") }
                }))
            }
        }
        JsonObject().apply {
            addProperty("__typename", "JobConnection")
            add("jobs", gson.toJsonTree(page))
            add("nextToken", if (end < all.size) gson.toJsonTree(end.toString()) else JsonNull.INSTANCE)
        }
    }

    private fun putJob(variables: JsonObject): JsonObject = synchronized(lock) {
        val id = variables.str("jobId") ?: java.util.UUID.randomUUID().toString()
        variables.addProperty("jobId", id)
        putRow(jobs, variables, "Job", jobFields) { id }.also { change("updatedJob", it) }
    }

    private fun putBookmark(variables: JsonObject): JsonObject = synchronized(lock) {
        val key = (variables.str("jobId") ?: "") to (variables.str("itemNo") ?: "")
        putRow(bookmarks, variables, "Bookmark", bookmarkFields) { key }.also { change("updatedBookmark", it) }
    }

    private fun deleteJob(jobId: String): JsonElement = synchronized(lock) {
        bookmarks.keys.filter { it.first == jobId }.forEach { key -> bookmarks.remove(key)?.let { change("deletedBookmark", it) } }
        jobs.remove(jobId)?.also { change("deletedJob", it) } ?: JsonNull.INSTANCE
    }

    private fun deleteBookmark(jobId: String, itemNo: String): JsonElement = synchronized(lock) {
        bookmarks.remove(jobId to itemNo)?.also { change("deletedBookmark", it) } ?: JsonNull.INSTANCE
    }

    private fun <K> putRow(table: MutableMap<K, JsonObject>, values: JsonObject, type: String, fields: List<String>, key: (JsonObject) -> K): JsonObject {
        val row = JsonObject().apply {
            addProperty("__typename", type)
            addProperty("userId", userId)
            fields.forEach { add(it, values.get(it) ?: JsonNull.INSTANCE) }
        }
        table[key(row)] = row
        return row
    }

    private fun change(subscription: String, row: JsonObject) {
        changes.add(subscription to row.deepCopy())
        lock.notifyAll()
    }

    /** Holds the subscription's request until its next change for this user. */
    private fun nextChange(subscription: String, user: String): JsonObject {
        synchronized(lock) {
            var seen = changes.size
            while (true) {
                changes.drop(seen).firstOrNull { it.first == subscription && user == userId }?.let { return it.second }
                seen = changes.size
                lock.wait()
            }
        }
    }

    private fun data(name: String, value: JsonElement) = Response.json(gson.toJson(JsonObject().apply {
        add("data", JsonObject().apply { add(name, value) })
    }))

    private fun error(message: String, status: Int = 400) = Response.json(gson.toJson(mapOf("errors" to listOf(mapOf("message" to message)))), status)

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt
}
