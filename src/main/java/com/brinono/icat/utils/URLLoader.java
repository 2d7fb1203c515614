/*
 * Base loader that fetches a URL in the background and hands the response stream to the subclass's
 * parser. Subclasses provide getURL and parseResponseData. onStartLoading forces a fresh load each
 * time the loader starts. An IOException is logged and yields a null result.
 */
package com.brinono.icat.utils;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public abstract class URLLoader<T> extends AsyncTaskLoader<T> {

    public URLLoader(Context context) {
        super(context);
    }

    public abstract URL getURL();
    public abstract T parseResponseData(final InputStream inputStream);

    @Override
    public T loadInBackground() {
        try {
            URLConnection urlConnection = getURL().openConnection();

            urlConnection.connect();
            // Only IOException is caught, so runtime exceptions thrown by parseResponseData
            // propagate out of the loader.
            final T data = parseResponseData(urlConnection.getInputStream());

            return data;

        } catch (IOException e) {
            Log.e("URLLoader", "Could not load JSON file", e);

            return null;
        } finally {

        }
    }

    @Override
    public void onStartLoading() {
        super.onStartLoading();
        // forceLoad is needed because AsyncTaskLoader does not begin loading when it is started.
        forceLoad();
    }

    public static String readUTF8Content(final InputStream input) {
        // The \A delimiter matches only at the start of input, so next() returns the entire stream
        // as one token; an empty stream has no token and yields "".
        Scanner s = new Scanner(input).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
}
