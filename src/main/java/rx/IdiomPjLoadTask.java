/*
 * Runs as an RxUtil action: doAction first fills the idiom database, then pages through
 * idiom_pinjie in id order. It returns up to count rows after skipping offset rows, each read as
 * an IdiomPj of id and content.
 */
package rx;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.IdiomDao;

import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/** Loads count idiom crosswords (idiom_pinjie) by id, skipping the first offset. */
public final class IdiomPjLoadTask implements RxUtil.IActionCallback<List<IdiomPj>> {
    public final int count;
    public final int offset;

    public IdiomPjLoadTask(int count, int offset) {
        this.count = count;
        this.offset = offset;
    }

    @Override
    public List<IdiomPj> doAction() {
        IdiomModule.fillDatabase();
        IdiomDao idiomDao = IdiomDbHelper.idiomDao();
        // Two placeholders: limit gets count and offset gets offset, so count 10 with offset 20
        // yields the 21st to 30th rows by id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id, content from idiom_pinjie order by id limit ? offset ?", 2);
        query.bindLong(1, count);
        query.bindLong(2, offset);
        idiomDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(idiomDao.database, query, false, null);
        try {
            List<IdiomPj> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) list.add(new IdiomPj(cursor.getInt(0), cursor.getString(1)));
            return list;
        } finally {
            // The cursor and the pooled Room query are both released even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
    }
}
