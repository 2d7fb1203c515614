/*
 * Stand-in for the identity provider (OpenID Connect, port 8087, HTTPS): autodiscovery, the authorize
 * step of the sign-in browser (it signs in at once and returns to the client's redirect URI with a
 * code), token (authorization_code with PKCE, refresh_token), revoke, introspect, userinfo, single
 * logout, and the profile and session-transfer pages. Clients and users: stubs/server/data/identity.json.
 * ID tokens are JWTs (HS256, the client's secret) carrying the user's custom_attributes.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object IdentityServer : StubServer(8087) {
    const val ISSUER = "https://127.0.0.1:8087"
    private const val OAUTH = "/identity/services/oauth2"

    override val tls get() = StubTls.context

    private class Grant(val user: JsonObject, val clientId: String, val redirectUri: String, val nonce: String?,
                        val challenge: String?, val challengeMethod: String?)
    private class Token(val user: JsonObject, val clientId: String)

    private val data: JsonObject by lazy { JsonParser.parseString(dataFile("identity.json").readText()).asJsonObject }
    private val codes = ConcurrentHashMap<String, Grant>()
    private val accessTokens = ConcurrentHashMap<String, Token>()
    private val refreshTokens = ConcurrentHashMap<String, Token>()

    private fun client(id: String?) = data.getAsJsonArray("clients").map { it.asJsonObject }
        .firstOrNull { it["client_id"].asString == id }

    private fun user(name: String?) = data.getAsJsonArray("users").map { it.asJsonObject }
        .let { users -> users.firstOrNull { it["username"].asString == name } ?: users.first() }

    override fun handle(request: Request): Response = when (request.path) {
        "/identity/services/apexrest/oidcsilent/autodiscovery", "/.well-known/openid-configuration" -> discovery()
        "$OAUTH/authorize" -> authorize(request)
        "$OAUTH/token" -> token(request)
        "$OAUTH/revoke" -> revoke(request)
        "$OAUTH/introspect" -> introspect(request)
        "$OAUTH/userinfo" -> userInfo(request)
        "/identity/VFP_IDMS_IDPSloInit" -> logout(request)
        "/identity/secur/frontdoor.jsp" -> frontDoor(request)
        "/identity/TransferSession" -> request.query["target_link_uri"]?.let { Response.redirect(it) }
            ?: page("Signed in to ${request.query["app"]}")
        "/identity/UserProfile", "/identity/profilevalidationwork", "/identity/manageidentity" -> profilePage(request)
        else -> Response.notFound()
    }

    private fun discovery() = Response.json(Gson().toJson(mapOf(
        "issuer" to ISSUER,
        "authorization_endpoint" to "$ISSUER$OAUTH/authorize",
        "token_endpoint" to "$ISSUER$OAUTH/token",
        "revocation_endpoint" to "$ISSUER$OAUTH/revoke",
        "introspection_endpoint" to "$ISSUER$OAUTH/introspect",
        "userinfo_endpoint" to "$ISSUER$OAUTH/userinfo",
        "jwks_uri" to "$ISSUER/id/keys",
        "end_session_endpoint" to "$ISSUER/identity/VFP_IDMS_IDPSloInit",
        "scopes_supported" to listOf("openid", "profile", "email", "refresh_token", "chatter_api"),
        "response_types_supported" to listOf("code"),
        "subject_types_supported" to listOf("public"),
        "id_token_signing_alg_values_supported" to listOf("HS256"),
        "token_endpoint_auth_methods_supported" to listOf("client_secret_post", "client_secret_basic"),
    )))

    /** The browser step: signs in the user named by login_hint (else the first user), or the one whose session cookie comes along. */
    private fun authorize(request: Request): Response {
        val q = request.query
        val client = client(q["client_id"]) ?: return Response.text("unknown client_id", 400)
        val redirectUri = q["redirect_uri"]
        if (client.getAsJsonArray("redirect_uris").none { it.asString == redirectUri }) {
            return Response.text("redirect_uri not registered", 400)
        }
        if (q["response_type"] != "code") return redirectWith(redirectUri!!, "error" to "unsupported_response_type", "state" to q["state"])
        val session = request.header("cookie")?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("sid=") }?.removePrefix("sid=")?.let { accessTokens[it] }
        val user = session?.user ?: user(q["login_hint"])
        val code = "code-" + UUID.randomUUID()
        // A code stays in codes until it is redeemed, with no time limit, whereas OAuth
        // authorization codes expire within minutes. It can be used only once because token
        // removes it.
        codes[code] = Grant(user, client["client_id"].asString, redirectUri!!, q["nonce"], q["code_challenge"], q["code_challenge_method"])
        return redirectWith(redirectUri, "code" to code, "state" to q["state"])
    }

    private fun redirectWith(uri: String, vararg params: Pair<String, String?>) = Response.redirect(uri + "?" +
        params.filter { it.second != null }.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" })

    private fun error(code: String, description: String, status: Int = 400) =
        Response.json(Gson().toJson(mapOf("error" to code, "error_description" to description)), status)

    private fun token(request: Request): Response {
        if (request.method != "POST") return error("invalid_request", "POST required", 405)
        val form = request.form()
        val basic = request.header("authorization")?.takeIf { it.startsWith("Basic ") }
            ?.let { String(Base64.getDecoder().decode(it.removePrefix("Basic "))).split(':', limit = 2) }
        val clientId = basic?.get(0) ?: form["client_id"]
        val secret = basic?.getOrNull(1) ?: form["client_secret"]
        val client = client(clientId) ?: return error("invalid_client", "unknown client", 401)
        if (secret != null && secret != client["client_secret"].asString) return error("invalid_client", "bad client secret", 401)
        return when (form["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(form["code"] ?: "") ?: return error("invalid_grant", "authorization code is invalid or expired")
                if (grant.clientId != clientId) return error("invalid_grant", "code was issued to another client")
                if (grant.redirectUri != form["redirect_uri"]) return error("invalid_grant", "redirect_uri mismatch")
                if (grant.challenge != null && !pkceMatches(grant, form["code_verifier"])) return error("invalid_grant", "code_verifier mismatch")
                issue(grant.user, client, grant.nonce, newRefreshToken = true)
            }
            "refresh_token" -> {
                val old = refreshTokens[form["refresh_token"] ?: ""] ?: return error("invalid_grant", "expired access/refresh token")
                if (old.clientId != clientId) return error("invalid_grant", "refresh token was issued to another client")
                issue(old.user, client, null, newRefreshToken = false, refreshToken = form["refresh_token"])
            }
            else -> error("unsupported_grant_type", "grant_type ${form["grant_type"]} is not supported")
        }
    }

    private fun pkceMatches(grant: Grant, verifier: String?): Boolean = verifier != null && when (grant.challengeMethod) {
        "S256" -> base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) == grant.challenge
        else -> verifier == grant.challenge
    }

    private fun issue(user: JsonObject, client: JsonObject, nonce: String?, newRefreshToken: Boolean, refreshToken: String? = null): Response {
        val clientId = client["client_id"].asString
        val access = "at-" + UUID.randomUUID()
        // The response says expires_in 3600, but nothing here ever expires this access token. It
        // stays valid until it is revoked, unlike at a real provider.
        accessTokens[access] = Token(user, clientId)
        val refresh = if (newRefreshToken) ("rt-" + UUID.randomUUID()).also { refreshTokens[it] = Token(user, clientId) } else refreshToken
        val now = System.currentTimeMillis() / 1000
        val claims = JsonObject().apply {
            addProperty("iss", ISSUER)
            addProperty("sub", user["sub"].asString)
            addProperty("aud", clientId)
            addProperty("iat", now)
            addProperty("exp", now + 3600)
            nonce?.let { addProperty("nonce", it) }
            addProperty("preferred_username", user["username"].asString)
            add("custom_attributes", user["custom_attributes"])
        }
        val body = mutableMapOf<String, Any>(
            "access_token" to access, "token_type" to "Bearer", "expires_in" to 3600,
            "id_token" to jwt(claims, client["client_secret"].asString), "scope" to "openid profile email refresh_token chatter_api",
            "issued_at" to (now * 1000).toString(),
        )
        refresh?.let { body["refresh_token"] = it }
        return Response.json(Gson().toJson(body))
    }

    private fun jwt(claims: JsonObject, secret: String): String {
        val head = base64Url("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = base64Url(claims.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return "$head.$payload.${base64Url(mac.doFinal("$head.$payload".toByteArray()))}"
    }

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun tokenParam(request: Request) = request.query["token"] ?: request.form()["token"]

    private fun revoke(request: Request): Response {
        val token = tokenParam(request) ?: return error("invalid_request", "token is required")
        // Only the exact token given is dropped. Access tokens issued alongside a revoked refresh
        // token stay valid for userinfo, frontdoor and the sid cookie.
        accessTokens.remove(token)
        // Revoking a refresh token ends the grant (RFC 7009); revoking an access token ends that token.
        refreshTokens.remove(token)
        return Response.text("")
    }

    /** RFC 7662: whether a token is live, and whose. */
    private fun introspect(request: Request): Response {
        val token = tokenParam(request)
        val live = token?.let { accessTokens[it] ?: refreshTokens[it] }
            ?: return Response.json("""{"active":false}""")
        return Response.json(Gson().toJson(mapOf("active" to true, "client_id" to live.clientId,
            "sub" to live.user["sub"].asString, "username" to live.user["username"].asString,
            "token_type" to if (token.startsWith("rt-")) "refresh_token" else "access_token")))
    }

    /** The client's secret, which signs the ID tokens issued to it. */
    fun clientSecret(clientId: String?): String? = client(clientId)?.get("client_secret")?.asString

    /** Whether the user [sub] still holds a grant (a live refresh token) with the provider. */
    fun hasLiveGrant(sub: String?): Boolean = refreshTokens.values.any { it.user["sub"].asString == sub }

    fun userForAccessToken(token: String?): JsonObject? = token?.removePrefix("Bearer ")?.trim()?.let { accessTokens[it]?.user }

    private fun userInfo(request: Request): Response {
        val user = userForAccessToken(request.header("authorization")) ?: return error("invalid_token", "access token is invalid", 401)
        return Response.json(user["custom_attributes"].toString())
    }

    /**
     * No token or sid is cleared here. After this logout, the sid cookie's access token still
     * picks the user at authorize and still opens the profile pages.
     */
    private fun logout(request: Request): Response {
        // Single logout ends the browser session; the app revokes its own tokens before this.
        return request.query["post_logout_redirect_uri"]?.let { Response.redirect(it) } ?: page("You are logged out")
    }

    private fun frontDoor(request: Request): Response {
        val user = userForAccessToken(request.query["sid"]) ?: return Response.text("Session expired or invalid", 401)
        val target = request.query["retURL"] ?: return page("Welcome ${user["username"].asString}")
        return Response(302, ByteArray(0), "text/plain", mapOf("Location" to ISSUER + target,
            "Set-Cookie" to "sid=${request.query["sid"]}; Path=/; Secure"))
    }

    private fun profilePage(request: Request): Response {
        val user = request.header("cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("sid=") }
            ?.removePrefix("sid=")?.let { accessTokens[it]?.user }
            ?: return page("Please log in")
        val attributes = user["custom_attributes"].asJsonObject
        return page("${request.path.substringAfterLast('/')}: ${attributes["firstName"].asString} ${attributes["lastName"].asString}")
    }

    private fun page(text: String) = Response.text("<html><body><h1>$text</h1></body></html>", type = "text/html")
}
