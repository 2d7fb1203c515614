/*
 * Runs an action on every ON_RESUME event, handing the observer itself to the action so it can
 * unregister.
 */
package com.brinono.icat.utils.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class OnResumeLifecycleObserver(
    val action: (OnResumeLifecycleObserver) -> Unit
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        action(this)
    }
}
