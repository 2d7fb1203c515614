/*
 * Gathers unrelated helpers behind one class. Instance members answer a last-location request into
 * a task completion source, create a concurrent sorted map, and load text into a word
 * BreakIterator. The companion's static helpers measure weighted children for intrinsic sizes,
 * pass Realm index data to a builder, read a nullable Realm integer, build or reuse values through
 * a composer, sample a bit grid through a perspective transform, and route data into a5_2 or b5_2
 * wrappers. No helper shares mutable state with another.
 */
package app.ime

import app.callbacks.s0_2

import android.content.Context

import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.android.gms.location.LastLocationRequest

import io.realm.kotlin.internal.interop.b1_2
import io.realm.kotlin.internal.interop.realm_index_range_t
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

import java.io.Serializable
import java.text.BreakIterator
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.jvm.functions.Function5

import n8.r0_2

import p8.d0_2

import q1.o0_2

import u.a1_2
import u.x0_2
import u.y0_2
import u.z0_2

import x.g1_2
import x.q1_2
import x.t1_2
import x.y1

import y.g0_2
import y.i0_2

class ComposeHelpers : com.google.gson.internal.n_2, jn.u_2, u7.m_2 {

    /**
     * Casts client to n8.t_2 and result to w8.i_2, throwing ClassCastException for other types.
     * The first of d0_2.b and d0_2.a that C accepts picks F with a zzdz wrapper or l with the bare
     * callback; with neither, service.h() goes straight to b with no callback.
     */
    override fun c(client: t7.a_2.e_2, result: Any?) {
        val taskCompletionSource = result as w8.i_2
        val locationClient = client as n8.t_2
        val request = LastLocationRequest(Long.MAX_VALUE, 0, false, null)
        if (locationClient.C(d0_2.b)) {
            val service = locationClient.v() as r0_2
            val callback = n8.m_2(taskCompletionSource)
            service.F(request, zzdz(4, null, callback, null, null))
        } else {
            val hasFeature = locationClient.C(d0_2.a)
            val service = locationClient.v() as r0_2
            if (hasFeature) {
                service.l(request, n8.m_2(taskCompletionSource))
            } else {
                // Fall back to the service's last known location.
                taskCompletionSource.b(service.h())
            }
        }
    }

    /**
     * Returns a new map on every call, so callers never share one; with no comparator, keys must
     * be mutually Comparable or insertion throws ClassCastException.
     */
    override fun e(): Any = ConcurrentSkipListMap<Any, Any>()

    /**
     * Requires 0 <= end <= sequence.length, else IllegalArgumentException; e.g. a 10-character
     * sequence accepts end 10 and rejects 11. The iterator then gets the text from
     * x1.d_2(sequence, end).
     */
    constructor(
        sequence: CharSequence,
        end: Int,
        locale: Locale
    ) {
        require(!(sequence.length < 0)) { "input start index is outside the CharSequence" }
        require(end >= 0 && end <= sequence.length) { "input end index is outside the CharSequence" }

        val boundary = BreakIterator.getWordInstance(locale)
        val contextWindowStart = Math.max(0, -50)
        // e.g. length 80 and end 40 give 80, while length 200 gives 90.
        val contextWindowEnd = Math.min(sequence.length, end + 50)
        val trimmedText = x1.d_2(sequence, end)
        boundary.setText(trimmedText)
    }

    constructor()

