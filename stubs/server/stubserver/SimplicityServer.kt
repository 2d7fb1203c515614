/*
 * Stand-in for the Simplicity loyalty API (port 8081; Remote Config simplicity_base_url): exchanges
 * the sign-in ID token for a Simplicity token (oidc/token), refreshes it (oauth/refresh-token), and
 * serves a member's programme status (members/{id}) and customer accounts of a category
 * (members/{id}/customer-accounts?category=...) from stubs/server/data/simplicity.json. Tokens it
 * issued are kept with their member and expiry; member calls need a live token of that member.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the tokens it issues in memory, each with its member and an expiry. The expiry comes from
 * the data file's token_lifetime_minutes, in Pacific/Auckland local time. Every reply is wrapped
 * in a Data/ErrorCode/ErrorDescription envelope. A refresh removes the old token, whatever its
 * expiry, and issues a new one. Member reads reject expired tokens and tokens issued to another
 * member.
 */
object SimplicityServer : StubServer(8081) {
    private class Issued(val memberId: String, val expiresAt: LocalDateTime)

    private val data: JsonObject by lazy { JsonParser.parseString(dataFile("simplicity.json").readText()).asJsonObject }
    private val members get() = data.getAsJsonArray("members").map { it.asJsonObject }
    private val issued = ConcurrentHashMap<String, Issued>()
    /** The token expiry is given as wall-clock time in New Zealand, as the real service does. */
    private val zone = ZoneId.of("Pacific/Auckland")

    override fun handle(request: Request): Response {
        val path = request.path.trimStart('/')
        val bearer = request.header("Authorization")?.removePrefix("Bearer ")?.trim()
        return when {
            request.method == "POST" && path == "oidc/token" -> {
                val sub = bearer?.let { subjectOf(it) } ?: return error(401, 401, "ID token missing or unreadable")
                val member = members.firstOrNull { it["sub"].asString == sub }
                    ?: return error(403, 404, "No programme member for this user")
                issue(member["member_id"].asString)
            }
            request.method == "POST" && path == "oauth/refresh-token" -> {
                val old = bearer?.let { issued.remove(it) } ?: return error(401, 401, "Unknown token")
                issue(old.memberId)
            }
            request.method == "GET" && path.startsWith("members/") -> {
                val parts = path.split('/')
                val memberId = parts[1]
                val token = bearer?.let { issued[it] }
                if (token == null || token.expiresAt.isBefore(LocalDateTime.now(zone))) return error(401, 401, "Token missing or expired")
                if (token.memberId != memberId) return error(403, 403, "Token is for another member")
                val member = members.firstOrNull { it["member_id"].asString == memberId } ?: return error(404, 404, "No such member")
                when {
                    parts.size == 2 -> ok(JsonObject().apply { add("ProgramMembership", member["program_membership"]) })
                    parts.size == 3 && parts[2] == "customer-accounts" -> {
                        val category = request.query["category"]
                        val items = JsonArray()
                        member.getAsJsonArray("customer_accounts")
                            .filter { category == null || it.asJsonObject["Category"].asString == category }
                            .forEach { items.add(it) }
                        ok(JsonObject().apply { add("Items", items) })
                    }
                    else -> Response.notFound()
                }
            }
            else -> Response.notFound()
        }
    }

    private fun issue(memberId: String): Response {
        val token = UUID.randomUUID().toString()
        val expiresAt = LocalDateTime.now(zone).plusMinutes(data["token_lifetime_minutes"].asLong).withNano(0)
        issued[token] = Issued(memberId, expiresAt)
        return ok(JsonObject().apply {
            addProperty("Token", token)
            addProperty("TokenExpiry", expiresAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            addProperty("ResourceID", memberId)
        })
    }

    /** The "sub" claim of a JWT's payload. */
    private fun subjectOf(jwt: String): String? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(jwt.split('.')[1].trimEnd('=')))
        JsonParser.parseString(payload).asJsonObject["sub"].asString
    }.getOrNull()

    private fun ok(body: JsonObject) = Response.json(JsonObject().apply {
        add("Data", body)
        addProperty("ErrorCode", 0)
        add("ErrorDescription", null)
    }.toString())

    private fun error(status: Int, code: Int, description: String) = Response.json(JsonObject().apply {
        add("Data", null)
        addProperty("ErrorCode", code)
        addProperty("ErrorDescription", description)
    }.toString(), status)
}
