/*
 * Lets kotlinx.serialization write an AtomicBoolean as a plain boolean and read one back, so the
 * encoded form holds only the current value.
 */
package com.brinono.icat.catalogueapi.infrastructure

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

public object AtomicBooleanAdapter : kotlinx.serialization.KSerializer<AtomicBoolean> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PrimitiveSerialDescriptor("AtomicBoolean", PrimitiveKind.BOOLEAN)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AtomicBoolean) =
        encoder.encodeBoolean(value.get())

    /**
     * Each decode builds a new AtomicBoolean and does not update an existing instance.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AtomicBoolean =
        AtomicBoolean(decoder.decodeBoolean())
}
