/*
 * Gives callers the application's dependency component held by ICatApplication.
 */
package com.brinono.icat.utils

import com.brinono.icat.ICatApplication

class Injector private constructor() {
    companion object {
        fun get(): com.brinono.icat.modules.ApplicationComponent =
                ICatApplication.appComponent
    }
}
