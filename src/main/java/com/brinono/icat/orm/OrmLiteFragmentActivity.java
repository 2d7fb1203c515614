package com.brinono.icat.orm;

import android.content.Context;
import android.os.Bundle;

import com.brinono.icat.ICatBaseActivity;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

/**
 * ORMLite's OrmLiteBaseActivity for the app's activity base: the database helper is taken from
 * OpenHelperManager in onCreate (the helper class is the type argument H of a subclass) and released
 * in onDestroy.
 */
public abstract class OrmLiteFragmentActivity<H extends OrmLiteSqliteOpenHelper> extends ICatBaseActivity {

    private volatile H helper;
    private volatile boolean created = false;
    private volatile boolean destroyed = false;

    /**
     * The helper of this activity; only valid between onCreate and onDestroy.
     */
    public H getHelper() {
        if (helper == null) {
            if (!created) {
                throw new IllegalStateException("A call has not been made to onCreate() yet so the helper is null");
            } else if (destroyed) {
                throw new IllegalStateException("A call to onDestroy has already been made and the helper cannot be used after that point");
            } else {
                throw new IllegalStateException("Helper is null for some unknown reason");
            }
        }
        return helper;
    }

    public ConnectionSource getConnectionSource() {
        return getHelper().getConnectionSource();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (helper == null) {
            helper = getHelperInternal(this);
            created = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseHelper(helper);
        destroyed = true;
    }

    @SuppressWarnings("unchecked")
    protected H getHelperInternal(Context context) {
        return (H) OpenHelperManager.getHelper(context);
    }

    protected void releaseHelper(H helper) {
        OpenHelperManager.releaseHelper();
        this.helper = null;
    }
}
