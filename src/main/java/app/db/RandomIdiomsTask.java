/*
 * Picks up to count idioms in random order, skipping any id listed in excludedIds, and turns each
 * row into an Idiom bean. The SQL is built at run time because the number of excluded ids varies,
 * and the rows come back as an ArrayList from an RxUtil action.
 */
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

    public final List<Integer> excludedIds;
    public final int count;

    public RandomIdiomsTask(int count, List<Integer> excludedIds) {
        this.excludedIds = excludedIds;
        this.count = count;
    }

    @Override
    public Object doAction() {
        IdiomDao idiomDao = IdiomDbHelper.idiomDao();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("select * from idiom where id not in (");
        int bindIndex = 1;
        int size = excludedIds.size();
        // One placeholder per excluded id: for excludedIds [3, 7] and count 5 the text becomes
        // "select * from idiom where id not in (?,?) order by random() limit ?", with 3 and 7
        // bound at indices 1 and 2 and 5 at index 3.
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") order by random() limit ");
        newStringBuilder.append("?");
        // The argument count is size + 1 because the limit is bound too; excludedIds must not be
        // null, since size() is called on it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 1);
        // bindIndex starts at 1 because SQLite parameters are 1-based.
        for (Integer num : excludedIds) {
            if (num == null) {
                acquire.bindNull(bindIndex);
            } else {
                acquire.bindLong(bindIndex, num.intValue());
            }
            bindIndex++;
        }
        acquire.bindLong(size + 1, this.count);
        idiomDao.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(idiomDao.database, acquire, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int derivationColumn = CursorUtil.getColumnIndexOrThrow(query, "derivation");
            int exampleColumn = CursorUtil.getColumnIndexOrThrow(query, "example");
            int explanationColumn = CursorUtil.getColumnIndexOrThrow(query, "explanation");
            int pinyinColumn = CursorUtil.getColumnIndexOrThrow(query, "pinyin");
            int wordColumn = CursorUtil.getColumnIndexOrThrow(query, "word");
            int abbreviationColumn = CursorUtil.getColumnIndexOrThrow(query, "abbreviation");
            // LIMIT only caps the count, so fewer rows come back when fewer idioms remain after
            // exclusion, and no rows give an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Idiom idiom = new Idiom();
                // id is read without a null check because the schema declares it NOT NULL; the
                // text columns map SQL NULL to a null field.
                idiom.setId(query.getInt(idColumn));
                idiom.setDerivation(query.isNull(derivationColumn) ? null : query.getString(derivationColumn));
                idiom.setExample(query.isNull(exampleColumn) ? null : query.getString(exampleColumn));
                idiom.setExplanation(query.isNull(explanationColumn) ? null : query.getString(explanationColumn));
                idiom.setPinyin(query.isNull(pinyinColumn) ? null : query.getString(pinyinColumn));
                idiom.setWord(query.isNull(wordColumn) ? null : query.getString(wordColumn));
                idiom.setAbbreviation(query.isNull(abbreviationColumn) ? null : query.getString(abbreviationColumn));
                arrayList.add(idiom);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