    companion object {

        // @JvmField exposes this as a plain static field to Java callers.
        @JvmField
        val INSTANCE = ComposeHelpers()

        // When orientation equals opposite, the result sums unweighted measures, scales the
        // largest measure per unit weight by total weight and adds spacing. Otherwise unweighted
        // children take free space first, the rest is split by weight, and the largest measure is
        // returned. Negative weights are skipped; an empty list returns -spacing in the first
        // branch and 0 in the second.
        @JvmStatic
        fun measureWeightedChildren(
            childList: List<n1.l_2>,
            intrinsicMeasureBlock: (n1.l_2, Int) -> Int,
            intrinsicCrossAxisBlock: (n1.l_2, Int) -> Int,
            availableSize: Int,
            spacing: Int,
            orientation: g1_2,
            opposite: g1_2
        ): Int {
            return if (orientation == opposite) {
                var totalCross = 0
                var totalWeight = 0f
                var weighted = 0
                for (i in childList.indices) {
                    val child = childList[i]
                    val weight = child.layoutData.weight
                    val next = intrinsicMeasureBlock.invoke(child, availableSize)
                    if (weight == 0f) {
                        totalCross += next
                    } else if (weight > 0f) {
                        totalWeight += weight
                        // e.g. measures 30 at weight 1 and 40 at weight 2 give 30 and 20 per unit,
                        // so with one unweighted child of 10 and spacing 5 the result is 10 +
                        // s0_2.Q(weighted * 3) + 2 * 5.
                        weighted = Math.max(weighted, s0_2.Q(next / weight))
                    }
                }
                totalCross + s0_2.Q(weighted * totalWeight) + (childList.size - 1) * spacing
            } else {
                // e.g. 3 children, spacing 8 and availableSize 10 give 10, leaving nothing for
                // unweighted children.
                var fixedSpace = Math.min((childList.size - 1) * spacing, availableSize)
                var totalWeight = 0f
                var crossAxisMax = 0

                for (i in childList.indices) {
                    val child = childList[i]
                    val weight = child.layoutData.weight
                    if (weight == 0f) {
                        // The capped amount both grows fixedSpace, so later children see less, and
                        // becomes the argument to intrinsicMeasureBlock.
                        val amount = Math.min(
                            intrinsicCrossAxisBlock.invoke(child, Int.MAX_VALUE),
                            availableSize - fixedSpace
                        )
                        fixedSpace += amount
                        crossAxisMax = Math.max(
                            crossAxisMax,
                            intrinsicMeasureBlock.invoke(child, amount),
                        )
                    } else if (weight > 0f) {
                        totalWeight += weight
                    }
                }

                // Leftover space is floored at 0 before dividing; e.g. 100 available, 40 fixed and
                // weights 1 and 2 give s0_2.Q(20.0), while an unbounded size keeps Int.MAX_VALUE
                // as a marker.
                val weightUnitSpace = if (totalWeight == 0f) {
                    0
                } else if (availableSize == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    s0_2.Q(Math.max(availableSize - fixedSpace, 0) / totalWeight)
                }

                for (i in childList.indices) {
                    val child = childList[i]
                    val weight = child.layoutData.weight
                    if (weight > 0f) {
                        crossAxisMax = Math.max(
                            crossAxisMax,
                            intrinsicMeasureBlock.invoke(
                                child,
                                if (weightUnitSpace != Int.MAX_VALUE)
                                    s0_2.Q(weightUnitSpace * weight)
                                else Int.MAX_VALUE)
                        )
                    }
                }

                crossAxisMax
            }
        }

        // A missing t1_2 reads as weight 0, so such children count as unweighted.
        @get:JvmStatic
        val t1_2?.weight: Float
            get() = this?.a ?: 0f

        @get:JvmStatic
        val n1.l_2.layoutData: t1_2?
            get() = this.a() as? t1_2

        @JvmStatic
        inline fun isEqual(target: Int, other: Int): Boolean {
            return target == other
        }

        @JvmStatic
        fun fillIndices(
            builder: io.realm.kotlin.internal.interop.f_2,
            property: kotlin.jvm.internal.o_2,
            indices: LongArray
        ) {
            property.set(
                builder.a(
                    indices.size,
                    io.realm.kotlin.internal.interop.o_2(indices)
                )
            )
        }

        // count is narrowed with toInt, so a value above Int.MAX_VALUE wraps; e.g. 2^32 + 5
        // becomes 5.
        @JvmStatic
        fun fillIndexRange(
            builder: io.realm.kotlin.internal.interop.f_2,
            property: kotlin.jvm.internal.o_2,
            range: realm_index_range_t,
            count: Long,
        ) {
            property.set(
                builder.b(
                    count.toInt(),
                    io.realm.kotlin.internal.interop.p_2(range),
                    io.realm.kotlin.internal.interop.q_2(range),
                )
            )
        }

        // Checks the type tag first and returns null only for RLM_TYPE_NULL; every other type is
        // read through realm_value_t_integer_get.
        @JvmStatic
        fun toLongOrNull(realmValue: realm_value_t): Long? {
            return if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == b1_2.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                realmcJNI.realm_value_t_integer_get(realmValue.a, realmValue)
            }
        }

        // With a config, a new a1_2 from u.b_2 is built and passed to z only when F reports a
        // change or f() returns the i0.i_2.a_2.a marker, else f()'s value is used; with no config
        // the result is x0_2.a. Each e call is paired with a D on both branches.
        @JvmStatic
        fun rememberContextBinding(composer: i0.i_2): a1_2 {
            composer.e(1809802212)
            composer.e(-81138291)
            val context = composer.k(o0_2.b_5) as Context
            val config = composer.k(z0_2.a_5) as y0_2?
            val binding: a1_2
            if (config != null) {
                composer.e(511388516)
                // or, unlike ||, always runs both F calls, even when context already reports a
                // change.
                val changed = composer.F(context) or composer.F(config)
                var value = composer.f()
                if (changed || value === i0.i_2.a_2.a) {
                    value = u.b_2(context, config)
                    composer.z(value)
                }
                composer.D()
                binding = value as a1_2
            } else {
                binding = x0_2.a
            }
            composer.D()
            composer.D()
            return binding
        }

        // Same build-or-reuse pattern with F called twice on 0; the kept value, saver g0_2.u and
        // empty inputs go to a1.y0_2.o0, whose result must be a g0_2 or the cast throws.
        @JvmStatic
        fun rememberSizeState(composer: i0.i_2): g0_2 {
            composer.e(1470655220)
            val inputs = arrayOf<Any>()
            val saver = g0_2.u
            composer.e(511388516)
            val changed = composer.F(0) or composer.F(0)
            var initializer = composer.f()
            if (changed || initializer === i0.i_2.a_2.a) {
                initializer = i0_2(0, 0)
                composer.z(initializer)
            }
            composer.D()
            val state = a1.y0_2.o0(inputs, saver, initializer as Function0<Any?>, composer, 4) as g0_2
            composer.D()
            return state
        }

