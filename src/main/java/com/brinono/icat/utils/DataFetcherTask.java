/*
 * Base for background fetches producing a DSLDescription. Subclasses do the work in doInBackground
 * and set throwable on failure. onPostExecute then runs on the main thread and chooses onSuccess
 * or onError from that field.
 */
package com.brinono.icat.utils;

import android.os.AsyncTask;

public abstract class DataFetcherTask extends AsyncTask<String, Void, DSLDescription> {

    protected Throwable throwable;

    @Override
    public final void onPostExecute(DSLDescription dslDescription) {
        super.onPostExecute(dslDescription);
        // callback is used without a null check, so setCallback must be called before the task
        // finishes.
        if (throwable == null) callback.onSuccess(dslDescription);
        else callback.onError(throwable);
    }

    private DataFetcherCallback callback;
    public void setCallback(DataFetcherCallback callback) {
        this.callback = callback;
    }

    public interface DataFetcherCallback {
        void onSuccess(DSLDescription dslDescription);
        void onError(Throwable throwable);
    }
}
