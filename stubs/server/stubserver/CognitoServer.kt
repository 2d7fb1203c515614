/*
 * Stand-in for the app's Cognito developer-identity endpoint (port 8085, Remote Config
 * cognito_resource_url): GET /oauth/cognito_dev_id?merge_identity=<identity id> with
 * "Authorization: Bearer <ID token>" checks the ID token (issuer, HS256 signature with its client's
 * secret, expiry, and a grant the user still holds at the identity provider) and answers the user's
 * developer-authenticated identity {"IdentityId", "Token"}: one identity id a user, kept (and merged
 * with the given unauthenticated one). GET /oauth/cognito_dev_id/identities lists what it issued.
 *
 * CognitoIdentityServer (port 8089, HTTPS) stands in for Amazon's Cognito Identity service, which the
 * AWS SDK's credentials provider calls (the JVM setting com.amazonaws.regions.RegionUtils.fileOverride
 * names stubs/server/data/aws-regions.xml, pointing the pool's region here): GetId gives a new
 * unauthenticated identity of the pool, GetCredentialsForIdentity gives session credentials for an
 * unauthenticated identity, or for a developer identity with the token CognitoServer issued for it.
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
    /** The login provider name under which the app hands on the developer identity's token. */
    const val DEVELOPER_PROVIDER = "cognito-identity.amazonaws.com"
    const val POOL_REGION = "ap-southeast-2"
    val identities = ConcurrentHashMap<String, MutableMap<String, Any>>()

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
                "merged" to mutableListOf<String>(), "tokens" to mutableListOf<String>())
        }
        request.query["merge_identity"]?.takeIf { it.isNotEmpty() && it != entry["IdentityId"] }?.let {
            @Suppress("UNCHECKED_CAST") (entry["merged"] as MutableList<String>).add(it)
        }
        val token = "cognito-" + UUID.randomUUID()
        @Suppress("UNCHECKED_CAST") (entry["tokens"] as MutableList<String>).add(token)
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

object CognitoIdentityServer : StubServer(8089) {
    private const val POOL_ID = "ap-southeast-2:00000000-0000-4000-8000-000000000001"
    private val unauthenticated = ConcurrentHashMap.newKeySet<String>()

    override val tls get() = StubTls.context

    override fun handle(request: Request): Response {
        val body = runCatching { JsonParser.parseString(request.body).asJsonObject }.getOrNull()
            ?: return fault("SerializationException", "body is not JSON")
        return when (request.header("x-amz-target")) {
            "AWSCognitoIdentityService.GetId" -> {
                if (body["IdentityPoolId"]?.asString != POOL_ID) return fault("ResourceNotFoundException", "no such identity pool")
                val id = "${CognitoServer.POOL_REGION}:${UUID.randomUUID()}"
                unauthenticated.add(id)
                amzJson(mapOf("IdentityId" to id))
            }
            "AWSCognitoIdentityService.GetCredentialsForIdentity" -> {
                val id = body["IdentityId"]?.asString
                val token = body.getAsJsonObject("Logins")?.get(CognitoServer.DEVELOPER_PROVIDER)?.asString
                val known = if (token == null) id in unauthenticated
                    else CognitoServer.identities.values.any { it["IdentityId"] == id && token in (it["tokens"] as List<*>) }
                if (!known) return fault("NotAuthorizedException", "invalid login token or identity")
                val credentials = mapOf("AccessKeyId" to "ASIA" + UUID.randomUUID().toString().replace("-", "").take(16).uppercase(),
                    "SecretKey" to UUID.randomUUID().toString(), "SessionToken" to UUID.randomUUID().toString(),
                    "Expiration" to System.currentTimeMillis() / 1000 + 3600)
                amzJson(mapOf("IdentityId" to id, "Credentials" to credentials))
            }
            else -> fault("UnknownOperationException", "unknown operation")
        }
    }

    /** A reply in the AWS JSON protocol. */
    private fun amzJson(body: Map<String, Any?>, status: Int = 200) =
        Response.json(Gson().toJson(body), status, "application/x-amz-json-1.1")

    private fun fault(type: String, message: String) = amzJson(mapOf("__type" to type, "message" to message), 400)
}
