package com.brinono.icat.catalogueapi.infrastructure

import java.math.BigInteger
import kotlinx.serialization.descriptors.PrimitiveKind as d_2
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as j_2

public object BigIntegerAdapter : kotlinx.serialization.KSerializer<BigInteger> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        j_2("BigInteger", d_2.STRING)

    /**
     * This is sent as a string so that values beyond the long range keep every digit.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BigInteger) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BigInteger =
        BigInteger(decoder.decodeString())
}
