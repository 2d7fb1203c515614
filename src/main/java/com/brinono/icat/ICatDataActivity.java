/*
 * Base activity for screens that use the OrmLite database helper, the jobs client and the
 * analytics logger, with dependencies supplied through Injector in onCreate. One
 * CompositeDisposable is filled through subscribe and emptied in onPause, so subscriptions made in
 * onResume last only while the screen is in the foreground. Every touch is also forwarded to
 * weakly held listeners before normal dispatch.
 */
package com.brinono.icat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.brinono.icat.analytics.AnalyticsEvent;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.db.two.BrinonoICatDatabase2Helper;
import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.orm.OrmLiteFragmentActivity;
import com.brinono.icat.utils.ICatCognitoDataManager;
import com.brinono.icat.utils.Injector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class ICatDataActivity extends OrmLiteFragmentActivity<BrinonoICatDatabase2Helper> {

    /**
     * Package-private so the members injector can assign it directly; it stays null until
     * injection runs in onCreate.
     */
    JobsClient jobsClient;
    AnalyticsLogger activityAnalyticsLogger;
    /**
     * Held weakly so a registered listener does not keep its owner alive; cleared references are
     * pruned during dispatch.
     */
    ArrayList<WeakReference<View.OnTouchListener>> mTouchListeners = new ArrayList<>();
    private final io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    protected ICatCognitoDataManager cognitoDataManager = null;

    /**
     * Disposables added here are kept until onPause clears the whole set.
     */
    public void subscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        subscriptions.add(disposable);
    }

    public void createJob(Job job) {

        jobsClient.createJob(job);

        activityAnalyticsLogger.logEvent(AnalyticsEvent.JobCreated.INSTANCE);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {

        // Every listener receives the root view, not the view that was actually touched.
        View v = getWindow().getDecorView().getRootView();

        // Forward the event to every listener still alive, dropping the collected ones
        for (Iterator<WeakReference<View.OnTouchListener>> iterator = mTouchListeners.iterator();
             iterator.hasNext();
                ) {
            final WeakReference<View.OnTouchListener> wr=iterator.next();
            final View.OnTouchListener l = wr.get();
            if (l != null) {
                l.onTouch(v, event);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException on the
                // list.
                iterator.remove();
            }
        }

        // The listeners' return values are ignored, so they cannot consume the event.
        return super.dispatchTouchEvent(event);
    }

    public BrinonoICatDatabase2Helper getData2Helper() {
        return getHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the injected fields are still unset before this
        // line.
        Injector.Companion.get().inject(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes every subscription but keeps the container usable, so subscriptions added
        // in the next onResume are accepted; dispose would reject them.
        subscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
