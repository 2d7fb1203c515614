/*
 * Lets kotlinx.serialization carry BigInteger as a decimal string, so values beyond the Long range
 * are encoded without loss.
 */
package com.brinono.icat.catalogueapi.infrastructure

import java.math.BigInteger
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

public object BigIntegerAdapter : kotlinx.serialization.KSerializer<BigInteger> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PrimitiveSerialDescriptor("BigInteger", PrimitiveKind.STRING)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BigInteger) =
        encoder.encodeString(value.toString())

    /**
     * BigInteger(String) parses base ten and throws NumberFormatException on non-numeric text such
     * as "12a".
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BigInteger =
        BigInteger(decoder.decodeString())
}
