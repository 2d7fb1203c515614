/*
 * Holds fixed composable content for the club event details, with each entry wrapped by p0.b_2.c
 * under its own integer key. lambda_1 draws an app bar titled Events and lambda_2 a Register text.
 * lambda_3 lays out a column sized from a stored height and containing ClubEventDetails for one
 * fixed event. lambda_4 gives lambda_3 to e6_2.a as its content.
 */
package com.brinono.icat.club

import app.callbacks.p1_2
import app.callbacks.y0_2
import android.net.Uri
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatAppBar
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.EventTimeZone
import com.brinono.icat.eventcalendar.EventType
import f0.e6_2
import f0.r6_2
import h8.a_2
import i0.i_2
import i0.s3_2
import i0.u3_2
import i0.v1_2
import i0.y2_2
import p1.e_2
import v0.f_2
import x.c_2
import x.p_2

object ComposableSingletons {
    object ClubEventDetailsKt {
        /**
         * Every entry uses the same guard: when changed masked by 0xb is 2 and r() is true, it
         * only calls v(); otherwise it emits its content.
         */
        internal val lambda_1: (i_2, Int) -> Unit = p0.b_2.c(-804468156, { it: i_2, changed: Int ->
            if ((changed and 0xb) == 2 && it.r()) it.v()
            else ICatAppBar("Events", null, it, 6, 2)
        }, false)
        /**
         * Only the text argument is set; the rest are nulls, zeros and false.
         */
        internal val lambda_2: (i_2, Int) -> Unit = p0.b_2.c(-565327968, { it: i_2, changed: Int ->
            if ((changed and 0xb) == 2 && it.r()) it.v()
            else r6_2.b(
                "Register", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                it, 6, 0, 131070
            )
        }, false)
        internal val lambda_3: (i_2, Int) -> Unit = p0.b_2.c(-67476424, { it: i_2, changed: Int ->
            if ((changed and 0xb) == 2 && it.r()) {
                it.v()
            } else {
                it.e(753966237)
                var remembered = it.f()
                // On the first pass, f() returns the sentinel i_2.a_2.a, so a holder is built from
                // a_2.S0 with 380 and stored with z. Later passes get that stored holder back from
                // f() and reuse it.
                if (remembered === i_2.a_2.a) {
                    remembered = a_2.S0(380, s3_2.a)
                    it.z(remembered)
                }
                // The holder's Int value, 380 at first, becomes 380.0f and is passed to f_2.n.
                val imageHeight = remembered as v1_2<Int>
                it.D()
                val modifier = androidx.compose.foundation.layout.f_2.p(
                    androidx.compose.foundation.layout.f_2.n(f_2.a_2.c, imageHeight.value.toFloat())
                )
                // Column layout with the modifier above, expanded inline
                it.e(-483455358)
                val measurePolicy = p_2.a(c_2.c, v0.a_2.a_3.j, it)
                it.e(-1323940314)
                val compositeKeyHash = it.A()
                val localMap = it.x()
                val nodeFactory = e_2.a_2.b_5
                val materializer = n1.u_2.b(modifier)
                if (it.s() !is i0.d_2) {
                    p1_2.I()
                }
                it.q()
                // When l() is true, a node is created with t(nodeFactory); otherwise y() is
                // called.
                if (it.l()) {
                    it.t(nodeFactory)
                } else {
                    it.y()
                }
                u3_2.b(it, measurePolicy, e_2.a_2.e)
                u3_2.b(it, localMap, e_2.a_2.d_4)
                val setCompositeKeyHash = e_2.a_2.f
                // The key hash is written through a_2.h when l() is true or when f() differs from
                // the hash returned by A().
                if (it.l() || it.f() != compositeKeyHash) {
                    android.support.v4.media.a_2.h(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(y2_2(it), it, 0)
                // ClubEventDetails receives the Crew tier, an empty callback and null. Its event's
                // time zone comes from EventTimeZone.from with the Adelaide zone id, not from the
                // enum constant used in the section samples.
                it.e(2058660585)
                // The details are fixed data. The two offsets, 10020000 and 200040000, are each
                // applied to a fresh org.joda.time.DateTime() value.
                ClubEventDetails(
                    ClubEvent(
                        "12345",
                        "Fun Event",
                        Uri.parse("http://placekitten.com/200/300"),
                        "This event is fun.",
                        Uri.parse("www.google.com"),
                        org.joda.time.DateTime(),
                        org.joda.time.DateTime().p(10020000L),
                        org.joda.time.DateTime(),
                        org.joda.time.DateTime().p(200040000L),
                        "Free",
                        EventType.Online,
                        y0_2.e0(ClubBrinonoTier.Elite, ClubBrinonoTier.Master),
                        false,
                        EventTimeZone.from("Australia/Adelaide")
                    ),
                    ClubBrinonoTier.Crew, { }, null, it, 440, 8
                )
                android.support.v4.media.a_2.j(it)
            }
        }, false)
        /**
         * Wraps lambda_3 as the content of e6_2.a and leaves the other arguments null or zero.
         */
        internal val lambda_4: (i_2, Int) -> Unit = p0.b_2.c(1298153460, { it: i_2, changed: Int ->
            if ((changed and 0xb) == 2 && it.r()) it.v()
            else e6_2.a(null, null, 0L, 0L, null, 0.0f, lambda_3, it, 1572864, 63)
        }, false)
    }
}
