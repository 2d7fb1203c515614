/*
 * Stand-in for the catalogue REST API (CatalogueModule's base URL, port 8080): the navigation trees,
 * filters and products of the Catalogue and Range taxonomies, product details and product lists,
 * and the product images they link to, all from stubs/server/data/catalogue (documents: the
 * document host, CatalogueDocumentsServer). Like the real API it answers only requests carrying the
 * app's "brinono-app" header.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Serves catalogue requests from one JSON data file, which is read lazily on first use. Image
 * paths are served as files with no header check. Every other request needs the "brinono-app"
 * header to equal "icat" and a path of exactly api/<area>/<call>. Listing and filter replies are
 * built per request from the products whose categories name the "type" query. Detail and list
 * replies look products up by catalogue number: detail ignores case, list does not. Image and
 * document paths are made absolute against this server's base URL or the document host's. The same
 * product data backs keyword search.
 */
object CatalogueServer : StubServer(8080) {
    const val BASE = "http://127.0.0.1:8080/"

    private val data: JsonObject by lazy { JsonParser.parseString(dataFile("catalogue/catalogue.json").readText()).asJsonObject }
    private val products: List<JsonObject> get() = data.getAsJsonArray("products").map { it.asJsonObject }

    override fun handle(request: Request): Response {
        val path = request.path.trimStart('/')
        if (path.startsWith("images/")) return Response.file(dataFile("catalogue/$path"), "image/png")
        if (request.header("brinono-app") != "icat") return Response.json("""{"message":"unknown app"}""", 401)
        val parts = path.split('/')
        if (parts.size != 3 || parts[0] != "api") return Response.notFound()
        val (_, area, call) = parts
        return when (area) {
            "Catalogue", "Range" -> when (call) {
                "NavTree" -> Response.json(data.getAsJsonObject("navTree").get(area).toString())
                "Products" -> Response.json(JsonObject().apply { add("data", array(inNode(request).map(::listing))) }.toString())
                "Filters" -> Response.json(filters(inNode(request)).toString())
                else -> Response.notFound()
            }
            "Products" -> when (call) {
                "ProductDetails" -> products.firstOrNull { it.str("catNo").equals(request.query["id"], true) }
                    ?.let { Response.json(detail(it).toString()) } ?: Response.json("""{"message":"no such product"}""", 404)
                "ProductList" -> {
                    val ids = request.query["id"].orEmpty().split(',').map { it.trim() }
                    Response.json(array(ids.mapNotNull { id -> products.firstOrNull { it.str("catNo") == id } }.map(::item)).toString())
                }
                else -> Response.notFound()
            }
            else -> Response.notFound()
        }
    }

    /** The products filed under the navigation node named by `type` (a subcategory or range). */
    private fun inNode(request: Request): List<JsonObject> {
        val node = request.query["type"] ?: return emptyList()
        return products.filter { p -> p.getAsJsonArray("categories").any { it.asString == node } }
    }

    /** The filter options whose values some of these products carry, with each such value's parents. */
    private fun filters(inNode: List<JsonObject>): JsonObject {
        val used = inNode.flatMap { p -> p.getAsJsonArray("filterOptions").flatMap { o -> o.asJsonObject.getAsJsonArray("values").map { it.asString } } }.toSet()
        val options = data.getAsJsonArray("filters").map { it.asJsonObject }.mapNotNull { option ->
            val values = option.getAsJsonArray("values").map { it.asJsonObject }
            val byId = values.associateBy { it.str("id") }
            val kept = mutableSetOf<String>()
            values.filter { it.str("id") in used }.forEach { v ->
                var current: JsonObject? = v
                while (current != null && kept.add(current.str("id")!!)) current = byId[current.str("pid")]
            }
            if (kept.isEmpty()) null else option.deepCopy().apply {
                add("values", array(values.filter { it.str("id") in kept }.map { v ->
                    v.deepCopy().apply { add("children", array(v.getAsJsonArray("children").filter { it.asString in kept })) }
                }))
            }
        }
        return JsonObject().apply {
            add("filterOptions", array(options))
            add("sortOptions", JsonArray())
            add("breadcrumbs", JsonArray())
        }
    }

    private fun items(p: JsonObject): List<JsonObject> = p.getAsJsonArray("items").map { i ->
        i.asJsonObject.deepCopy().apply {
            addProperty("id", str("itemNumber"))
            add("images", array(getAsJsonArray("images").map { com.google.gson.JsonPrimitive(BASE + it.asString) }))
        }
    }

    private fun listing(p: JsonObject) = JsonObject().apply {
        addProperty("id", p.str("catNo"))
        addProperty("url", BASE + "products/" + p.str("catNo"))
        addProperty("image", items(p).first().getAsJsonArray("images").first().asString)
        addProperty("title", p.str("title"))
        addProperty("rangeDescription", p.str("rangeName"))
        addProperty("productName", p.str("title"))
        addProperty("shortDescription", p.str("shortDescription"))
        add("filterOptions", p.get("filterOptions"))
        add("items", array(items(p)))
    }

    private fun detail(p: JsonObject) = JsonObject().apply {
        addProperty("id", p.str("catNo"))
        addProperty("catNo", p.str("catNo"))
        addProperty("defaultItemNumber", p.getAsJsonArray("items").first().asJsonObject.str("itemNumber"))
        addProperty("title", p.str("title"))
        addProperty("description", p.str("description"))
        addProperty("keywords", p.str("keywords"))
        addProperty("rangeName", p.str("rangeName"))
        addProperty("productName", p.str("title"))
        addProperty("shortDescription", p.str("shortDescription"))
        add("images", array(items(p).map { i ->
            JsonObject().apply {
                addProperty("url", i.getAsJsonArray("images").first().asString)
                addProperty("title", p.str("title") + " " + i.str("colourLabel"))
                addProperty("colourCode", i.str("colourCode"))
            }
        }))
        add("products", array(items(p)))
        add("documents", array(p.getAsJsonArray("documents").map { d ->
            d.asJsonObject.deepCopy().apply { addProperty("url", CatalogueDocumentsServer.BASE + str("url")); addProperty("image", CatalogueDocumentsServer.BASE + str("image")) }
        }))
        add("barcodes", p.get("barcodes"))
        add("specifications", p.get("specifications"))
    }

    private fun item(p: JsonObject) = JsonObject().apply {
        val items = items(p)
        addProperty("id", p.str("catNo"))
        addProperty("catNo", p.str("catNo"))
        addProperty("title", p.str("title"))
        addProperty("description", p.str("shortDescription"))
        addProperty("imageUrl", items.first().getAsJsonArray("images").first().asString)
        addProperty("retailPriceInc", items.first().get("retailPriceInc").asDouble)
        add("colors", array(items.map { JsonParser.parseString("\"" + it.str("colourRGB") + "\"") }))
    }

    /** Keyword search over the same catalogue (ProductSearchServer): catalogue numbers, best match first. */
    fun search(keyword: String): List<JsonObject> {
        val words = keyword.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return products.map { p ->
            val text = listOf("catNo", "title", "shortDescription", "keywords").joinToString(" ") { p.str(it).orEmpty() }.lowercase()
            p to words.count { it in text }
        }.filter { it.second == words.size }.sortedByDescending { (p, _) -> words.count { it in p.str("title").orEmpty().lowercase() } }.map { it.first }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun array(elements: List<JsonElement>) = JsonArray().apply { elements.forEach { add(it) } }
}
