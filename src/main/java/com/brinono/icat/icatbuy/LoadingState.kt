/*
 * A result that is either still loading or complete with data; mapResult transforms only completed
 * data and carries Loading through as a new Loading of the target type.
 */
package com.brinono.icat.icatbuy

sealed class LoadingState<DATA> {
    class Loading<DATA>: LoadingState<DATA>() {
        override fun <TO> mapResult(mapper: (DATA) -> TO): Loading<TO> = Loading()
        override fun toString(): String = "Loading"
    }

    data class Complete<DATA>(val data: DATA): LoadingState<DATA>() {
        override fun <TO> mapResult(mapper: (DATA) -> TO): Complete<TO> =
            Complete(mapper(data))

        override fun toString(): String = "Complete($data)"
    }

    /**
     * Null while loading, and also null when Complete itself holds a null DATA.
     */
    fun unwrapData(): DATA? = (this as? Complete)?.data

    abstract fun <TO> mapResult(mapper: (DATA) -> TO): LoadingState<TO>
}
