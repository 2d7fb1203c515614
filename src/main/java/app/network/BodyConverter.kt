/*
 * Turns a Retrofit response body into T using one of two backends, chosen by mode. Mode 0 decodes
 * through a Serializer with a kotlinx KSerializer; mode 1 reads with a Gson TypeAdapter. The
 * secondary constructors set mode together with matching source and adapter, so the casts fit the
 * branch taken.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter

class BodyConverter<T : Any> private constructor(private val mode : Int, private val source : Any, private val adapter : Any) : Converter<ResponseBody, T> {

    override fun convert(value : ResponseBody) = convertBody(value)

    private fun convertBody(body : ResponseBody) : T {
        return if (mode == 0) {
            source as KSerializer<T>
            adapter as Serializer
            adapter.deserialize(source, body)
        } else {
            source as Gson
            val jsonReader = source.newJsonReader(body.charStream())
            try {
                (adapter as TypeAdapter<T>).read(jsonReader).also { if (jsonReader.peek() != JsonToken.END_DOCUMENT) { throw JsonIOException("JSON document was not fully consumed.") } }
            } finally {
                // Closing in finally releases the body even when reading or the trailing-content
                // check throws.
                body.close()
            }
        }
    }

    constructor(loader : KSerializer<T>, serializer : Serializer) : this(0, loader, serializer)

    constructor(gson : Gson, adapter : TypeAdapter<T>) : this(1, gson, adapter)
}
