/*
 * Lets one object stand in for any of four interfaces by storing an Int `a` and an object `b`.
 * Each override casts `b` to the type it needs, so an instance only works through the method that
 * matches what it was built with. Any other method call fails with ClassCastException.
 */
package com.batch.android.m0

import android.database.Cursor
import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import em.d1_2
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import yb.u0_2

// Holder for several small callbacks; the interface method called decides how the stored values are used.
class r_2 : com.batch.android.z0.f_2, s3.o_2, dc.h_2, uj.a_2 {

    @JvmField
    val a: Int

    @JvmField
    val b: Any

    constructor(a: Int, b: Serializable) {
        this.a = a
        this.b = b
    }

    constructor(b: Any, a: Int) {
        this.b = b
        this.a = a
    }

    override fun a(event: com.batch.android.z0.e_2) {
        // `b` must be an AtomicBoolean here; `a` and the event are passed on unchanged.
        i_2.l(a, b as AtomicBoolean, event)
    }

    override fun apply(o: Any?): Any? {
        val store = b as u0_2
        val cursor = o as Cursor
        // Only column 0 of the cursor's current row is read, as a blob. It goes to `j` together
        // with `a`.
        return store.j(cursor.getBlob(0), a)
    }

    override fun b(view: View): Boolean {
        (b as SideSheetBehavior<*>).w(a)
        return true
    }

    override fun a(): uj.b_2 {
        val name = b as String
        val dispatcher: d1_2
        // With a == 1 the single worker thread is named via `e4.a_2`. With a == 4 the pool holds
        // four threads. With a <= 0, newFixedThreadPool throws IllegalArgumentException.
        if (a == 1) {
            val service: ExecutorService = Executors.newSingleThreadExecutor(e4.a_2(name, 1))
            dispatcher = d1_2(service)
        } else {
            val service: ExecutorService = Executors.newFixedThreadPool(a)
            dispatcher = d1_2(service)
        }
        return uj.e_2(dispatcher)
    }
}
