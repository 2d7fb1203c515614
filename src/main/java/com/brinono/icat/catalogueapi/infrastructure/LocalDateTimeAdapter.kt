package com.brinono.icat.catalogueapi.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.descriptors.PrimitiveKind as d_2
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as j_2

/**
 * This uses ISO text with no offset or zone, so input that carries an offset fails to parse and
 * throws.
 */
public object LocalDateTimeAdapter : kotlinx.serialization.KSerializer<LocalDateTime> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        j_2("LocalDateTime", d_2.STRING)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LocalDateTime) =
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value))

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
