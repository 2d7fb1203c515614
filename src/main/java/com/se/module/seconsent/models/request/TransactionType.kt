package com.se.module.seconsent.models.request

/**
 * What a consent receipt says about one purpose; NOTGIVEN purposes are left out of the receipt.
 */
enum class TransactionType {
    CONFIRMED,
    WITHDRAWN,
    NOTGIVEN
}
