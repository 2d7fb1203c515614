/*
 * Stand-in for the consent API (the OneTrust consent manager behind com.se.module.seconsent, port
 * 8084): the preference centres and collection points of stubs/server/data/consent.json, collection-
 * point tokens it issues, and the consent receipts it receives, which set each data subject's purposes.
 * Every call needs the API key; the data-subject, token and receipt calls also need a signed-in
 * user's X-BFO-Authorization (a guest sends none, or "null"). POST /maintenance?on=true|false (not part
 * of the API) takes the service down and up again: while down, every API call answers 503.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object ConsentServer : StubServer(8084) {
    private const val PREFIX = "/v2/reference-data/vendor-api/consent-manager/"

    private val data: JsonObject by lazy { JsonParser.parseString(dataFile("consent.json").readText()).asJsonObject }
    private val gson = Gson()

    /** Collection-point tokens issued: token -> collection point id. */
    private val tokens = ConcurrentHashMap<String, String>()

    /** Each data subject's purposes: identifier -> (purpose id -> ACTIVE or WITHDRAWN). */
    private val subjects = ConcurrentHashMap<String, MutableMap<String, String>>()

    @Volatile
    private var down = false

    override fun handle(request: Request): Response {
        if (request.method == "POST" && request.path == "/maintenance") {
            down = request.query["on"] == "true"
            return Response.json(gson.toJson(mapOf("down" to down)))
        }
        if (!request.path.startsWith(PREFIX)) return Response.notFound()
        if (down) return error(503, "service unavailable")
        if (request.header("apikey") != data.get("apiKey").asString) return error(401, "invalid apikey")
        val auth = request.header("X-BFO-Authorization")
        // Only the header's presence is checked: any value other than empty or "null" counts as
        // signed in, where a real service would verify it. The value is also not tied to the
        // identifier or receipt that the call names.
        val signedIn = !auth.isNullOrEmpty() && auth != "null"
        val parts = request.path.removePrefix(PREFIX).trim('/').split('/')
        return when {
            request.method == "GET" && parts.size == 3 && parts[0] == "preferencecenters" && parts[2] == "preferences" ->
                preferenceCenter(parts[1])
            request.method == "GET" && parts.size == 4 && parts[0] == "preferencecenters" && parts[2] == "datasubjects" && parts[3] == "preferences" ->
                if (!signedIn) error(401, "X-BFO-Authorization required") else subjectPreferences(parts[1], request.header("identifier"))
            request.method == "GET" && parts.size == 3 && parts[0] == "collectionpoints" && parts[2] == "token" ->
                if (!signedIn) error(401, "X-BFO-Authorization required") else token(parts[1], request.query["state"])
            request.method == "POST" && parts == listOf("consentreceipts") ->
                if (!signedIn) error(401, "X-BFO-Authorization required") else receipt(request.body)
            else -> Response.notFound()
        }
    }

    private fun centre(id: String): JsonObject? = data.getAsJsonObject("preferenceCenters").getAsJsonObject(id)

    private fun preferenceCenter(id: String): Response {
        val centre = centre(id) ?: return error(404, "no preference center $id")
        val language = centre.get("Language").asString
        return Response.json(gson.toJson(mapOf(
            "PreferenceCentreId" to id,
            "Purposes" to centre.getAsJsonArray("Purposes"),
            "Status" to 200,
            "messages" to emptyList<String>(),
            "DisplayNotificationPurpose" to false,
            "Language" to language,
            "Languages" to listOf(language),
        )))
    }

    private fun subjectPreferences(centreId: String, identifier: String?): Response {
        val centre = centreId.let(::centre) ?: return error(404, "no preference center $centreId")
        if (identifier.isNullOrEmpty()) return error(400, "identifier header required")
        val given = subjects[identifier].orEmpty()
        val purposes = centre.getAsJsonArray("Purposes").map { it.asJsonObject }
            .filter { it.get("Id").asString in given }
            .map {
                mapOf(
                    "Id" to it.get("Id").asString,
                    "Label" to it.get("Label").asString,
                    "Description" to it.get("Description").asString,
                    "Status" to it.get("Status").asString,
                    "TransactionStatus" to given.getValue(it.get("Id").asString),
                    "ExternalReference" to null,
                )
            }
        return Response.json(gson.toJson(mapOf(
            "DataSubjectId" to identifier,
            "Language" to centre.get("Language").asString,
            "Purposes" to purposes,
            "Status" to 200,
            "messages" to emptyList<String>(),
        )))
    }

    private fun token(collectionPointId: String, state: String?): Response {
        if (!data.getAsJsonObject("collectionPoints").has(collectionPointId)) return error(404, "no collection point $collectionPointId")
        if (state != "ACTIVE") return error(400, "state must be ACTIVE")
        val token = "cpt-" + UUID.randomUUID()
        tokens[token] = collectionPointId
        return Response.json(gson.toJson(mapOf("token" to token)))
    }

    private fun receipt(body: String): Response {
        val receipt = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: Exception) {
            return error(400, "receipt is not JSON")
        }
        val collectionPoint = receipt.get("requestInformation")?.takeIf { it.isJsonPrimitive }?.asString?.let { tokens[it] }
            ?: return error(400, "requestInformation is not a collection point token")
        val identifier = receipt.get("identifier")?.takeIf { it.isJsonPrimitive }?.asString
        if (identifier.isNullOrEmpty()) return error(400, "identifier required")
        val centreId = data.getAsJsonObject("collectionPoints").getAsJsonObject(collectionPoint).get("preferenceCenter").asString
        val known = centre(centreId)!!.getAsJsonArray("Purposes").map { it.asJsonObject.get("Id").asString }.toSet()
        val changes = LinkedHashMap<String, String>()
        for (element in receipt.getAsJsonArray("purposes") ?: return error(400, "purposes required")) {
            val purpose = element.asJsonObject
            val id = purpose.get("Id")?.asString
            if (id !in known) return error(400, "unknown purpose $id")
            when (purpose.get("TransactionType")?.asString) {
                "CONFIRMED" -> changes[id!!] = "ACTIVE"
                "WITHDRAWN" -> changes[id!!] = "WITHDRAWN"
                "NOTGIVEN" -> Unit
                else -> return error(400, "bad TransactionType for $id")
            }
        }
        subjects.getOrPut(identifier) { ConcurrentHashMap() }.putAll(changes)
        return Response.json(gson.toJson(mapOf("receipt" to UUID.randomUUID().toString())))
    }

    private fun error(status: Int, message: String) = Response.json(gson.toJson(mapOf("message" to message)), status)
}
