/*
 * Stand-in for the product search service behind WebSearch (port 8083): GET search?q=keyword
 * answers the products of the stand-in catalogue (CatalogueServer's data) whose catalogue number,
 * title, description or keywords hold every word of the keyword, best title match first.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ProductSearchServer : StubServer(8083) {
    override fun handle(request: Request): Response {
        if (request.path.trimStart('/') != "search") return Response.notFound()
        val documents = JsonArray()
        CatalogueServer.search(request.query["q"].orEmpty()).forEach { p ->
            documents.add(JsonObject().apply {
                addProperty("_id", p.get("catNo").asString)
                addProperty("catNo", p.get("catNo").asString)
                addProperty("defaultItemNumber", p.getAsJsonArray("items").first().asJsonObject.get("itemNumber").asString)
            })
        }
        return Response.json(JsonObject().apply { add("documentList", JsonObject().apply { add("documents", documents) }) }.toString())
    }
}
