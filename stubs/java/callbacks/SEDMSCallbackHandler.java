// Stand-in for callbacks.SEDMSCallbackHandler of the private "SE module" SDK (not published
// anywhere): ElneriaModule subscribes it to "elneria.showprofilecompletion", the topic on which
// other modules ask for the profile completion page. No module of this app sends that request; one
// that arrives is logged and left unanswered.
package callbacks;

import bus.handler.MessageHandler;
import logging.Logger;

public class SEDMSCallbackHandler implements MessageHandler {
    @Override
    public void handleMessage(Object message) {
        Logger.info("show profile completion request received, not handled: " + message);
    }
}
