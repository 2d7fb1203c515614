/*
 * A view implementing this is handed its presenter of type T through setPresenter.
 */
package com.brinono.icat.icatbuy

/**
 * View interface
 */
interface BaseView<T> {

    fun setPresenter(presenter: T)

}
