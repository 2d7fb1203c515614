// Stand-in for analytics.AnalyticsEventBuilder of the private "SE module" SDK (not published
// anywhere): a bus message for the analytics topic. Built with a topic, the caller fills in the
// sender (or module) and the data (or parameters); built with an event, a module name, a level and
// a sender, it goes to "seanalytics.logevent" with the data event / agentname / level. Callers that
// spell it bus.event.EventMessage use it too.
package analytics;

import bus.message.SEBusMessage;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEventBuilder extends SEBusMessage {
    public static final String TOPIC = "seanalytics.logevent";

    public AnalyticsEventBuilder(String topic) {
        super(topic, new LinkedHashMap<String, Object>());
    }

    public AnalyticsEventBuilder(String event, String moduleName, String level, Object sender) {
        super(TOPIC, sender, eventData(event, moduleName, level));
    }

    private static Map<String, Object> eventData(String event, String moduleName, String level) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("event", event);
        data.put("agentname", moduleName);
        data.put("level", level);
        return data;
    }

    /** The module the event is about: the sender of the message. */
    public Object getModule() {
        return getSender();
    }

    public void setModule(Object module) {
        setSender(module);
    }

    /** The event parameters: the data of the message. */
    public Map<String, Object> getParameters() {
        return getData();
    }

    public void setParameters(Map<String, Object> parameters) {
        setData(parameters);
    }
}
