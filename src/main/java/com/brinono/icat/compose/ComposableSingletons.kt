/*
 * Holds seventeen function values, each built by b_2.c from a distinct integer key, a lambda over
 * an i_2 and an Int, and false, grouped into four nested objects for buttons, cards, theme text
 * and a loading indicator. Within each group, control runs from the outside in: the last field
 * passes a layout lambda to e6_2.a. That layout lambda opens a node on the composer and calls
 * ICatButton, CtaButton, GreyCard, r6_2.b or d4_2.a, handing them the group's earlier label
 * lambdas. Fields are mutable vars that other lambdas read only when they run, so reassigning one
 * changes every sample that refers to it.
 */
package com.brinono.icat.compose

import app.callbacks.p1_2
import androidx.compose.foundation.layout.e_2
import f0.a0_2
import f0.d4_2
import f0.e6_2
import f0.r6_2
import f0.s6_2
import f0.t6_2
import i0.d_2
import i0.i_2
import i0.u3_2
import i0.y2_2
import n1.u_2
import p0.b_2
import v0.a_2
import v0.f_2
import x.c_2
import x.o1_2
import x.p_2

/**
 * Composable lambda singletons for the buttons, cards, theme and loading screen composables.
 */
@Suppress("unused")
object ComposableSingletons {
  /**
   * Seven lambdas: four ICatButton labels, one CtaButton label, a column lambda that places those
   * five, and a wrapper that passes the column to e6_2.a.
   */
  object ButtonsKt {
    /**
     * The guard takes the content branch unless the Int masked with 0b1011 equals 2 and
     * composer.r() returns true; for example 6 masks to 2, while 3 masks to 3, so an argument of 3
     * always reaches r6_2.b. The label string is the first argument to r6_2.b, followed by the
     * same 6, 0, 131_070 ints in each plain label of this group.
     */
    internal var lambda_1: Function2<i_2, Int, Unit> = b_2.c(2_036_642_632, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        r6_2.b("small", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131_070)
      }
    }, false)
    internal var lambda_2: Function2<i_2, Int, Unit> = b_2.c(1_556_934_207, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        r6_2.b("Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131_070)
      }
    }, false)
    internal var lambda_3: Function2<i_2, Int, Unit> = b_2.c(1_373_505_035, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        r6_2.b("Cta Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131_070)
      }
    }, false)
    internal var lambda_4: Function2<i_2, Int, Unit> = b_2.c(1_196_474_496, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        r6_2.b("a longer Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131_070)
      }
    }, false)
    internal var lambda_5: Function2<i_2, Int, Unit> = b_2.c(836_014_785, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        r6_2.b("Disabled", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131_070)
      }
    }, false)
    internal var lambda_6: Function2<i_2, Int, Unit> = b_2.c(-986_842_943, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        // Column layout node holding the sample buttons
        val modifier = e_2.c(f_2.a_2.c, 16f)
        // The start key -483_455_358 and the measure policy from p_2.a(c_2.c, a_2.a_3.j) recur
        // unchanged in the card and theme columns, so all three columns share one layout setup;
        // the box in LoadingScreenKt uses 733_328_855 and x.i_2.c instead.
        composer.e(-483_455_358)
        val measurePolicy = p_2.a(c_2.c, a_2.a_3.j, composer)
        composer.e(-1_323_940_314)
        val compositeKeyHash = composer.A()
        val locals = composer.x()
        val factory = p1.e_2.a_2.b_5
        val nodeContent = u_2.b(modifier)
        // If composer.s() is not a d_2, p1_2.I() runs and a NullPointerException is thrown, so
        // nothing after this check executes for that composer.
        if (composer.s() !is d_2) {
          p1_2.I()
          throw NullPointerException()
        }
        composer.q()
        // composer.l() picks the path: true calls t with the factory, false calls y; the same flag
        // is tested again before a_2.h below.
        if (composer.l()) {
          composer.t(factory)
        } else {
          composer.y()
        }
        // measurePolicy and locals are passed to u3_2.b only after the t or y call and ahead of
        // nodeContent and the child calls; every layout lambda in this object keeps that order.
        u3_2.b(composer, measurePolicy, p1.e_2.a_2.e)
        u3_2.b(composer, locals, p1.e_2.a_2.d_4)
        val keyHashSetter = p1.e_2.a_2.f
        // a_2.h is skipped only when composer.l() is false and composer.f() already equals
        // compositeKeyHash, e.g. a stored 42 against a current 42; any mismatch, or a true l(),
        // makes it run with the hash and keyHashSetter.
        if (composer.l() || composer.f() != compositeKeyHash) {
          android.support.v4.media.a_2.h(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
        }
        android.support.v4.media.d_2.g(0, nodeContent, y2_2(composer), composer, 2_058_660_585)
        // The five children are called in display order, each with an empty click lambda and one
        // of lambda_1 to lambda_5 as content; the CtaButton call takes fewer arguments and ends
        // with its own 3078 and 6.
        ICatButton({}, null, 0.0f, 0.0f, false, lambda_1, composer, 196_614, 30)
        ICatButton({}, null, 0.0f, 0.0f, false, lambda_2, composer, 196_614, 30)
        CtaButton({}, null, false, lambda_3, composer, 3078, 6)
        ICatButton({}, null, 0.0f, 0.0f, false, lambda_4, composer, 196_614, 30)
        // Its literal arguments match those of the lambda_1 call, so what sets the "Disabled"
        // sample apart is only the two ints: 221_190 instead of 196_614, a difference of 24_576,
        // and 14 instead of 30, which clears the bit worth 16.
        ICatButton({}, null, 0.0f, 0.0f, false, lambda_5, composer, 221_190, 14)
        // This call must stay after the last child so that every child call falls between the
        // opening calls above and this one.
        android.support.v4.media.a_2.j(composer)
      }
    }, false)
    internal var lambda_7: Function2<i_2, Int, Unit> = b_2.c(-1_344_615_299, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        // The outermost lambda of the group hands lambda_6 to e6_2.a with every other argument at
        // 0, null or 0.0f and the ints 1_572_864 and 63; the card, loading and theme wrappers
        // repeat these values.
        e6_2.a(null, null, 0L, 0L, null, 0.0f, lambda_6, composer, 1_572_864, 63)
      }
    }, false)
  }
  /**
   * Five lambdas: three card texts, a column that spaces three GreyCard calls, and a wrapper.
   */
  object CardsKt {
    internal var lambda_1: Function2<i_2, Int, Unit> = b_2.c(-1_822_040_875, { it: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && it.r()) {
        it.v()
      } else {
        // Unlike the button labels, these pass a modifier built from f_2.a_2.c as the second
        // argument, and the last int falls from 131_070 to 131_068, a difference of the bit worth
        // 2.
        r6_2.b("This is a card.", androidx.compose.foundation.layout.f_2.d(f_2.a_2.c), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 54, 0, 131_068)
      }
    }, false)
    internal var lambda_2: Function2<i_2, Int, Unit> = b_2.c(2_100_816_972, { it: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && it.r()) {
        it.v()
      } else {
        r6_2.b("This is a slightly elevated card.", androidx.compose.foundation.layout.f_2.d(f_2.a_2.c), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 54, 0, 131_068)
      }
    }, false)
    internal var lambda_3: Function2<i_2, Int, Unit> = b_2.c(1_740_357_261, { it: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && it.r()) {
        it.v()
      } else {
        r6_2.b("Custom padding.", androidx.compose.foundation.layout.f_2.d(f_2.a_2.c), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 54, 0, 131_068)
      }
    }, false)
    internal var lambda_4: Function2<i_2, Int, Unit> = b_2.c(-1_418_612_544, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        val companion = f_2.a_2.c
        // The column modifier chains f_2.n with 300f, then f_2.p, and then e_2.c with spacing.
        val sizedModifier = androidx.compose.foundation.layout.f_2.p(androidx.compose.foundation.layout.f_2.n(companion, 300f))
        // spacing feeds both the column modifier and the two f_2.e gaps between cards, so changing
        // it from 8f moves both at once.
        val spacing = 8f
        val modifier = e_2.c(sizedModifier, spacing)
        // Column layout node holding the sample cards
        composer.e(-483_455_358)
        val measurePolicy = p_2.a(c_2.c, a_2.a_3.j, composer)
        composer.e(-1_323_940_314)
        val compositeKeyHash = composer.A()
        val locals = composer.x()
        val factory = p1.e_2.a_2.b_5
        val nodeContent = u_2.b(modifier)
        if (composer.s() !is d_2) {
          p1_2.I()
          throw NullPointerException()
        }
        composer.q()
        if (composer.l()) {
          composer.t(factory)
        } else {
          composer.y()
        }
        u3_2.b(composer, measurePolicy, p1.e_2.a_2.e)
        u3_2.b(composer, locals, p1.e_2.a_2.d_4)
        val keyHashSetter = p1.e_2.a_2.f
        if (composer.l() || composer.f() != compositeKeyHash) {
          android.support.v4.media.a_2.h(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
        }
        android.support.v4.media.d_2.g(0, nodeContent, y2_2(composer), composer, 2_058_660_585)
        val firstCardModifier = androidx.compose.foundation.layout.f_2.d(companion)
        // The trailing ints drop as the calls pass more values: 6 with false and no padding, 2
        // once the third argument is true, and 0 once the o1_2 padding is also given.
        GreyCard(firstCardModifier, null, false, lambda_1, composer, 3078, 6)
        h8.a_2.f(androidx.compose.foundation.layout.f_2.e(companion, spacing), composer, 6)
        GreyCard(androidx.compose.foundation.layout.f_2.d(companion), null, true, lambda_2, composer, 3462, 2)
        h8.a_2.f(androidx.compose.foundation.layout.f_2.e(companion, spacing), composer, 6)
        val lastCardModifier = androidx.compose.foundation.layout.f_2.d(companion)
        val paddingSmall = 2f
        val paddingLarge = 30f
        // o1_2 receives 2f and 30f alternately across its four positions.
        GreyCard(lastCardModifier, o1_2(paddingSmall, paddingLarge, paddingSmall, paddingLarge), true, lambda_3, composer, 3510, 0)
        android.support.v4.media.a_2.j(composer)
      }
    }, false)
    internal var lambda_5: Function2<i_2, Int, Unit> = b_2.c(-1_776_384_900, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        e6_2.a(null, null, 0L, 0L, null, 0.0f, lambda_4, composer, 1_572_864, 63)
      }
    }, false)
  }
  /**
   * Three lambdas: a text drawn inside a colored e6_2.a, a column of typography samples, and a
   * wrapper.
   */
  object ICatThemeKt {
    internal var lambda_1: Function2<i_2, Int, Unit> = b_2.c(1_049_845_716, { it: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && it.r()) {
        it.v()
      } else {
        // The cast throws ClassCastException if it.k(t6_2.b) returns anything other than an s6_2;
        // with both a modifier and this style supplied, the last int is 65_532, lower than 131_070
        // by 65_538, the bits worth 65_536 and 2.
        val textStyle = (it.k(t6_2.b) as s6_2).k
        r6_2.b("Button text style on primary", e_2.c(f_2.a_2.c, 8f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, it, 54, 0, 65_532)
      }
    }, false)
    internal var lambda_2: Function2<i_2, Int, Unit> = b_2.c(-224_410_554, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        // Column layout node holding the text style samples
        val modifier = e_2.c(f_2.a_2.c, 16f)
        composer.e(-483_455_358)
        val measurePolicy = p_2.a(c_2.c, a_2.a_3.j, composer)
        composer.e(-1_323_940_314)
        val compositeKeyHash = composer.A()
        val locals = composer.x()
        val factory = p1.e_2.a_2.b_5
        val nodeContent = u_2.b(modifier)
        if (composer.s() !is d_2) {
          p1_2.I()
          throw NullPointerException()
        }
        composer.q()
        if (composer.l()) {
          composer.t(factory)
        } else {
          composer.y()
        }
        u3_2.b(composer, measurePolicy, p1.e_2.a_2.e)
        u3_2.b(composer, locals, p1.e_2.a_2.d_4)
        val keyHashSetter = p1.e_2.a_2.f
        if (composer.l() || composer.f() != compositeKeyHash) {
          android.support.v4.media.a_2.h(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
        }
        android.support.v4.media.d_2.g(0, nodeContent, y2_2(composer), composer, 2_058_660_585)
        // The first sample passes no style and ends with 131_070; the next four each fetch a style
        // from a fresh ICatTheme.getTypography(composer, 6) call and end with 65_534.
        r6_2.b("This is the default (body) text style", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131_070)
        val theme = ICatTheme
        r6_2.b("This is the body text style explicitly", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).body, composer, 6, 0, 65_534)
        r6_2.b("This is the small body text style", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).bodySmall, composer, 6, 0, 65_534)
        r6_2.b("This is the body em text style", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).bodySmall, composer, 6, 0, 65_534)
        r6_2.b("Heading text style", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).heading, composer, 6, 0, 65_534)
        // This is the only e6_2.a call with a non-zero third argument, taken from
        // (composer.k(a0_2.a_5) as f0.z_2).d(), and its last int is 59 rather than 63, lower by
        // the bit worth 4; the cast throws if the value is not a z_2.
        e6_2.a(null, null, (composer.k(a0_2.a_5) as f0.z_2).d(), 0L, null, 0.0f, lambda_1, composer, 1_572_864, 59)
        android.support.v4.media.a_2.j(composer)
      }
    }, false)
    internal var lambda_3: Function2<i_2, Int, Unit> = b_2.c(583_919_114, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        e6_2.a(null, null, 0L, 0L, null, 0.0f, lambda_2, composer, 1_572_864, 63)
      }
    }, false)
  }
  /**
   * Two lambdas: a box holding a single d4_2.a call, and a wrapper for it.
   */
  object LoadingScreenKt {
    internal var lambda_1: Function2<i_2, Int, Unit> = b_2.c(-1_038_183_477, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        // Box layout node holding the centred progress indicator
        val companion = f_2.a_2.c
        val modifier = androidx.compose.foundation.layout.f_2.c(companion)
        composer.e(733_328_855)
        // The box takes its measure policy from x.i_2.c with a_2.a_3.a and false under key
        // 733_328_855, while its remaining node steps match the columns above.
        val measurePolicy = x.i_2.c(a_2.a_3.a, false, composer)
        composer.e(-1_323_940_314)
        val compositeKeyHash = composer.A()
        val locals = composer.x()
        val factory = p1.e_2.a_2.b_5
        val nodeContent = u_2.b(modifier)
        if (composer.s() !is d_2) {
          p1_2.I()
          throw NullPointerException()
        }
        composer.q()
        if (composer.l()) {
          composer.t(factory)
        } else {
          composer.y()
        }
        u3_2.b(composer, measurePolicy, p1.e_2.a_2.e)
        u3_2.b(composer, locals, p1.e_2.a_2.d_4)
        val keyHashSetter = p1.e_2.a_2.f
        if (composer.l() || composer.f() != compositeKeyHash) {
          android.support.v4.media.a_2.h(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
        }
        android.support.v4.media.d_2.g(0, nodeContent, y2_2(composer), composer, 2_058_660_585)
        // The indicator modifier chains c_2.a.b with a_2.a_3.d and then f_2.j with 64f; 6f is the
        // third argument, and 384 and 26 are the trailing ints.
        d4_2.a(androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.c_2.a.b(companion, a_2.a_3.d), 64f), 0L, 6f, 0L, 0, composer, 384, 26)
        android.support.v4.media.a_2.j(composer)
      }
    }, false)
    internal var lambda_2: Function2<i_2, Int, Unit> = b_2.c(-229_853_809, { composer: i_2, __changed: Int ->
      if (__changed and 0b1011 == 2 && composer.r()) {
        composer.v()
      } else {
        // Wraps lambda_1 in e6_2.a with the same defaults as the outer lambdas of the other
        // groups.
        e6_2.a(null, null, 0L, 0L, null, 0.0f, lambda_1, composer, 1_572_864, 63)
      }
    }, false)
  }
}
