/*
 * Lets kotlinx.serialization carry LocalDateTime as an ISO-8601 string with no zone or offset. The
 * same formatter is used in both directions, so encoded values parse back.
 */
package com.brinono.icat.catalogueapi.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

public object LocalDateTimeAdapter : kotlinx.serialization.KSerializer<LocalDateTime> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LocalDateTime) =
        encoder.encodeString(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value))

    /**
     * Parsing throws DateTimeParseException on text that is not in this form, including text that
     * ends with an offset.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
