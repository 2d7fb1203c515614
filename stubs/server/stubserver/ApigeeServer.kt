/*
 * Stand-in for the Apigee proxy of the user directory (port 8088): POST
 * /proxy/apigee/rest/idms/user/4.1/users with the signed-in user's access token (headers Access_token
 * and Authorization, and X-BFO-Authorization in the proxied request's headers) answers the user's
 * record as the proxy wraps it: {"data":{"apigee":"<user JSON>"}}, whose externalFacet is itself JSON
 * text. Users are the identity provider's (stubs/server/data/identity.json), found by access token.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonParser

object ApigeeServer : StubServer(8088) {
    private const val USERS = "/proxy/apigee/rest/idms/user/4.1/users"

    override fun handle(request: Request): Response {
        if (request.path != USERS) return Response.notFound()
        if (request.method != "POST") return Response.text("method not allowed", 405)
        val envelope = runCatching { JsonParser.parseString(request.body).asJsonObject }.getOrNull()
            ?: return Response.json("""{"error":"invalid request body"}""", 400)
        val proxied = envelope.getAsJsonObject("data")
        if (envelope["operationName"]?.asString != "apigee" || proxied?.get("url")?.asString != "/rest/idms/user/4.1/users") {
            return Response.json("""{"error":"unknown operation"}""", 400)
        }
        val token = request.header("access_token")
        val bfo = proxied.getAsJsonObject("headers")?.get("X-BFO-Authorization")?.asString
        if (token == null || token != request.header("authorization") || token != bfo) {
            return Response.json("""{"error":"access token missing or inconsistent"}""", 401)
        }
        val user = IdentityServer.userForAccessToken(token) ?: return Response.json("""{"error":"invalid access token"}""", 401)
        val attributes = user.getAsJsonObject("custom_attributes")
        val externalFacet = Gson().toJson(mapOf("contact" to mapOf(
            "trustLevel" to attributes["trustLevel"].asString,
            "email" to attributes["email"].asString,
            "firstName" to attributes["firstName"].asString,
            "lastName" to attributes["lastName"].asString,
        )))
        val record = Gson().toJson(mapOf("id" to attributes["userId"].asString, "externalFacet" to externalFacet))
        return Response.json(Gson().toJson(mapOf("data" to mapOf("apigee" to record))))
    }
}
