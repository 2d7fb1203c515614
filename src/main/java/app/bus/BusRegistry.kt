/*
 * Keeps one BusLiveData per topic and a list of live subscriptions. Subscribing wraps a
 * MessageHandler in a forever-observer on its topic's bus. Posting puts a message on the bus named
 * by the message's topic. Channel.unsubscribe finds matching subscriptions and detaches their
 * observers. A bus is created on first use, seeded with an empty message of its topic.
 */
package app.bus

import bus.handler.MessageHandler
import bus.message.BusLiveData
import bus.message.SEBusMessage
import androidx.lifecycle.Observer

object BusRegistry {

    object Bus {

        fun subscribe(messageTopic : String, messageHandler: MessageHandler) : Subscription {
            val observer = Observer<Any?> { message -> messageHandler.handleMessage(message) }
            val subscription = Subscription(messageTopic, observer, messageHandler)
            // The subscription is recorded before observing starts so Channel.unsubscribe can find
            // it. observeForever is not tied to a lifecycle, so the observer stays attached until
            // it is removed explicitly.
            synchronized(subscriptions) { subscriptions.add(subscription) }
            getOrCreateBus(messageTopic).observeForever(observer)
            return subscription
        }

        /**
         * getOrPut under the lock makes concurrent callers for the same topic share a single bus
         * instance.
         */
        fun getOrCreateBus(topic : String) = synchronized(buses) { buses.getOrPut(topic) { BusLiveData(SEBusMessage(topic, mutableMapOf<String, Any>())) } }

        fun post(message : SEBusMessage) = getOrCreateBus(message.topic).postValue(message)
    }

    private val buses = mutableMapOf<String, BusLiveData>()

    private val subscriptions = mutableListOf<Subscription>()

    fun post(message : SEBusMessage) = Bus.post(message)

    /** Same as post. */
    fun send(message : SEBusMessage) = Bus.post(message)

    fun subscribe(messageTopic : String, messageHandler: MessageHandler) : Subscription = Bus.subscribe(messageTopic, messageHandler)

    fun channel(topic : String) = Channel(topic)

    /** The listeners of one topic. */
    class Channel(private val topic : String) {

        /** Stops every subscription of listener to this topic. */
        fun unsubscribe(listener : MessageHandler) {
            val dropped = synchronized(subscriptions) {
                // The match uses reference identity, so only that exact handler instance is
                // dropped; an equal but distinct handler is kept.
                subscriptions.filter { it.topic == topic && it.listener === listener }
                    .also { subscriptions.removeAll(it) }
            }
            // Observers are detached after the lock is released, using the list captured inside
            // it.
            dropped.forEach { Bus.getOrCreateBus(topic).removeObserver(it.observer) }
        }
    }
}
