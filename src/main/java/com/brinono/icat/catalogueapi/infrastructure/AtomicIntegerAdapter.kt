/*
 * Lets kotlinx.serialization encode an AtomicInteger as a plain Int and decode one back, so the
 * encoded form holds only the current number.
 */
package com.brinono.icat.catalogueapi.infrastructure

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

public object AtomicIntegerAdapter : kotlinx.serialization.KSerializer<AtomicInteger> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PrimitiveSerialDescriptor("AtomicInteger", PrimitiveKind.INT)

    /**
     * The value is read once with get(), so a later concurrent update is not reflected in the
     * output.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AtomicInteger) =
        encoder.encodeInt(value.get())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AtomicInteger =
        AtomicInteger(decoder.decodeInt())
}
