package app.bus

import androidx.lifecycle.Observer

/**
 * Pairs a topic with its observer so the observer can later be removed from that topic's bus.
 */
class Subscription(val topic: String, val observer: Observer<Any>)
