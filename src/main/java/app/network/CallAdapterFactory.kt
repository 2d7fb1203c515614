/*
 * Retrofit converter factory that looks up a kotlinx serializer for each type in the format's
 * serializers module. It wraps that serializer in a RequestBodyConverter or a BodyConverter, all
 * sharing one Serializer and content type.
 */
package app.network

import java.lang.reflect.Type
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class CallAdapterFactory(private val contentType : MediaType, serializer : Serializer.FormatSerializer) : Converter.Factory() {

    private val serializer : Serializer = serializer

    override fun requestBodyConverter(type : Type, parameterAnnotations : Array<out Annotation>, methodAnnotations : Array<out Annotation>, retrofit : Retrofit) : Converter<*, RequestBody> {
        // This never returns null, so Retrofit does not fall through to a later factory for any
        // request type.
        return RequestBodyConverter<Any>(contentType, serializer.format.serializersModule.serializer(type), serializer)
    }

    override fun responseBodyConverter(type : Type, annotations : Array<out Annotation>, retrofit : Retrofit) : Converter<ResponseBody, *> {
        return BodyConverter<Any>(serializer.format.serializersModule.serializer(type), serializer)
    }
}
