/*
 * Starts the idiom module the way the app does. Checks that IdiomDatabaseHolder hands out one
 * instance with one database. That database ends up holding every seed puzzle and exactly one row
 * per seed idiom.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.db.IdiomDatabase;
import com.valtaza.idiom.lib.model.db.IdiomSeed;

import handler.IdiomInitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IdiomDatabaseHolderTest {

    @Test
    public void moduleFillsTheOneDatabase() throws Exception {
        // as the Brain tab starts the idiom module
        IdiomModule.init(new IdiomInitCallback());
        IdiomDatabase database = IdiomDatabaseHolder.getInstance().database;
        assertSame(IdiomDatabaseHolder.getInstance(), IdiomDatabaseHolder.getInstance());
        assertSame(database, IdiomDatabaseHolder.getInstance().database);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Seeding may finish off the test thread: the loop polls up to 200 times, 20 ms apart with
        // the main looper idled, about 4 s in all, until the puzzle count reaches the seed length.
        for (int i = 0; i < 200 && count(db, "select count(*) from idiom_pinjie") < IdiomSeed.PUZZLES.length; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(IdiomSeed.PUZZLES.length, count(db, "select count(*) from idiom_pinjie"));
        // Exactly one row per word also shows that seeding added no duplicates.
        for (Object[] idiom : IdiomSeed.IDIOMS) {
            assertEquals(1, count(db, "select count(*) from idiom where word = ?", idiom[0]));
        }
    }

    private static int count(SupportSQLiteDatabase db, String sql, Object... args) {
        try (Cursor c = db.query(sql, args)) {
            // An empty result counts as 0.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
