package com.brinono.icat.catalogueapi.infrastructure

import java.util.concurrent.atomic.AtomicBoolean
import sm.d_2
import sm.j_2

/**
 * This is written as a primitive boolean, and decoding always yields a new AtomicBoolean instance.
 */
public object AtomicBooleanAdapter : qm.d_2<AtomicBoolean> {
    override val descriptor: sm.e_2 =
        j_2.a("AtomicBoolean", d_2.a_2.a)

    override fun serialize(encoder: tm.d_2, value: AtomicBoolean) =
        encoder.t(value.get())

    override fun deserialize(decoder: tm.c_2): AtomicBoolean =
        AtomicBoolean(decoder.l())
}
