package com.brinono.icat.catalogueapi.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import sm.d_2
import sm.j_2

/**
 * This uses ISO text with no offset or zone, so input that carries an offset fails to parse and
 * throws.
 */
public object LocalDateTimeAdapter : qm.d_2<LocalDateTime> {
    override val descriptor: sm.e_2 =
        j_2.a("LocalDateTime", d_2.i_2.a)

    override fun serialize(encoder: tm.d_2, value: LocalDateTime) =
        encoder.L0(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value))

    override fun deserialize(decoder: tm.c_2): LocalDateTime =
        LocalDateTime.parse(decoder.Q(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
