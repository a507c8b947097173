/*
 * Inserts a three-character and a six-character idiom into the shared database. Checks that
 * IdiomIdsByLengthTask(3) returns exactly the ids of all three-character words, computed
 * separately from the table.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdiomIdsByLengthTaskTest {

    /**
     * Shared with RandomIdiomsTaskTest: inserts word with pinyin "py " + word and returns the new
     * row id; under CONFLICT_ABORT a clashing row fails the insert.
     */
    static int insert(SupportSQLiteDatabase db, String word) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("pinyin", "py " + word);
        return (int) db.insert("idiom", SQLiteDatabase.CONFLICT_ABORT, values);
    }

    @Test
    public void returnsTheIdsOfIdiomsOfThatLength() {
        SupportSQLiteDatabase db = IdiomDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase();
        int three = insert(db, "破天荒");
        insert(db, "百闻不如一见");
        Set<Integer> expected = new HashSet<>();
        // Expected ids come from Java String length over every row, so rows inserted earlier or by
        // seeding are counted too.
        try (Cursor c = db.query("select id, word from idiom")) {
            while (c.moveToNext()) if (c.getString(1).length() == 3) expected.add(c.getInt(0));
        }
        List<?> ids = (List<?>) new IdiomIdsByLengthTask(3).doAction();
        assertTrue(expected.contains(three));
        assertEquals(expected, new HashSet<>(ids));
        // Equal sizes rule out duplicate ids, which the set comparison alone would hide.
        assertEquals(expected.size(), ids.size());
    }
}
