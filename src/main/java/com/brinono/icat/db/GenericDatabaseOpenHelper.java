package com.brinono.icat.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A static wrapper for SQLiteOpenHelper classes which keeps track of
 * how many instances of the helper are open, and keeps it open until the
 * last one closes it. Also guarantees that only one instance of the helper
 * exists at any one time, regardless of how many users there are.
 */
public class GenericDatabaseOpenHelper {

    /**
     * An interface declaring methods which are to be called when a helper
     * instance is either opened or closed. Consumers of database helpers
     * should implement this interface and register themselves with the helper
     * using {@link GenericDatabaseOpenHelper#getHelper}, to enable them to run
     * any necessary on-close or on-open code.
     *
     * @param <H> the class type of the helper to listen to
     */
    public interface HelperLifecycleListener<H extends SQLiteOpenHelper> {
        void databaseHelperOpening(H helper);

        void databaseHelperClosing(H helper);
    }


    /* Stores the database helper instances and their instance counts */
    private static Map<Class<?>, HelperInstance<?>> mHelpers = new HashMap<>();


    /**
     * A container class consisting of an open instance of a database helper
     * and its instance count, i.e. how many consumers currently own a reference to it.
     *
     * @param <H> the type of helper instance
     */
    public static class HelperInstance<H extends SQLiteOpenHelper> {

        /**
         * A HashSet, so registering the same listener twice keeps one copy and one remove drops
         * it, though the instance count was raised twice.
         */
        private HashSet<HelperLifecycleListener<H>> listeners = new HashSet<>();

        /**
         * The helper
         */
        public H helper;

        /**
         * The instance count
         */
        public int instanceCount;


        /**
         * Starts at zero; loadHelper raises it for each getHelper call.
         */
        public HelperInstance(H helper) {
            this.helper = helper;
            this.instanceCount = 0;
        }

        public void addListener(HelperLifecycleListener<H> listener) {
            listeners.add(listener);
        }

        public void removeListener(HelperLifecycleListener<H> listener) {
            listeners.remove(listener);
        }

        /**
         * Listeners are told before the helper closes, so they still see an open helper. The null
         * afterwards marks the entry as closed, which reopenDB and releaseHelper check.
         */
        public void close() {
            if (helper == null)
                return;
            notifyClose();
            helper.close();
            helper = null;
        }

        public void notifyClose() {
            for (HelperLifecycleListener<H> listener : listeners) {
                listener.databaseHelperClosing(helper);
            }
        }

        public void notifyOpen() {
            for (HelperLifecycleListener<H> listener : listeners) {
                listener.databaseHelperOpening(helper);
            }
        }
    }


    /**
     * Main static interface. Obtains an instance of the desired database helper.
     * If this is the first use of the specified helper, then an instance is
     * constructed. Otherwise, a reference to the existing instance is increased
     * and returned. Instances can be discarded using {@link #releaseHelper}.
     *
     * @param context the Context
     * @param helperClass the class of the desired helper
     * @param listener the listener to register with the helper
     * @param <H> the type of the helper
     * @return an instance of the open helper
     */
    public static synchronized <H extends SQLiteOpenHelper> H getHelper(Context context, Class<H> helperClass,
                                                                        HelperLifecycleListener<H> listener) {

        // Each call counts as one user, even with the same listener, and needs its own
        // releaseHelper call. Returns null while the entry is closed by temporarilyCloseDB.
        return loadHelper(context, helperClass, listener);
    }


    /**
     * Decrements the instance count of the current helper instance of the supplied
     * class type. If the count is <= 0 after the decrement operation, then the
     * helper instance itself will be closed and discarded. Otherwise, its instance
     * count is simply decreased.
     *
     * @param helperClass the helper class to release
     * @param <H> the type of the helper
     */
    public static synchronized <H extends SQLiteOpenHelper> void releaseHelper(Class<H> helperClass,
                                                                               HelperLifecycleListener<H> listener) {

        // Releasing a class with no entry does nothing.
        HelperInstance<H> helperInstance = (HelperInstance<H>) mHelpers.get(helperClass);
        if (helperInstance != null) {
            if (--helperInstance.instanceCount <= 0) {
                // A helper closed by temporarilyCloseDB is null here and is not closed again. The
                // entry is dropped either way, so the next getHelper builds a new helper.
                if (helperInstance.helper != null) {
                    helperInstance.close();
                    helperInstance.removeListener(listener);
                }
                mHelpers.remove(helperClass);
            }
            else {
                helperInstance.removeListener(listener);
            }
        }
    }

    /**
     * If the class of the given type has at least one instance count, the helper
     * will be reopened. Otherwise, its entry is discarded.
     *
     * @param context the Context
     * @param helperClass the helper class to reopen
     * @param <H> the type of the helper
     */
    public static synchronized <H extends SQLiteOpenHelper> void reopenDB(Context context,
                                                                          Class<H> helperClass) {
        HelperInstance<H> helperInstance = (HelperInstance<H>) mHelpers.get(helperClass);
        if (helperInstance == null)
            return;

        // Only a closed entry is reopened; an open helper is left as is.
        if (helperInstance.helper != null)
            return;

        if (context == null)
            throw new IllegalArgumentException("context argument is null");

        Context appContext = context.getApplicationContext();

        try {
            // Reopen only if the helper still has users; otherwise discard the entry
            if (helperInstance.instanceCount > 0) {
                // Helper classes need a public constructor taking a single Context; reflection
                // failures are rethrown as RuntimeException.
                helperInstance.helper = helperClass.getConstructor(Context.class).newInstance(appContext);
                // Listeners registered before the close now receive the new helper.
                helperInstance.notifyOpen();
            }
            else {
                mHelpers.remove(helperClass);
            }
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Closes the helper instance of the supplied class, without changing its instance count.
     * If the instance is reopened using {@link #reopenDB}, the returned instance will
     * have the same number of users, i.e. the instance count will be unaffected.
     *
     * @param helperClass the helper class to close
     * @param <H> the type of the helper
     */
    public static synchronized <H extends SQLiteOpenHelper> void temporarilyCloseDB(Class<H> helperClass) {

        HelperInstance<H> helperInstance = (HelperInstance<H>) mHelpers.get(helperClass);
        if (helperInstance != null) {
            helperInstance.close();
        }
        else {
            // With no entry yet, a closed placeholder with a zero count is stored. getHelper then
            // returns null and counts the caller until reopenDB builds the helper.
            helperInstance = new HelperInstance<>(null);
            mHelpers.put(helperClass, helperInstance);
        }
    }


    /**
     * Constructs the helper on first use and registers the listener with it.
     */
    private static <H extends SQLiteOpenHelper> H loadHelper(Context context, Class<H> helperClass,
                                                             HelperLifecycleListener<H> listener) {

        // Has the helper been instantiated before?
        HelperInstance<H> helperInstance = (HelperInstance<H>) mHelpers.get(helperClass);
        // Callers hold the class lock through getHelper; this method itself is not synchronized.
        if (helperInstance == null) {
            /* No, it hasn't. Instantiate it and add it. */
            if (context == null) {
                throw new IllegalArgumentException("context argument is null");
            }

            // Only the application context reaches the cached helper, so it never keeps a
            // shorter-lived context alive.
            Context appContext = context.getApplicationContext();

            try {
                helperInstance = new HelperInstance<H>(helperClass.getConstructor(Context.class).newInstance(appContext));
                mHelpers.put(helperClass, helperInstance);
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Increment the instance count
        helperInstance.instanceCount ++;

        helperInstance.addListener(listener);

        return helperInstance.helper;
    }
}
