package com.valtaza.riddle.lib.model.db;

import android.database.Cursor;

import com.blankj.utilcode.util.g_2;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/** Reads one table of the riddle database (rows of kind, description, answer) as beans of type T. */
public class RiddleDbHelper<T> {
    public interface Maker<T> {
        T make(String des, String key);
    }

    private final String table;
    private final Maker<T> maker;

    public RiddleDbHelper(String table, Maker<T> maker) {
        this.table = table;
        this.maker = maker;
    }

    /** Delivers on the main thread up to count rows of the kind in stored order, after skipping offset of them. */
    public void getByKind(String kind, int offset, int count, IRetCallback<List<T>> callback) {
        RxUtil.get(callback, () -> {
            List<T> list = new ArrayList<>();
            synchronized (RiddleDbHelper.class) {
                RiddleDbOpenHelper helper = new RiddleDbOpenHelper(g_2.o());
                try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT des, answer FROM " + table
                        + " WHERE kind = ? ORDER BY id LIMIT ? OFFSET ?", new String[]{kind, "" + count, "" + offset})) {
                    while (c.moveToNext()) list.add(maker.make(c.getString(0), c.getString(1)));
                } finally {
                    helper.close();
                }
            }
            return list;
        });
    }
}
