package com.valtaza.riddle.lib.model.db;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/** Reads one kind of riddle-module rows (kind, description, key) as beans of type T. */
public class RiddleDbHelper<T> {
    public interface Maker<T> {
        T make(String des, String key);
    }

    private final String[][] rows;
    private final Maker<T> maker;

    public RiddleDbHelper(String[][] rows, Maker<T> maker) {
        this.rows = rows;
        this.maker = maker;
    }

    /** Delivers on the main thread up to count rows of the kind, after skipping offset of them. */
    public void getByKind(String kind, int offset, int count, IRetCallback<List<T>> callback) {
        RxUtil.get(callback, () -> {
            List<T> list = new ArrayList<>();
            int skip = offset;
            for (String[] row : rows) {
                if (list.size() >= count) break;
                if (row[0].equals(kind) && skip-- <= 0) list.add(maker.make(row[1], row[2]));
            }
            return list;
        });
    }
}
