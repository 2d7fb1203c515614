package com.brinono.icat.utils

import android.os.Handler
import android.os.Looper

/**
 * A class for queuing up functions so that they only execute once the queue is in its executable
 * state. Functions added before that are held and run when [enterExecutableState] is called.
 */
class DeferredExecutionQueue {

    private val queue = mutableListOf<() -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var canExecute = false

    fun add(func: () -> Unit) {
        // Every add is posted to the main looper, even when the queue is already executable.
        handler.post {
            when {
                canExecute -> func()
                else -> queue.add(func)
            }
        }
    }

    fun enterExecutableState() {
        // Held functions run in the order they were added, before canExecute turns true.
        queue.forEach { it() }
        queue.clear()
        canExecute = true
    }

    fun exitExecutableState() {
        canExecute = false
    }

}
