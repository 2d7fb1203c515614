// Stand-in for module.manager.SEModule of the private "SE module" SDK (not published anywhere): the
// base of a module (ElneriaModule, SEConsentModule). A module has an id, an activation state, a mode
// and a language (at first the device's), and keeps its bus subscriptions by name. Subscribing goes
// through the app's bus, app.bus.BusRegistry.Bus; that object is looked up when a module subscribes,
// so this class builds even while that file is still out of the build.
package module.manager;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.bus.Subscription;

import bus.handler.MessageHandler;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import module.mode.ModuleMode;

public abstract class SEModule {
    private static final String TAG = "SEModule";

    private final Context context;
    private final ModuleInfo moduleInfo;
    private ActivationState activationState = ActivationState.DEACTIVATED;
    private ModuleMode mode;
    private String language;
    private final Map<String, Subscription> subscriptions = new LinkedHashMap<>();

    protected SEModule(Context context, String id) {
        this.context = context;
        this.moduleInfo = new ModuleInfo(id);
        this.language = deviceLocale(context).getLanguage();
    }

    public abstract void activate();

    public abstract void activate(ModuleMode mode);

    public abstract void deactivate(String reason);

    public abstract void destroy();

    public Context getContext() {
        return context;
    }

    public ModuleInfo getModuleInfo() {
        return moduleInfo;
    }

    public ActivationState getActivationState() {
        return activationState;
    }

    public void setActivationState(ActivationState activationState) {
        this.activationState = activationState;
    }

    public ModuleMode getMode() {
        return mode;
    }

    public void setMode(ModuleMode mode) {
        this.mode = mode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /** The country of the device's locale, or null when it names none. */
    public String getCountry() {
        String country = deviceLocale(context).getCountry();
        return country.isEmpty() ? null : country;
    }

    /** The module's subscriptions by name; callers may add their own. */
    public Map<String, Subscription> getSubscriptions() {
        return subscriptions;
    }

    /** Subscribes the handler to the topic, kept under the name (replacing one of the same name). */
    protected void subscribe(String name, String topic, MessageHandler handler) {
        unsubscribe(name);
        try {
            Object bus = bus();
            Subscription subscription = (Subscription) bus.getClass()
                    .getMethod("subscribe", String.class, MessageHandler.class)
                    .invoke(bus, topic, handler);
            subscriptions.put(name, subscription);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, moduleInfo.getName() + ": no bus to subscribe " + topic + " on", e);
        }
    }

    /** Drops the subscription kept under the name, if any. */
    @SuppressWarnings("unchecked")
    protected void unsubscribe(String name) {
        Subscription subscription = subscriptions.remove(name);
        if (subscription == null) {
            return;
        }
        try {
            Object bus = bus();
            LiveData<Object> topicBus = (LiveData<Object>) bus.getClass()
                    .getMethod("getOrCreateBus", String.class)
                    .invoke(bus, subscription.getTopic());
            topicBus.removeObserver((Observer<Object>) subscription.getObserver());
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, moduleInfo.getName() + ": no bus to unsubscribe " + subscription.getTopic() + " from", e);
        }
    }

    private static Object bus() throws ReflectiveOperationException {
        return Class.forName("app.bus.BusRegistry$Bus").getField("INSTANCE").get(null);
    }

    private static Locale deviceLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
