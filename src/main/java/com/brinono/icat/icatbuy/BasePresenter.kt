/*
 * Declares the paired subscribe and unsubscribe calls each presenter must implement.
 */
package com.brinono.icat.icatbuy

/**
 * Presenter interface
 */
interface BasePresenter {

    fun subscribe()

    fun unsubscribe()
}
