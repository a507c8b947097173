/*
 * Wires IdiomDatabase into Room. createOpenHelper wraps IdiomDatabaseOpenHelper in a
 * RoomOpenHelper that checks the stored identity hash, and the invalidation tracker watches the
 * four idiom tables. The two static methods let IdiomDatabaseOpenHelper set the protected
 * mDatabase field and read mCallbacks.
 */
package com.valtaza.idiom.lib.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.IdiomDao;
import app.db.IdiomDatabaseOpenHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Written in the shape Room's compiler generates (Room finds it by name). The schema lives in
 * app.db.IdiomDatabaseOpenHelper, which reaches this database's callbacks through the statics below.
 */
public final class IdiomDatabase_Impl extends IdiomDatabase {
    private static final String IDENTITY_HASH = "8d27a6985ad9e146128c130eb7e22ea2";
    private volatile IdiomDao _idiomDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same hash is passed as both the identity hash and the legacy hash, so only a stored
        // database carrying this exact string passes RoomOpenHelper's check.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new IdiomDatabaseOpenHelper(this), IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables and no views. Observers are notified only
        // for the four tables named here.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "idiom", "idiom_pinjie", "idiom_error", "idiom_story");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `idiom`");
            db.execSQL("DELETE FROM `idiom_pinjie`");
            db.execSQL("DELETE FROM `idiom_error`");
            db.execSQL("DELETE FROM `idiom_story`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint and VACUUM run after the transaction ends, so the deleted rows'
            // space is given back to the file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    public IdiomDao idiomDao() {
        // Double-checked locking on the volatile field means only one IdiomDao is ever built, even
        // when several threads call at once.
        if (_idiomDao == null) {
            synchronized (this) {
                if (_idiomDao == null) _idiomDao = new IdiomDao(this);
            }
        }
        return _idiomDao;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    public static void setOpenedDatabase(IdiomDatabase_Impl impl, SupportSQLiteDatabase db) {
        // Stores the opened database in Room's protected field on behalf of the open helper.
        impl.mDatabase = db;
    }

    // Room keeps one callback list; the drop, create and open steps each read it.
    public static List<? extends RoomDatabase.Callback> getCallbacks(IdiomDatabase_Impl impl) {
        return impl.mCallbacks;
    }
}
