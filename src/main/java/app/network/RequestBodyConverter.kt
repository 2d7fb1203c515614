/*
 * Turns a request value into a RequestBody by passing it, its strategy and the fixed content type
 * to a Serializer.
 */
package app.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class RequestBodyConverter<T>(private val contentType : MediaType, saver : KSerializer<T>, private val serializer : Serializer) : Converter<T, RequestBody> {

    /**
     * Only the encoding side of the KSerializer is kept.
     */
    private val saver : SerializationStrategy<T> = saver

    override fun convert(value : T) = serializer.serialize(contentType, saver, value)
}
