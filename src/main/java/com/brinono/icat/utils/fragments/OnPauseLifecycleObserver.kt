/*
 * Runs an action on every ON_PAUSE event, handing the observer itself to the action so it can
 * unregister.
 */
package com.brinono.icat.utils.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class OnPauseLifecycleObserver(
    val action: (OnPauseLifecycleObserver) -> Unit
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        action(this)
    }
}
