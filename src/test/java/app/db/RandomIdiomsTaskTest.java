/*
 * Checks RandomIdiomsTask(count, excluded) after two new idioms are inserted and every other id is
 * excluded. It must return only those two, capped by count, with id, word and pinyin read back.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomIdiomsTaskTest {

    /**
     * doAction is read as an untyped result, hence the unchecked cast to List<Idiom>.
     */
    @SuppressWarnings("unchecked")
    private static List<Idiom> run(int count, List<Integer> excluded) {
        return (List<Idiom>) new RandomIdiomsTask(count, excluded).doAction();
    }

    @Test
    public void returnsUpToCountIdiomsOutsideTheExcludedIds() {
        SupportSQLiteDatabase db = IdiomDatabaseHolder.getInstance().database.getOpenHelper().getWritableDatabase();
        int a = IdiomIdsByLengthTaskTest.insert(db, "画龙点睛");
        int b = IdiomIdsByLengthTaskTest.insert(db, "画蛇添足");
        List<Integer> excluded = new ArrayList<>();
        try (Cursor c = db.query("select id from idiom")) {
            while (c.moveToNext()) excluded.add(c.getInt(0));
        }
        // Excluding every id but the two new ones makes them the only candidates, whatever else
        // the shared database holds.
        excluded.removeAll(Arrays.asList(a, b));

        List<Idiom> both = run(5, excluded);
        assertEquals(2, both.size());
        // The order may vary, so the row with id a is found first and b is taken from the other
        // row.
        Idiom first = both.get(0).id == a ? both.get(0) : both.get(1);
        assertEquals(a, first.id);
        assertEquals("画龙点睛", first.word);
        assertEquals("py 画龙点睛", first.pinyin);
        assertEquals(b, (first == both.get(0) ? both.get(1) : both.get(0)).id);

        // Count 1 must pick one of the two, and either may come.
        List<Idiom> one = run(1, excluded);
        assertEquals(1, one.size());
        assertTrue(one.get(0).id == a || one.get(0).id == b);
        // nothing excluded: just the limit
        assertEquals(2, run(2, Collections.emptyList()).size());
    }
}
