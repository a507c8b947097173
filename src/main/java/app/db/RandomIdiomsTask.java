package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class RandomIdiomsTask implements RxUtil.IActionCallback {

    public final List excludedIds;
    public final int count;

    /**
     * Takes the count first and the exclusion list second, the reverse of the field order. A null
     * list throws at size().
     */
    public RandomIdiomsTask(int i, List<Integer> list) {
        this.excludedIds = list;
        this.count = i;
    }

    @Override
    public Object doAction() {
        IdiomDao idiomDao = (IdiomDao) IdiomDbHelper.idiomDao();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // With three excluded ids this builds "not in (?,?,?) order by random() limit ?". An empty
        // list gives "not in ()".
        newStringBuilder.append("select * from idiom where id not in (");
        int i = 1;
        List<Integer> list = excludedIds;
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") order by random() limit ");
        newStringBuilder.append("?");
        // One binding per excluded id plus one for the limit. Three ids need four bindings, with
        // the limit at index 4.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 1);
        for (Integer num : list) {
            // A null entry is bound as NULL. In SQL, "id not in (..., NULL)" is never true, so
            // such a list returns no rows.
            if (num == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, num.intValue());
            }
            // Bind indexes are 1-based and follow list order.
            i++;
        }
        // The limit is always bound last. A count of 0 returns an empty list, and a negative count
        // means no limit in SQLite.
        acquire.bindLong(size + 1, this.count);
        // Throws if called inside a suspending transaction.
        idiomDao.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(idiomDao.database, acquire, false, null);
        try {
            // Columns are found by name once, so the column order of select * does not matter. A
            // missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "derivation");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "example");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "explanation");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pinyin");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "word");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Idiom idiom = new Idiom();
                // id is read without a null check because the column is the NOT NULL primary key.
                idiom.setId(query.getInt(columnIndexOrThrow));
                // Nullable text columns map NULL to a null field instead of an empty string.
                idiom.setDerivation(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                idiom.setExample(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                idiom.setExplanation(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                idiom.setPinyin(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                idiom.setWord(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                idiom.setAbbreviation(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                arrayList.add(idiom);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            query.close();
            acquire.release();
        }
    }
}
