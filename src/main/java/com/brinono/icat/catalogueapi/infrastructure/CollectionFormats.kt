/*
 * Wraps a list of strings and renders it as one value whose items are joined by a fixed separator.
 * Each subclass changes only the separator by overriding toString, and the list and constructors
 * come from CSVParams.
 */
package com.brinono.icat.catalogueapi.infrastructure

class CollectionFormats {
    open class CSVParams {

        var params: List<String>

        constructor(params: List<String>) {
            this.params = params
        }

        constructor(vararg params: String) {
            this.params = listOf(*params)
        }

        /**
         * For ["a","b"] this yields "a,b", and SSVParams yields "a b".
         */
        override fun toString(): String {
            return params.joinToString(",")
        }
    }

    open class SSVParams : CSVParams {

        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }

    class TSVParams : CSVParams {
        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString("\t")
        }
    }

    class PIPESParams : CSVParams {
        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
     * Calls the vararg constructor with no arguments, so it starts with an empty list. params is a
     * var and can be assigned later, and its items are joined by spaces.
     */
    class SPACEParams : SSVParams()
}
