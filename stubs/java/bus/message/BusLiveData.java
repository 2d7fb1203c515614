// Stand-in for bus.message.BusLiveData of the private "SE module" SDK (not published anywhere):
// the LiveData of one bus topic (app.bus.BusRegistry keeps one per topic). It is made with a first
// message for its topic, and an observer gets the messages posted after it started observing - not
// the message that was current when it subscribed, so a new subscriber never mistakes an old
// message (or the first, empty one) for a new one.
package bus.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class BusLiveData extends MutableLiveData<Object> {
    /** How many messages were set so far (the first one included); read and written on the main thread. */
    private int messagesSet = 1;
    private final Map<Observer<? super Object>, Observer<Object>> wrappers = new HashMap<>();

    public BusLiveData(SEBusMessage firstMessage) {
        super(firstMessage);
    }

    @Override
    public void setValue(Object value) {
        messagesSet++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Object> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super Object> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super Object> observer) {
        Observer<Object> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<Object> wrap(Observer<? super Object> observer) {
        Observer<Object> wrapper = new Observer<Object>() {
            private int seen = messagesSet;

            @Override
            public void onChanged(Object message) {
                if (messagesSet != seen) {
                    seen = messagesSet;
                    observer.onChanged(message);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
