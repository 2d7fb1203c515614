/*
 * Stand-in for the catalogue's document host (port 8090, HTTPS): the PDFs and their thumbnails that
 * product details link to (stubs/server/data/catalogue). The app only fetches documents over HTTPS
 * (ICatHelper.forceHTTPS), so this host speaks TLS with StubTls's key.
 */
package stubserver

object CatalogueDocumentsServer : StubServer(8090) {
    const val BASE = "https://127.0.0.1:8090/"

    override val tls get() = StubTls.context

    override fun handle(request: Request): Response {
        val path = request.path.trimStart('/')
        return when {
            path.startsWith("documents/") -> Response.file(dataFile("catalogue/$path"), "application/pdf")
            path.startsWith("images/") -> Response.file(dataFile("catalogue/$path"), "image/png")
            else -> Response.notFound()
        }
    }
}
