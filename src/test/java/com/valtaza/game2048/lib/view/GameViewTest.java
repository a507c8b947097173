/*
 * Tests the GameView board by itself. The board is filled through resumeGame with sixteen cells in
 * row-major order and a score, and then moved with move codes or synthetic swipes. A listener
 * installed in the instance initialiser logs every callback as a string in told, so each test can
 * check what the view reported and in which order. tiles counts the non-zero cells to tell whether
 * a move added a tile.
 */
package com.valtaza.game2048.lib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import game2048.GameStateListener;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    /**
     * This is per-instance state, and JUnit creates a new instance for each test, so every test
     * starts with an empty log.
     */
    private final List<String> told = new ArrayList<>();
    private final GameView view = new GameView(RuntimeEnvironment.getApplication(), null);

    {
        view.setListener(new GameStateListener() {
            public void onGameStateChanged(int score, List cells) { told.add("state " + score + " " + cells); }
            public void onGameReset() { told.add("reset"); }
            public void onScoreChanged(int score) { told.add("score " + score); }
            public void onGameOver() { told.add("over"); }
        });
    }

    /**
     * The count shows whether a move added a tile. For example, the three tiles in the second test
     * become 4 after a move without a merge.
     */
    private int tiles() {
        int n = 0;
        for (int v : view.getCurrentProcess()) if (v != 0) n++;
        return n;
    }

    @Test
    public void eachTileMergesOncePerMoveAndTheScoreAddsTheMergedValues() {
        // The rows are 2,2,2,2; 2,2,4,0; 4,0,4,8. Moving left gives 4,4; 4,4 (the new 4 does not
        // merge again); 8,8 (the merged 8 does not merge with the old 8). The merged values add 8
        // + 4 + 8 to the starting 10, giving 30. Six tiles plus one new tile make 7.
        List<Integer> start = Arrays.asList(2, 2, 2, 2, 2, 2, 4, 0, 4, 0, 4, 8, 0, 0, 0, 0);
        view.resumeGame(start, 10);
        assertTrue(view.move(0));
        List<Integer> cells = view.getCurrentProcess();
        assertEquals(Arrays.asList(4, 4), cells.subList(0, 2));
        assertEquals(Arrays.asList(4, 4), cells.subList(4, 6));
        assertEquals(Arrays.asList(8, 8), cells.subList(8, 10));
        assertEquals(7, tiles());
        assertEquals(10 + 8 + 4 + 8, view.getCurScore());
        // the listener hears the board before the move, then the new score
        assertEquals(Arrays.asList("state 10 " + start, "score 30"), told);
    }

    @Test
    public void aMoveThatChangesNothingAddsNoTileAndTellsNothing() {
        List<Integer> start = Arrays.asList(2, 4, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        view.resumeGame(start, 0);
        // move(0) and move(2) both leave this board as it is and return false, and neither calls
        // the listener.
        assertFalse(view.move(0));
        assertFalse(view.move(2));
        assertEquals(start, view.getCurrentProcess());
        assertTrue(told.isEmpty());
        // a move without a merge adds a tile but no score
        assertTrue(view.move(1));
        assertEquals(4, tiles());
        // Only one callback follows, because no merge means the score does not change.
        assertEquals(1, told.size());
    }

    @Test
    public void swipesSlideTowardsTheirDirection() {
        float[][] swipes = {{200, 0}, {-200, 0}, {0, 200}, {0, -200}};
        // Indices are row * 4 + column. A right swipe carries cell 0 to 3, a left swipe carries 15
        // to 12, a down swipe carries 0 to 12, and an up swipe carries 15 to 3.
        int[] from = {0, 15, 0, 15}, to = {3, 12, 12, 3};
        for (int i = 0; i < swipes.length; i++) {
            Integer[] cells = new Integer[16];
            Arrays.fill(cells, 0);
            cells[from[i]] = 64;
            view.resumeGame(Arrays.asList(cells), 0);
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
            // Down and up share one timestamp, so the swipe is judged by its 200-pixel offset
            // alone.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300 + swipes[i][0], 300 + swipes[i][1], 0));
            assertEquals(64, (int) view.getCurrentProcess().get(to[i]));
        }
        // a tap is no swipe
        List<Integer> before = view.getCurrentProcess();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        // A shift of 5 by 2 pixels counts as a tap and leaves the board unchanged.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 305, 302, 0));
        assertEquals(before, view.getCurrentProcess());
    }
}
