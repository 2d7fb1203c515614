/*
 * Works as a callback that receives state changes and posts a reply to the topic named by the
 * original message's seResponse entry.
 */
package app.bus

import bus.message.SEBusMessage
import module.manager.SEModule

class ResponseDispatcher(private val message : Any?, private val topic : String) : (Map<String, Any>?) -> Unit {

    override fun invoke(stateChanges : Map<String, Any>?) {
        val oldMessage = message as SEBusMessage
        val seResponse = oldMessage.data["seResponse"]
        var newMessage : SEBusMessage? = null
        // A reply is built only when there are changes and seResponse is a non-empty string;
        // otherwise nothing is posted.
        if (!stateChanges.isNullOrEmpty() && seResponse is String && seResponse.isNotEmpty()) {
            newMessage = SEBusMessage(seResponse, stateChanges)
            val moduleInAction = stateChanges["seMessageFrom"]
            if (moduleInAction is SEModule) {
                newMessage = SEBusMessage(seResponse, moduleInAction, stateChanges)
            }
        }
        // A reply addressed to this dispatcher's own topic is not posted.
        if (newMessage != null && newMessage.topic != topic) {
            BusRegistry.Bus.post(newMessage)
        }
    }
}
