/*
 * Robolectric tests that drive the 2048 activity through its GameView and check the score labels,
 * the best score kept in G2048PrefUtil, and the dialogs. swipeLeft sends a touch down and a touch
 * up to make a left swipe, and resumeGame sets the board and score directly so each merge result
 * is known in advance. Dialogs are fetched with ShadowDialog.getLatestDialog and their buttons
 * pressed through click. The first test relaunches the activity to check that a game left with the
 * home button comes back with its cells and score. The second test covers the restart button and
 * the lost-game dialog.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.valtaza.game2048.lib.util.G2048PrefUtil;
import com.valtaza.game2048.lib.view.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.dialog.FailGameDialog;
import flc.ast.dialog.GameBackDialog;

@RunWith(RobolectricTestRunner.class)
public class G2048ActivityTest {

    /**
     * Both events share one timestamp and no MOVE is sent, so the view must read the swipe from
     * down and up alone: x falls by 230 px while y changes by only 10 px, which makes it a
     * leftward swipe.
     */
    static void swipeLeft(GameView view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 110, 0));
    }

    /**
     * Counts the non-zero cells among the 16 board values. After a move this shows whether exactly
     * one new tile appeared: [2,2,0,…] merges to a single 4, and one spawned tile makes 2.
     */
    static int tiles(GameView view) {
        int n = 0;
        for (int v : view.getCurrentProcess()) if (v != 0) n++;
        return n;
    }

    /**
     * Returns the same dialog so a caller can assert isShowing right after the click.
     */
    static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        return dialog;
    }

    @Test
    public void swipesScoreBestIsSavedOnlyWhenHigherAndHomeKeepsTheGameForNextTime() {
        // Seeds a best score of 8 before launch, so the new game shows 0 for the current score and
        // 8 for the best.
        G2048PrefUtil.saveHistoryMaxScore(8);
        G2048Activity game = Robolectric.buildActivity(G2048Activity.class).setup().get();
        GameView board = game.mDataBinding.b;
        assertEquals("0", game.mDataBinding.e.getText().toString());
        assertEquals("8", game.mDataBinding.d.getText().toString());
        // A new game always starts with two tiles on the board.
        assertEquals(2, tiles(board));

        // The row 2,2 merges left into a 4 in cell 0, making the score 0 + 4 = 4. That is below
        // the best of 8, so neither the best label nor the stored value changes.
        board.resumeGame(Arrays.asList(2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), 0);
        swipeLeft(board);
        assertEquals(4, (int) board.getCurrentProcess().get(0));
        assertEquals(2, tiles(board));
        assertEquals("4", game.mDataBinding.e.getText().toString());
        assertEquals("8", game.mDataBinding.d.getText().toString());
        assertEquals(8, G2048PrefUtil.getHistoryMaxScore());

        // 4,4 → 8 and 2,2 → 4 add 12 to the score of 4, giving 16. That passes the best of 8, so
        // the best label and the stored best both become 16.
        board.resumeGame(Arrays.asList(4, 4, 0, 0, 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), 4);
        swipeLeft(board);
        assertEquals("16", game.mDataBinding.e.getText().toString());
        assertEquals("16", game.mDataBinding.d.getText().toString());
        assertEquals(16, G2048PrefUtil.getHistoryMaxScore());

        // the back button asks; go on closes the dialog and the game stays
        game.mDataBinding.c.performClick();
        // The back button opens the back dialog, and "go on" only closes it.
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back instanceof GameBackDialog && back.isShowing());
        assertFalse(click(back, R.id.ivDialogGoOn).isShowing());
        assertFalse(game.isFinishing());

        // system back, then home: the unfinished game is kept and the screen closes
        List<Integer> cells = board.getCurrentProcess();
        game.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogHome);
        assertTrue(game.isFinishing());

        // This is a second activity instance in the same test. It can only show these values if
        // the first instance saved them when home was chosen.
        G2048Activity again = Robolectric.buildActivity(G2048Activity.class).setup().get();
        assertEquals(cells, again.mDataBinding.b.getCurrentProcess());
        assertEquals("16", again.mDataBinding.e.getText().toString());
        assertEquals("16", again.mDataBinding.d.getText().toString());
    }

    @Test
    public void restartClearsTheBoardAndALostGameOffersAgain() {
        G2048Activity game = Robolectric.buildActivity(G2048Activity.class).setup().get();
        GameView board = game.mDataBinding.b;
        // A score of 40 plus the 4 from merging 2,2 gives the asserted 44.
        board.resumeGame(Arrays.asList(2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), 40);
        swipeLeft(board);
        assertEquals("44", game.mDataBinding.e.getText().toString());
        game.onBackPressed();
        // Restart closes the dialog, resets the label and getCurScore to 0, and deals a fresh
        // board of two tiles.
        assertFalse(click(ShadowDialog.getLatestDialog(), R.id.ivDialogRestart).isShowing());
        assertEquals("0", game.mDataBinding.e.getText().toString());
        assertEquals(0, board.getCurScore());
        assertEquals(2, tiles(board));

        // full, but two equal tiles touch (column 3): play goes on
        board.resumeGame(Arrays.asList(2, 4, 2, 4, 4, 2, 4, 8, 2, 4, 2, 8, 4, 2, 4, 2), 40);
        // Every cell is filled, but cells 7 and 11 both hold 8 and are stacked vertically, so a
        // move is still possible.
        assertFalse(board.isGameOver());
        // the last free cell is filled by the move and nothing can merge: the fail dialog
        board.resumeGame(Arrays.asList(2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 64, 8, 0, 16, 32), 40);
        // The bottom row 8,0,16,32 slides left to 8,16,32 and the new tile fills cell 15. Its
        // neighbours are 64 above and 32 to the left, so a new 2 or 4 cannot merge with either and
        // the game is over.
        swipeLeft(board);
        assertTrue(board.isGameOver());
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof FailGameDialog && fail.isShowing());
        // "Again" closes the fail dialog, clears the game-over state, and starts a new board with
        // score 0 and two tiles.
        assertFalse(click(fail, R.id.ivDialogAgain).isShowing());
        assertFalse(board.isGameOver());
        assertEquals("0", game.mDataBinding.e.getText().toString());
        assertEquals(2, tiles(board));
    }
}
