// Stand-in for bus.message.SEBusMessage of the private "SE module" SDK (not published anywhere): a
// message on the module bus - its topic, the sender (a module or a module id) and its data. The
// data map is also reachable as bundles; a message built with data keeps its own copy of it, and
// setData keeps the very map given. Callers that spell it message.BusMessage use it too.
package bus.message;

import java.util.LinkedHashMap;
import java.util.Map;

public class SEBusMessage {
    private final String topic;
    private Object sender;
    private Map<String, Object> data;

    public SEBusMessage(String topic, Map<String, Object> data) {
        this(topic, null, data);
    }

    public SEBusMessage(String topic, Object sender, Map<String, Object> data) {
        this.topic = topic;
        this.sender = sender;
        this.data = data != null ? new LinkedHashMap<String, Object>(data) : new LinkedHashMap<String, Object>();
    }

    public String getTopic() {
        return topic;
    }

    public Object getSender() {
        return sender;
    }

    public void setSender(Object sender) {
        this.sender = sender;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /** The same map as getData(). */
    public Map<String, Object> getBundles() {
        return data;
    }

    @Override
    public String toString() {
        return "SEBusMessage(topic=" + topic + ", sender=" + sender + ", data=" + data + ")";
    }
}
