package com.brinono.icat.utils.observables

/**
 * combineLatest and zip of two or three observables into pairs and triples: RxKotlin's helpers for
 * RxJava 3, under the name the callers import.
 */
typealias Observables = io.reactivex.rxjava3.kotlin.Observables
