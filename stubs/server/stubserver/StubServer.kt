/*
 * Stand-in servers (README, "Stand-ins"): the common part of the small HTTP servers that replace the
 * app's outside services on this machine. Each server is a StubServer on its own port of 127.0.0.1,
 * listed in StubServers; the test and start commands start them all (StubServersListener) before the
 * first test runs. They live outside Robolectric's sandbox: tests see what they hold through HTTP.
 */
package stubserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: String,
) {
    fun header(name: String): String? = headers[name.lowercase()]

    /** The body read as a url-encoded form. */
    fun form(): Map<String, String> = parseQuery(body)
}

class Response(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(body: String, status: Int = 200, type: String = "application/json") = Response(status, body.toByteArray(), type)
        fun text(body: String, status: Int = 200, type: String = "text/plain") = Response(status, body.toByteArray(), "$type; charset=utf-8")
        fun file(file: File, type: String) = if (file.isFile) Response(200, file.readBytes(), type) else notFound()
        fun notFound() = text("not found", 404)
        fun redirect(location: String) = Response(302, ByteArray(0), "text/plain", mapOf("Location" to location))
    }
}

fun parseQuery(query: String?): Map<String, String> =
    query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (key, value) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

/** The stand-ins' data files: stubs/server/data. */
fun dataFile(name: String) = File("stubs/server/data", name)

abstract class StubServer(val port: Int) {
    abstract fun handle(request: Request): Response

    /** A server that speaks HTTPS (as its real counterpart must) gives its TLS context here. */
    open val tls: javax.net.ssl.SSLContext? get() = null

    fun start() {
        val server = try {
            tls?.let { context ->
                com.sun.net.httpserver.HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0)
                    .apply { httpsConfigurator = com.sun.net.httpserver.HttpsConfigurator(context) }
            } ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        } catch (e: BindException) {
            return // already serving: started by an earlier run in this process
        }
        server.createContext("/") { exchange ->
            val response = try {
                handle(Request(
                    exchange.requestMethod,
                    exchange.requestURI.path,
                    parseQuery(exchange.requestURI.rawQuery),
                    exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                    exchange.requestBody.readBytes().decodeToString(),
                ))
            } catch (e: Exception) {
                Response.text("${e.javaClass.simpleName}: ${e.message}", 500)
            }
            exchange.responseHeaders.add("Content-Type", response.type)
            response.headers.forEach { (key, value) -> exchange.responseHeaders.add(key, value) }
            exchange.sendResponseHeaders(response.status, if (response.body.isEmpty()) -1 else response.body.size.toLong())
            if (response.body.isNotEmpty()) exchange.responseBody.use { it.write(response.body) }
            exchange.close()
        }
        server.executor = Executors.newCachedThreadPool { Thread(it, "stub-server-$port").apply { isDaemon = true } }
        server.start()
    }
}

object StubServers {
    /** Every stand-in server; each area adds its own line. */
    private fun all(): List<StubServer> = listOf(
        WebPagesServer,
        ConsentServer,
        CatalogueServer, CatalogueDocumentsServer, ProductSearchServer,
        AppSyncServer,
        SimplicityServer,
        IdentityServer,
        ApigeeServer,
        CognitoServer, CognitoIdentityServer,
    )

    @Synchronized
    fun start() = all().forEach { it.start() }
}

/** Starts the stand-in servers before the first test (surefire's listener, pom.xml). */
class StubServersListener : RunListener() {
    override fun testRunStarted(description: Description?) = StubServers.start()
}
