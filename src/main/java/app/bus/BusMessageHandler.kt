/*
 * Delivers each bus message for one topic to a callback. If the shared map holds a subscription
 * under that topic, its observer is detached first, so that subscription delivers once and then
 * stops.
 */
package app.bus

import android.util.Log
import bus.handler.MessageHandler
import bus.message.SEBusMessage

class BusMessageHandler(private val topic : String, private val handlers : MutableMap<String, Subscription>, val callback : (SEBusMessage) -> Unit) : MessageHandler {

    override fun handleMessage(message : Any?) {
        Log.d("SEBus", "$message for $topic received")
        val handlers = handlers
        if (handlers.isEmpty()) {
            callback(message as SEBusMessage)
            return
        }
        val subscription = handlers[topic]
        if (subscription != null) {
            // The map entry is removed along with the observer, so a later message on this topic
            // skips this step and goes straight to the callback.
            BusRegistry.Bus.getOrCreateBus(subscription.topic).removeObserver(subscription.observer)
            handlers.remove(topic)
        }
        callback(message as SEBusMessage)
    }
}
