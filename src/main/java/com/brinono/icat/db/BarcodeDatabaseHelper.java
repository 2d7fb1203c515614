/*
 * Opens the bundled barcodes database through OrmLite and runs lookups off the main thread. The
 * constructor first lets BarcodeDatabaseInstaller copy the packaged file into place, so the schema
 * comes from that file and onCreate and onUpgrade do nothing. queryForBarcode selects every
 * Barcode whose BARCODE column matches any given value and delivers the list to the callback.
 */
package com.brinono.icat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.brinono.icat.orm.models.one.Barcode;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class BarcodeDatabaseHelper extends OrmLiteSqliteOpenHelper {

    public interface QueryCallback {
        void queryReturned(List<Barcode> barcodes);
    }

    private Dao<Barcode, String> mBarcodeDAO;

    public BarcodeDatabaseHelper(Context context) {
        super(context.getApplicationContext(), BarcodeDatabaseInstaller.DB_NAME, null, BarcodeDatabaseInstaller.VERSION);

        // This runs inside the constructor, so the copied file is in place before any query opens
        // the database. createDatabase throws an Error if the copy fails.
        BarcodeDatabaseInstaller dbInstaller = new BarcodeDatabaseInstaller(context);

        dbInstaller.createDatabase();
        dbInstaller.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    public AsyncTask<String, Void, List<Barcode>> queryForBarcode(final QueryCallback queryCallback, final String... data) {
        // No values means no query: null is returned and the callback is never called, so callers
        // must handle a null task.
        if (data.length == 0) {
            return null;
        } else {
            AsyncTask<String, Void, List<Barcode>> task = new AsyncTask<String, Void, List<Barcode>>() {
                @Override
                public List<Barcode> doInBackground(String... data) {
                    try {
                        Where<Barcode, ?> where = getDao(Barcode.class).queryBuilder().where();
                        where.in(Barcode.BARCODE, (Object[]) data);
                        List<Barcode> barcodes = where.query();

                        return barcodes;
                    } catch (SQLException e) {
                        // On a database error the callback still runs, but it receives null
                        // instead of a list.
                        return null;
                    }
                }

                @Override
                public void onPostExecute(List<Barcode> barcodes) {
                    queryCallback.queryReturned(barcodes);
                }
            };

            task.execute(data);

            return task;
        }
    }
}
