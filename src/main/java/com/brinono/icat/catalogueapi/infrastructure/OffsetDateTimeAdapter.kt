package com.brinono.icat.catalogueapi.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import sm.d_2
import sm.j_2

/**
 * This uses ISO text that requires an offset, so input without one fails to parse and throws.
 */
public object OffsetDateTimeAdapter : qm.d_2<OffsetDateTime> {
    override val descriptor: sm.e_2 =
        j_2.a("OffsetDateTime", d_2.i_2.a)

    override fun serialize(encoder: tm.d_2, value: OffsetDateTime) =
        encoder.L0(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))

    override fun deserialize(decoder: tm.c_2): OffsetDateTime =
        OffsetDateTime.parse(decoder.Q(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
