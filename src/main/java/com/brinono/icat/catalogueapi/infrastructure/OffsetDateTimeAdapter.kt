/*
 * Lets kotlinx.serialization carry OffsetDateTime as an ISO-8601 string that includes the offset.
 * One formatter is used for writing and reading, so encoded values parse back.
 */
package com.brinono.icat.catalogueapi.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

public object OffsetDateTimeAdapter : kotlinx.serialization.KSerializer<OffsetDateTime> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: OffsetDateTime) =
        encoder.encodeString(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))

    /**
     * Text without an offset throws DateTimeParseException, and a parsed value keeps the offset as
     * written.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): OffsetDateTime =
        OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
