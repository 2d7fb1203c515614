/*
 * Forwards each later checked-state change of a switch to an RxJava observer, and does not send
 * the current state.
 */
@file:JvmName("DebugFragmentKt")

package com.brinono.icat.debugscreen

import androidx.appcompat.widget.SwitchCompat
import io.reactivex.rxjava3.core.Observer

fun SwitchCompat.dispatchCheckedStateTo(observer: Observer<Boolean>) {
    setOnCheckedChangeListener { _, isChecked ->
        observer.onNext(isChecked)
    }
}
