/*
 * Queries the ids of every idiom whose word is exactly wordLength characters long and returns them
 * as an ArrayList of Integer from an RxUtil action.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class IdiomIdsByLengthTask implements RxUtil.IActionCallback {

    public final int wordLength;

    public IdiomIdsByLengthTask(int wordLength) {
        this.wordLength = wordLength;
    }

    @Override
    public Object doAction() {
        IdiomDao idiomDao = IdiomDbHelper.idiomDao();
        // SQLite length() counts the characters of text, so a four-character word matches
        // wordLength 4; a NULL word has NULL length and never matches.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select id from idiom where length(word)==?", 1);
        acquire.bindLong(1, this.wordLength);
        idiomDao.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(idiomDao.database, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if reading throws.
            query.close();
            acquire.release();
        }
    }
}
