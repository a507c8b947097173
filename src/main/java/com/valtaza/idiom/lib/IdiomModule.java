/*
 * Seeds the idiom database from IdiomSeed when the module starts. init hands fillDatabase to
 * RxUtil.get and passes its boolean to a ModuleVersionCallback that wraps the caller's callback.
 * fillDatabase is synchronized, so two calls within this process run one at a time and cannot both
 * find the table empty.
 */
package com.valtaza.idiom.lib;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.IdiomDatabaseHolder;
import app.layout.ModuleVersionCallback;

import com.valtaza.idiom.lib.model.db.IdiomSeed;

import handler.IdiomInitCallback;

import stark.common.basic.utils.RxUtil;

/** Sets up the idiom module: fills its database from the data shipped in IdiomSeed, off the main thread. */
public class IdiomModule {
    public static void init(IdiomInitCallback callback) {
        RxUtil.get(ok -> new ModuleVersionCallback(callback).onResult(ok), IdiomModule::fillDatabase);
    }

    /** Writes IdiomSeed into the database unless it already holds crosswords; false when that failed. */
    public static synchronized boolean fillDatabase() {
        try {
            SupportSQLiteDatabase db = IdiomDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase();
            try (Cursor c = db.query("select count(*) from idiom_pinjie")) {
                // A nonzero crossword count means seeding already happened, so nothing is
                // inserted. Only idiom_pinjie is counted, not the idiom table.
                if (c.moveToFirst() && c.getInt(0) > 0) return true;
            }
            // All inserts share one transaction. If any insert throws, endTransaction runs without
            // setTransactionSuccessful and rolls everything back, so the next run finds a count of
            // 0 and seeds again.
            db.beginTransaction();
            try {
                for (Object[] idiom : IdiomSeed.IDIOMS) {
                    db.execSQL("insert into idiom (word, pinyin, explanation, derivation, example, abbreviation) values (?, ?, ?, ?, ?, ?)", idiom);
                }
                for (int i = 0; i < IdiomSeed.PUZZLES.length; i++) {
                    // Puzzle ids follow array position from 1, so PUZZLES[0] is stored as id 1.
                    db.execSQL("insert into idiom_pinjie (id, content) values (?, ?)", new Object[]{i + 1, IdiomSeed.PUZZLES[i]});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
