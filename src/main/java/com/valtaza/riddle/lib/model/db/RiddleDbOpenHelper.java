/*
 * Opens riddle.db at version 1. Only when the file is first created does it build the three tables
 * and fill them from RiddleData.
 */
package com.valtaza.riddle.lib.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The riddle module's database: tables riddle, saying and twister of rows (kind, des, answer), filled from RiddleData. */
public class RiddleDbOpenHelper extends SQLiteOpenHelper {
    public RiddleDbOpenHelper(Context context) {
        super(context, "riddle.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        fill(db, "riddle", RiddleData.RIDDLES);
        fill(db, "saying", RiddleData.SAYINGS);
        fill(db, "twister", RiddleData.TWISTERS);
    }

    private static void fill(SQLiteDatabase db, String table, String[][] rows) {
        // The autoincrement id keeps each table in array order, which getByKind's ORDER BY id
        // depends on.
        db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, des TEXT, answer TEXT)");
        // The row's three strings bind to kind, des and answer in that order.
        for (String[] row : rows) db.execSQL("INSERT INTO " + table + " (kind, des, answer) VALUES (?, ?, ?)", row);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
