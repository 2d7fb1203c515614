/*
 * Supplies DatabaseInstaller with the Data2 file name and version, the test for whether an install
 * is due, a check of the installed file and the values to record once it succeeds. installRequired
 * compares the stored version with VERSION, and onInstallComplete stores VERSION, so after a good
 * install the test turns false until VERSION changes.
 */
package com.brinono.icat.db.two;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brinono.icat.ICatHelper;
import com.brinono.icat.db.DatabaseInstaller;

public class BrinonoICatDatabase2Installer extends DatabaseInstaller {
    public final static String DB_NAME = "Data2.3.sqlite";

    public final static String DB_VERSION_KEY = "Database2Version";
    public final static int VERSION = 17;
    private final static String CURRENT_ETAG = "\"b55853753cf0d51:0\"";

    public BrinonoICatDatabase2Installer(Context context) {

        super(context.getApplicationContext(), DB_NAME, null, VERSION);

    }

    @Override
    public boolean installRequired() {

        // Any mismatch, higher or lower, asks for an install: a stored 16 against VERSION 17
        // returns true.
        return ICatHelper.getInstalledDatabaseVersion(mContext, DB_VERSION_KEY) != VERSION;
    }

    @Override
    public void onInstallComplete() {

        ICatHelper.setDatabaseETag(mContext, CURRENT_ETAG);
        ICatHelper.setInstalledDatabaseVersion(mContext, DB_VERSION_KEY, VERSION);
    }

    @Override
    public boolean verifyDB(SQLiteDatabase sQLiteDatabase) {

        // The file passes only if ZICATRANGE holds at least one row; an empty table gives false.
        Cursor c = sQLiteDatabase.rawQuery("SELECT Z_PK FROM ZICATRANGE LIMIT 1", null);

        boolean valid;

        try {

            valid = c.getCount() > 0;

        } finally {

            if (c != null)
                c.close();

        }

        return valid;
    }
}
