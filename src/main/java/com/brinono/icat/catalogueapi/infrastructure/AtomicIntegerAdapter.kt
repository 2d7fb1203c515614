package com.brinono.icat.catalogueapi.infrastructure

import java.util.concurrent.atomic.AtomicInteger
import sm.d_2
import sm.j_2

/**
 * This is written as a primitive int, and decoding always yields a new AtomicInteger holding it.
 */
public object AtomicIntegerAdapter : qm.d_2<AtomicInteger> {
    override val descriptor: sm.e_2 =
        j_2.a("AtomicInteger", d_2.f_2.a)

    override fun serialize(encoder: tm.d_2, value: AtomicInteger) =
        encoder.m0(value.get())

    override fun deserialize(decoder: tm.c_2): AtomicInteger =
        AtomicInteger(decoder.D())
}
