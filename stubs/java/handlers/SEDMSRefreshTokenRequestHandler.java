// Stand-in for handlers.SEDMSRefreshTokenRequestHandler of the private "SE module" SDK (not
// published anywhere): ElneriaModule subscribes it to "elneria.refreshtoken", the topic on which
// other modules ask for a token refresh. No module of this app sends that request; one that
// arrives is logged and left unanswered.
package handlers;

import bus.handler.MessageHandler;
import logging.Logger;

public class SEDMSRefreshTokenRequestHandler implements MessageHandler {
    @Override
    public void handleMessage(Object message) {
        Logger.info("refresh token request received, not handled: " + message);
    }
}
