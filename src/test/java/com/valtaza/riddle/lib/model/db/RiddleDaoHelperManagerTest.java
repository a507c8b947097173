/*
 * Tests the riddle database helpers under Robolectric. The load helper turns the asynchronous
 * getByKind callback into a return value by idling the main looper until the callback has run. The
 * first test seeds the twister table to check filtering by kind, order and paging. The second
 * reads the shipped data for the twister, sayings and riddle screens.
 */
package com.valtaza.riddle.lib.model.db;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class RiddleDaoHelperManagerTest {

    /** Asks helper for rows of kind and waits for the callback; it must come on the main thread. */
    private static <T> List<T> load(RiddleDbHelper<T> helper, String kind, int offset, int count) throws InterruptedException {
        // A list of lists lets the lambda record each delivery, so the size check below also
        // catches a callback that runs twice.
        List<List<T>> result = new ArrayList<>();
        helper.getByKind(kind, offset, count, list -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            result.add(list);
        });
        // Polls up to 300 times with 10 ms sleeps, about three seconds, because the query runs off
        // the main thread and its callback only runs when the main looper is idled.
        for (int i = 0; i < 300 && result.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one delivery is required; none means the callback never reached the main thread
        // in time.
        assertEquals(1, result.size());
        return result.get(0);
    }

    @Test
    public void getByKindReturnsOnlyThatKindInOrderFromOffset() throws InterruptedException {
        RiddleDbOpenHelper open = new RiddleDbOpenHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = open.getWritableDatabase();
        // Clearing the table first means only the six rows below can match.
        db.delete("twister", null, null);
        String[][] rows = {{"A", "a1"}, {"B", "b1"}, {"A", "a2"}, {"A", "a3"}, {"B", "b2"}, {"A", "a4"}};
        // Each answer is its description plus "!", so the test can check that des and answer land
        // in the right Twister fields.
        for (String[] row : rows) db.execSQL("INSERT INTO twister (kind, des, answer) VALUES (?, ?, ?)", new Object[]{row[0], row[1], row[1] + "!"});
        open.close();

        // Kind A holds a1, a2, a3, a4 in insert order; offset 1 and count 2 must give a2 and a3,
        // skipping a1 and every B row.
        List<Twister> page = load(RiddleDaoHelperManager.getTwisterDbHelper(), "A", 1, 2);
        assertEquals(2, page.size());
        assertEquals("a2", page.get(0).getTwisterDes());
        assertEquals("a2!", page.get(0).getTwisterKey());
        assertEquals("a3", page.get(1).getTwisterDes());
        // A count of 80, beyond the two B rows, returns just those two.
        assertEquals(2, load(RiddleDaoHelperManager.getTwisterDbHelper(), "B", 0, 80).size());
    }

    @Test
    public void shippedDataFillsEachScreen() throws InterruptedException {
        List<Twister> twisters = load(RiddleDaoHelperManager.getTwisterDbHelper(), RuntimeEnvironment.getApplication().getString(R.string.twister_kind_5), 0, 80);
        List<Saying> sayings = load(RiddleDaoHelperManager.getSayingDbHelper(), RuntimeEnvironment.getApplication().getString(R.string.sayings_kind), 0, 80);
        List<Riddle> riddles = load(RiddleDaoHelperManager.getRiddleDbHelper(), RuntimeEnvironment.getApplication().getString(R.string.riddles_kind), 0, 80);
        assertTrue(twisters.size() >= 4);
        assertTrue(sayings.size() >= 4);
        // Distinct characters across all riddle answers are gathered, and every riddle description
        // must contain "(".
        Set<Character> characters = new HashSet<>();
        for (Riddle riddle : riddles) {
            assertTrue(riddle.getRiddleDes().contains("("));
            for (char c : riddle.getRiddleKey().toCharArray()) characters.add(c);
        }
        assertTrue(characters.size() >= 18);
    }
}
