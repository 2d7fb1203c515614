package com.brinono.icat.catalogueapi.infrastructure

import java.math.BigDecimal
import sm.d_2
import sm.j_2

public object BigDecimalAdapter : qm.d_2<BigDecimal> {
    override val descriptor: sm.e_2 =
        j_2.a("BigDecimal", d_2.i_2.a)

    /**
     * This is sent as a string to keep full precision, and toPlainString writes 1E+3 as "1000".
     */
    override fun serialize(encoder: tm.d_2, value: BigDecimal) =
        encoder.L0(value.toPlainString())

    override fun deserialize(decoder: tm.c_2): BigDecimal =
        BigDecimal(decoder.Q())
}
