package com.brinono.icat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database shipped as an asset by copying the file into the app's database directory.
 * Subclasses decide when a copy is needed and how to validate it.
 */
public abstract class DatabaseInstaller extends SQLiteOpenHelper {

    /**
     * The asset is stored under the database name plus this suffix, e.g. "barcodes.sqlite" is read
     * from "barcodes.sqlite.jpg".
     */
    private static final String DB_STUPID_EXTENSION = ".jpg";
    private String mDatabaseName;
    String DB_PATH;
    protected final Context mContext;

    public DatabaseInstaller(Context context, String name,
                             SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
        mDatabaseName = name;
        // This is the same path SQLiteOpenHelper uses for this name, so the copied file is the one
        // later opened.
        DB_PATH = context.getDatabasePath(mDatabaseName).getAbsolutePath();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // This should not create the table;
        // it will be done by copying the DB in createDatabase
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This should not upgrade or recreate the table;
        // it will be done by copying the DB in createDatabase
    }

    public boolean verifyDB(SQLiteDatabase checkDB) {
        return true;
    }

    public boolean checkDatabase() {
        SQLiteDatabase checkDB = null;
        try {
            // Opened read-only and without localized collators, so checking never changes the
            // file; any open failure counts as invalid.
            checkDB = SQLiteDatabase.openDatabase(DB_PATH, null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
            return verifyDB(checkDB);
        } catch (SQLiteException e) {
            // database does't exist yet.
            return false;
        } finally {
            if (checkDB != null) {
                checkDB.close();
            }
        }
    }

    public abstract boolean installRequired();

    public void onDatabaseCreated() {

    }

    public void createDatabase() {
        try {

            // installRequired is checked first; when it is true, the file is not opened at all.
            boolean dbExists = (!installRequired() && checkDatabase());

            if (!dbExists) {
                this.copyDatabase();

                // Called only after a successful copy, so a failed copy leaves the stored version
                // unchanged and the next start retries.
                onDatabaseCreated();
            }

        } catch (IOException e) {
            // Turned into an Error, which catch (Exception) blocks do not catch.
            throw new Error("Error copying database " + mDatabaseName);
        }

    }

    @Override
    public String getDatabaseName() {
        return mDatabaseName;
    }

    public void copyDatabase() throws IOException {
        // Open your local db as the input stream
        InputStream myInput = mContext.getAssets().open(mDatabaseName + DB_STUPID_EXTENSION);
        try {
            copyDatabase(myInput);
        } finally {
            myInput.close();
        }
    }

    public void copyDatabase(InputStream stream) throws IOException {
        // Open and close the database so the empty database is
        // created in internal storage.
        getWritableDatabase().close();

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(DB_PATH);
        try {
            // Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, ending the loop.
            while ((length = stream.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            onInstallComplete();

            // Close the streams
            myOutput.flush();
        } finally {
            myOutput.close();
        }
    }

    public void onInstallComplete() {
    }
}
