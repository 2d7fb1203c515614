/*
 * Lists the two kinds of status credit details card, NEXT and RETAIN.
 */
package com.brinono.icat.club

enum class StatusCreditDetailsCardType {
    NEXT,
    RETAIN,
}
