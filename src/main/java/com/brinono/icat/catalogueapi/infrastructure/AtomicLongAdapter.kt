package com.brinono.icat.catalogueapi.infrastructure

import java.util.concurrent.atomic.AtomicLong
import sm.d_2
import sm.j_2

/**
 * This is written as a primitive long, and decoding always yields a new AtomicLong instance.
 */
public object AtomicLongAdapter : qm.d_2<AtomicLong> {
    override val descriptor: sm.e_2 =
        j_2.a("AtomicLong", d_2.g_2.a)

    override fun serialize(encoder: tm.d_2, value: AtomicLong) =
        encoder.v0(value.get())

    override fun deserialize(decoder: tm.c_2): AtomicLong =
        AtomicLong(decoder.U())
}
