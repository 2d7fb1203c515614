// Stand-in for handlers.SEDMSSetUserDataHandler of the private "SE module" SDK (not published
// anywhere): ElneriaModule subscribes it to "elneria.setuserdata", the topic on which other
// modules ask to update the user's data. No module of this app sends that request; one that
// arrives is logged and left unanswered.
package handlers;

import bus.handler.MessageHandler;
import logging.Logger;

public class SEDMSSetUserDataHandler implements MessageHandler {
    @Override
    public void handleMessage(Object message) {
        Logger.info("set user data request received, not handled: " + message);
    }
}
