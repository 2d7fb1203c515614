/*
 * Lets kotlinx.serialization carry BigDecimal as a string rather than a number, so no digits pass
 * through a floating-point value.
 */
package com.brinono.icat.catalogueapi.infrastructure

import java.math.BigDecimal
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

public object BigDecimalAdapter : kotlinx.serialization.KSerializer<BigDecimal> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    /**
     * toPlainString avoids exponent notation, so a value of 1E+3 is written as "1000".
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BigDecimal) =
        encoder.encodeString(value.toPlainString())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BigDecimal =
        BigDecimal(decoder.decodeString())
}