        /** Returns a [q1_2] instance built from the given parameters. */
        @JvmStatic
        fun createLinearMeasurePolicy(
            orientation: g1_2,
            arrangement: Function5<*, *, *, *, *, *>,
            spacing: Float,
            crossAxisSize: y1,
            alignment: x.t_2?
        ): q1_2 =
            q1_2(
                orientation,
                arrangement,
                spacing,
                crossAxisSize,
                alignment
            )

        // Samples image at each cell centre mapped through transform into a desiredWidth by
        // desiredHeight bit matrix, row by row: project points, pull those one pixel outside back
        // onto the border from both ends, then set bits where image.a is true. Non-positive sizes
        // or points further out throw ed.i_2.a.
        @JvmStatic
        @Throws(ed.i_2::class)
        fun sampleGrid(
            image: xd.a_2,
            desiredWidth: Int,
            desiredHeight: Int,
            transform: xd.f_2,
        ): xd.a_2 {
            if (desiredWidth <= 0 || desiredHeight <= 0) {
                throw ed.i_2.a
            }
            val bits = xd.a_2(desiredWidth, desiredHeight)
            // Interleaved x,y pairs; e.g. width 3 in row 0 gives 0.5, 0.5, 1.5, 0.5, 2.5, 0.5.
            val max = desiredWidth shl 1
            val points = FloatArray(max)
            for (y in 0 until desiredHeight) {
                val iValue = y + 0.5f
                for (x in 0 until max step 2) {
                    points[x] = (x shr 1) + 0.5f
                    points[x + 1] = iValue
                }

                // Map each sample point through the perspective transform
                for (x in 0 until max step 2) {
                    val pointX = points[x]
                    val pointY = points[x + 1]
                    // e.g. a=e=i=1 with the rest 0 leaves (1.5, 0.5) unchanged.
                    val denominator = transform.f * pointY + transform.c * pointX + transform.i
                    points[x] = (transform.d * pointY + transform.a * pointX + transform.g) / denominator
                    points[x + 1] = (transform.e * pointY + transform.b * pointX + transform.h) / denominator
                }

                // Nudge points lying just outside the image back onto its border, checking from both ends
                val width = image.a
                var height = image.b
                var nudged = true
                var offset = 0
                while (true) {
                    // Reloaded every pass, so the decrement below only moves the current point.
                    height = image.b
                    // Stops at the first point needing no change; e.g. x = -1.3 truncates to -1
                    // and is set to 0, but -0.7 truncates to 0 and ends the scan unless its y is
                    // nudged.
                    if (offset >= max || !nudged) {
                        break
                    }
                    val x1 = points[offset].toInt()
                    val y1 = points[offset + 1].toInt()
                    if (x1 < -1 || x1 > width || y1 < -1 || y1 > height) {
                        throw ed.i_2.a
                    }
                    if (x1 == -1) {
                        points[offset] = 0f
                        nudged = true
                    } else if (x1 != width) {
                        nudged = false
                    } else {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (y1 == -1) {
                        points[offset + 1] = 0f
                        nudged = true
                    } else if (y1 == height) {
                        height--
                        points[offset + 1] = height.toFloat()
                        nudged = true
                    }
                    offset += 2
                }

                var nudgedBack = true
                var backOffset = max - 2
                while (backOffset >= 0 && nudgedBack) {
                    val x1 = points[backOffset].toInt()
                    val y1 = points[backOffset + 1].toInt()
                    if (x1 < -1 || x1 > width || y1 < -1 || y1 > height) {
                        throw ed.i_2.a
                    }
                    if (x1 == -1) {
                        points[backOffset] = 0f
                        nudgedBack = true
                    } else if (x1 != width) {
                        nudgedBack = false
                    } else {
                        points[backOffset] = (width - 1).toFloat()
                        nudgedBack = true
                    }
                    if (y1 == -1) {
                        points[backOffset + 1] = 0f
                        nudgedBack = true
                    } else if (y1 == height) {
                        points[backOffset + 1] = (height - 1).toFloat()
                        nudgedBack = true
                    }
                    backOffset -= 2
                }

                // Any ArrayIndexOutOfBoundsException from image.a is rethrown as ed.i_2.a.
                for (x in 0 until max step 2) {
                    try {
                        if (image.a(points[x].toInt(), points[x + 1].toInt())) {
                            bits.e(x shr 1, y)
                        }
                    } catch (aioobe: ArrayIndexOutOfBoundsException) {
                        throw ed.i_2.a
                    }
                }
            }

            return bits
        }

        // a5_2 and b5_2 pass through unchanged; other Serializable data is wrapped in a5_2, and
        // anything else goes into a new b5_2's a field.
        @JvmStatic
        fun ensureSerializable(data: z4_2): z4_2 {
            return when (data) {
                is b5_2, is a5_2 -> data
                is Serializable -> a5_2(data)
                else -> b5_2().apply { a = data }
            }
        }
    }
}
