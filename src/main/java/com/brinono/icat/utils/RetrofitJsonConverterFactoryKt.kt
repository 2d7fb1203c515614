package com.brinono.icat.utils

import okhttp3.MediaType as v_2
import retrofit2.Retrofit as b0_2
import vm.s_2

fun b0_2.b_2.addKotlinSerializationJsonConverterFactory(): b0_2.b_2 = apply {
    // Registers a JSON converter for the application/json media type.
    b(ff.b_2(v_2.a_2.a("application/json"), ff.d_2.a_2(s_2.a { c = true })))
}
