/*
 * Names and versions the bundled barcodes database and supplies the hooks DatabaseInstaller uses
 * to decide whether to copy it. The installed version is stored through ICatHelper under
 * DB_VERSION_KEY.
 */
package com.brinono.icat.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brinono.icat.ICatHelper;

public class BarcodeDatabaseInstaller extends DatabaseInstaller {


    public static final String DB_NAME = "barcodes.sqlite";
    public static final int VERSION = 6;

    public static final String DB_VERSION_KEY = "BarcodeDatabase";

    public BarcodeDatabaseInstaller(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, VERSION);
    }

    @Override
    public boolean installRequired() {
        int localVersion = ICatHelper.getInstalledDatabaseVersion(mContext, DB_VERSION_KEY);
        // Any difference triggers a reinstall, including a lower bundled version. For example, a
        // stored 5 against VERSION 6 causes the file to be copied again.
        return localVersion != VERSION;
    }

    @Override
    public void onDatabaseCreated() {
        // This is recorded only after a copy, so later launches skip the install while the stored
        // value equals VERSION.
        ICatHelper.setInstalledDatabaseVersion(mContext, DB_VERSION_KEY, VERSION);
    }

    @Override
    public boolean verifyDB(SQLiteDatabase checkDB) {
        /* Make sure there is at least one barcode in the database */
        Cursor c = checkDB.rawQuery("SELECT * FROM barcodes LIMIT 1", null);
        int count = 0;
        try {
            count = c.getCount();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // An empty barcodes table counts as a bad install, which makes checkDatabase fail and the
        // file be copied again.
        return count > 0;
    }
}
