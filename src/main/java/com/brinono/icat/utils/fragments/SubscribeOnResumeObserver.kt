/*
 * Creates a fresh subscription on each resume and disposes it on the next pause.
 */
package com.brinono.icat.utils.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SubscribeOnResumeObserver(
    val getSubscription: () -> Disposable
) : LifecycleObserver {
    val subscriptions =
        CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // clear disposes the held subscriptions but, unlike dispose, lets later resumes add new
        // ones.
        subscriptions.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        subscriptions.add(getSubscription.invoke())
    }
}
