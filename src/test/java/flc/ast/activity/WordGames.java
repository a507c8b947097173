/*
 * Shared helpers for the word-game tests. `put` rewrites a table of the riddle database. `save`
 * and `saved` write and read ints in the `stk_sp` preferences. `open` goes from the home screen
 * through the Brain tab and a tile to the game screen, building that screen from the intent the
 * tap produced. The remaining helpers read texts, backgrounds, the dialog on show and the answer
 * choices.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.valtaza.riddle.lib.model.db.RiddleDbOpenHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flc.ast.HomeActivity;
import flc.ast.R;

/** Test support for the Brain tab's word games: their data, their start, their screens. */
final class WordGames {
    /** Replaces the rows of a riddle-database table by rows of kind: description, answer, description, answer... */
    static void put(String table, String kind, String... desAnswer) {
        // Each call opens and closes its own helper, so the rows are on disk before a screen opens
        // the database.
        RiddleDbOpenHelper helper = new RiddleDbOpenHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(table, null, null);
        // Arguments come in (description, answer) pairs, so their count must be even.
        for (int i = 0; i < desAnswer.length; i += 2) {
            db.execSQL("INSERT INTO " + table + " (kind, des, answer) VALUES (?, ?, ?)", new Object[]{kind, desAnswer[i], desAnswer[i + 1]});
        }
        helper.close();
    }

    static int saved(String key) {
        // Returns −1 when the key has never been stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getInt(key, -1);
    }

    static void save(String key, int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("stk_sp", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /** Opens the Brain tab, taps the tile and starts the screen it asks for; waits until the view waitId shows text. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(int tile, int waitId) throws InterruptedException {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabBrain).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(tile).performClick();
        // Robolectric records the intent instead of launching it; the target class is taken from
        // its component.
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        A screen;
        try {
            // The cast is unchecked, so the caller's type parameter must match the activity the
            // tile starts.
            screen = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        TextView shown = screen.findViewById(waitId);
        // Waits in real time as well as idling the looper, in up to 200 rounds of 10 ms (about 2
        // s). It returns even if the view is still empty.
        for (int i = 0; i < 200 && shown.getText().length() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    static void after(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static int background(View view) {
        // Gives the resource id the background drawable was created from, so tests can compare it
        // with `R.drawable` ids.
        return Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view among ids whose text is text. */
    static TextView find(Activity screen, String text, int... ids) {
        for (int id : ids) if (text(screen, id).equals(text)) return screen.findViewById(id);
        throw new AssertionError(text + " not among the choices");
    }

    static Dialog latestShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was ever created or the latest one has been dismissed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The four choices show exactly the given texts. */
    static void assertChoices(Activity screen, int[] ids, String... expected) {
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int id : ids) shown.add(text(screen, id));
        // Comparing sets ignores the order of the choices.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(expected)), shown);
    }
}
