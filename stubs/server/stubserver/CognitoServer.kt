/*
 * Stand-in for the app's Cognito developer-identity endpoint (port 8085, Remote Config
 * cognito_resource_url): GET /oauth/cognito_dev_id?merge_identity=<identity id> with
 * "Authorization: Bearer <ID token>" checks the ID token (issuer, HS256 signature with its client's
 * secret, expiry, and a grant the user still holds at the identity provider) and answers the user's
 * developer-authenticated identity {"IdentityId", "Token"}: one identity id a user, kept (and merged
 * with the given unauthenticated one). GET /oauth/cognito_dev_id/identities lists what it issued.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CognitoServer : StubServer(8085) {
    private const val POOL_REGION = "ap-southeast-2"
    private val identities = ConcurrentHashMap<String, MutableMap<String, Any>>()

    override fun handle(request: Request): Response = when (request.path) {
        "/oauth/cognito_dev_id" -> devId(request)
        "/oauth/cognito_dev_id/identities" -> Response.json(Gson().toJson(identities.values))
        else -> Response.notFound()
    }

    private fun devId(request: Request): Response {
        val idToken = request.header("authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
            ?: return Response.json("""{"message":"missing bearer token"}""", 401)
        val claims = verify(idToken) ?: return Response.json("""{"message":"invalid or expired id token"}""", 401)
        val sub = claims["sub"].asString
        if (!IdentityServer.hasLiveGrant(sub)) return Response.json("""{"message":"session ended"}""", 401)
        val entry = identities.getOrPut(sub) {
            mutableMapOf("sub" to sub, "IdentityId" to "$POOL_REGION:${UUID.nameUUIDFromBytes(sub.toByteArray())}",
                "merged" to mutableListOf<String>())
        }
        request.query["merge_identity"]?.takeIf { it.isNotEmpty() && it != entry["IdentityId"] }?.let {
            @Suppress("UNCHECKED_CAST") (entry["merged"] as MutableList<String>).add(it)
        }
        val token = "cognito-" + UUID.randomUUID()
        entry["Token"] = token
        return Response.json(Gson().toJson(mapOf("IdentityId" to entry["IdentityId"], "Token" to token)))
    }

    private fun verify(jwt: String) = runCatching {
        val (head, payload, signature) = jwt.split('.')
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject
        val secret = IdentityServer.clientSecret(claims["aud"].asString)!!
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val expected = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("$head.$payload".toByteArray()))
        check(expected == signature && claims["iss"].asString == IdentityServer.ISSUER)
        check(claims["exp"].asLong > System.currentTimeMillis() / 1000)
        claims
    }.getOrNull()
}
