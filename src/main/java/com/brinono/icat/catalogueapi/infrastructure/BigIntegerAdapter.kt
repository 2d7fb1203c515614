package com.brinono.icat.catalogueapi.infrastructure

import java.math.BigInteger
import sm.d_2
import sm.j_2

public object BigIntegerAdapter : qm.d_2<BigInteger> {

    override val descriptor: sm.e_2 =
        j_2.a("BigInteger", d_2.i_2.a)

    /**
     * This is sent as a string so that values beyond the long range keep every digit.
     */
    override fun serialize(encoder: tm.d_2, value: BigInteger) =
        encoder.L0(value.toString())

    override fun deserialize(decoder: tm.c_2): BigInteger =
        BigInteger(decoder.Q())
}
