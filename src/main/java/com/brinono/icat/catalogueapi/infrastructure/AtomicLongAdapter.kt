/*
 * Lets kotlinx.serialization encode an AtomicLong as a plain Long and decode one back, so the
 * encoded form holds only the current number.
 */
package com.brinono.icat.catalogueapi.infrastructure

import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

public object AtomicLongAdapter : kotlinx.serialization.KSerializer<AtomicLong> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PrimitiveSerialDescriptor("AtomicLong", PrimitiveKind.LONG)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AtomicLong) =
        encoder.encodeLong(value.get())

    /**
     * Each decode returns a new AtomicLong that holds the decoded value.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AtomicLong =
        AtomicLong(decoder.decodeLong())
}
