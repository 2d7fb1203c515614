package app.bus

import androidx.lifecycle.Observer
import bus.handler.MessageHandler

/**
 * Pairs a topic with its observer so the observer can later be removed from that topic's bus;
 * listener is the handler the observer passes messages to.
 */
class Subscription(val topic: String, val observer: Observer<Any?>, val listener: MessageHandler)
