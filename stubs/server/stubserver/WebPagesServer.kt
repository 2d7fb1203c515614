/*
 * Stand-in for the brand's web pages (Remote Config's shop, account, register, support and help PDF
 * links, port 8082): a plain page naming the path asked for, and the PDF files of stubs/server/data/pdf.
 */
package stubserver

object WebPagesServer : StubServer(8082) {
    override fun handle(request: Request): Response = when {
        request.path.endsWith(".pdf") -> Response.file(dataFile("pdf/" + request.path.substringAfterLast('/')), "application/pdf")
        else -> Response.text("<html><body><h1>${request.path}</h1></body></html>", type = "text/html")
    }
}
