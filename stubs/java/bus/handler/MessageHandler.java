// Stand-in for bus.handler.MessageHandler of the private "SE module" SDK (not published anywhere):
// gets the messages of the bus topics it is subscribed to. Callers that spell it
// messaging.MessageHandler or buslistener.BusListener use it too.
package bus.handler;

public interface MessageHandler {
    void handleMessage(Object message);
}
