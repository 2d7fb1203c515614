/*
 * Two-value marker for when work starts and when it completes.
 */
package com.brinono.icat.utils.observables

enum class ProgressEvent {
    OnStart,
    OnComplete
}
