/*
 * Opens the Data2 SQLite database through OrmLite and hands out typed DAOs for its core data
 * classes. Construction runs BrinonoICatDatabase2Installer first, and the helper adds no schema or
 * upgrade steps of its own.
 */
package com.brinono.icat.db.two;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brinono.icat.orm.ICatData2DAO;
import com.brinono.icat.orm.coredata.CoreDataObject;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.IOException;
import java.sql.SQLException;

@Deprecated
public class BrinonoICatDatabase2Helper extends OrmLiteSqliteOpenHelper {

    public BrinonoICatDatabase2Helper(Context context) {

        super(context.getApplicationContext(), BrinonoICatDatabase2Installer.DB_NAME, null, BrinonoICatDatabase2Installer.VERSION);

        // The installer runs inside the constructor, so the database file is in place before any
        // DAO is requested. A failed copy ends construction with the installer's Error.
        final BrinonoICatDatabase2Installer db2Installer = new BrinonoICatDatabase2Installer(context);

        try {

            // If this throws, the close call below is skipped. Only RuntimeException is caught, so
            // an Error from the installer is not wrapped.
            db2Installer.createDatabase();
            db2Installer.close();

        } catch (RuntimeException e) {

            throw new RuntimeException(e);

        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource2) {

    }

    /**
     * Left empty, so a higher VERSION runs no migration here; the installer's version check
     * replaces the file instead.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource2, int i, int i1) {

    }

    @SuppressWarnings("unchecked")
    public <T extends CoreDataObject<T>> ICatData2DAO<T> getCoreDataDao(Class<T> coreDataObjectClass) throws SQLException {

        // The result of getDao is cast to ICatData2DAO, so a DAO of any other type fails here with
        // ClassCastException.
        return (ICatData2DAO<T>) getDao(coreDataObjectClass);

    }
}
