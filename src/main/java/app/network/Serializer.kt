/*
 * Wraps a kotlinx StringFormat in the two body conversions the network converters use. It decodes
 * a ResponseBody to T and encodes T to a RequestBody with a given content type. FormatSerializer,
 * backed by a Json instance, is the only subclass here.
 */
package app.network

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

sealed class Serializer {

    class FormatSerializer(format : Json) : Serializer() {

        override val format : StringFormat = format

        /**
         * The whole body is read into one string before decoding.
         */
        override fun <T> deserialize(loader : DeserializationStrategy<T>, body : ResponseBody) = format.decodeFromString(loader, body.string())

        /**
         * The encoded string becomes the request body, tagged with the given content type.
         */
        override fun <T> serialize(contentType : MediaType, saver : SerializationStrategy<T>, value : T) = format.encodeToString(saver, value).toRequestBody(contentType)
    }

    abstract val format : StringFormat

    abstract fun <T> deserialize(loader : DeserializationStrategy<T>, body : ResponseBody) : T

    abstract fun <T> serialize(contentType : MediaType, saver : SerializationStrategy<T>, value : T) : RequestBody
}
