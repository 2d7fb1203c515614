package com.brinono.icat.catalogueapi.infrastructure

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.descriptors.PrimitiveKind as d_2
import kotlinx.serialization.descriptors.SerialDescriptorsKt as j_2

/**
 * This is written as a primitive boolean, and decoding always yields a new AtomicBoolean instance.
 */
public object AtomicBooleanAdapter : kotlinx.serialization.KSerializer<AtomicBoolean> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        j_2.a("AtomicBoolean", d_2.a_2.a)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AtomicBoolean) =
        encoder.t(value.get())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AtomicBoolean =
        AtomicBoolean(decoder.l())
}
