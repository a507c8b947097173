/*
 * Robolectric tests for the one-stroke puzzle drawn on MyYibiGridView. touch sends a motion event
 * at the centre of a grid child, and drag sends one stroke of down, moves and up. The levels come
 * from YibiRoadProvider, and g.path holds the cells visited after the start cell, with
 * g.currentPosition as the stroke's end. The tests check that drawing each level's road passes it,
 * that the stroke only moves to open neighbours, and that dragging back or tapping undoes steps.
 * They also cover the help button and the back dialog's choices. The level is saved under
 * "Step_Num" in "stk_sp".
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import flc.ast.HomeActivityTest;
import flc.ast.R;
import flc.ast.utlis.MyYibiGridView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OneStepActivityTest {

    static void touch(MyYibiGridView g, int action, int pos) {
        View c = g.getChildAt(pos);
        // Uses the child's centre in the grid's own coordinates, so the touch falls inside that
        // cell.
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        g.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** One finger stroke: down on the first cell, moving through it and the others, lifted on the last. */
    static void drag(MyYibiGridView g, List<Integer> cells) {
        // The first cell gets both the down and a move. The test relies on the move onto the
        // stroke's current end adding nothing.
        touch(g, MotionEvent.ACTION_DOWN, cells.get(0));
        for (int cell : cells) touch(g, MotionEvent.ACTION_MOVE, cell);
        touch(g, MotionEvent.ACTION_UP, cells.get(cells.size() - 1));
        ShadowLooper.idleMainLooper();
    }

    static OneStepActivity start() {
        OneStepActivity a = Robolectric.buildActivity(OneStepActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    static int savedLevel() {
        // Defaults to -1 so a missing value is not mistaken for level index 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getInt("Step_Num", -1);
    }

    @Test
    public void everyShippedLevelIsPassedByDrawingItsRoadAndTheLastOffersOnlyAgain() {
        OneStepActivity a = start();
        MyYibiGridView g = a.mDataBinding.yibiView;
        // get(1) holds 30 roads, and the loop draws each one in turn.
        List<YibiRoad> levels = YibiRoadProvider.getRoadValuesList().get(1);
        assertEquals(30, levels.size());
        for (int i = 0; i < 30; i++) {
            YibiRoad road = levels.get(i);
            assertEquals("Level " + (i + 1), a.mDataBinding.tvLevel.getText().toString());
            assertEquals(i, savedLevel());
            // Each level has rows × columns children, and the blocked cells are exactly those
            // tagged "forbidden".
            assertEquals(road.getRows() * road.getColumns(), g.getChildCount());
            for (int p = 0; p < g.getChildCount(); p++) {
                assertEquals(road.isBlocked(p), "forbidden".equals(g.getChildAt(p).getTag()));
            }
            drag(g, road.getRoadList());
            // The path holds the road without its first cell, because the stroke starts on that
            // cell.
            assertEquals(road.getRoadList().subList(1, road.getRoadList().size()), g.path);
            Dialog pass = ShadowDialog.getLatestDialog();
            assertTrue("level " + (i + 1), pass.isShowing());
            View next = pass.findViewById(R.id.ivDialogNext), again = pass.findViewById(R.id.ivDialogAgain);
            // "Next" shows on levels 1–29 and "again" only on level 30.
            assertEquals(i < 29, next.getVisibility() == View.VISIBLE);
            assertEquals(i == 29, again.getVisibility() == View.VISIBLE);
            (i < 29 ? next : again).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(pass.isShowing());
        }
        // Passing level 30 with "again" toasts txt_all_pass, goes back to level 1, saves 0 and
        // clears the path.
        assertEquals(a.getString(R.string.txt_all_pass), ShadowToast.getTextOfLatestToast());
        assertEquals("Level 1", a.mDataBinding.tvLevel.getText().toString());
        assertEquals(0, savedLevel());
        assertTrue(g.path.isEmpty());
    }

    @Test
    public void strokeMovesOnlyToOpenNeighboursAndDraggingBackUndoes() {
        // level 1: 4 x 4, start at 3 (end of the first row), cell 5 blocked
        OneStepActivity a = start();
        MyYibiGridView g = a.mDataBinding.yibiView;
        // Cells are numbered row by row with 4 columns, so 3 ends the first row and 4 starts the
        // second. That makes 3 and 4 consecutive numbers but not neighbours.
        assertEquals(Arrays.asList(3, 2, 1, 0, 4), YibiRoadProvider.getRoadValuesList().get(1).get(0).getRoadList().subList(0, 5));
        assertEquals(View.INVISIBLE, g.getChildAt(5).getVisibility());

        drag(g, Arrays.asList(3, 4, 8, 12));        // 4 is across the row end, so nothing follows
        assertTrue(g.path.isEmpty());
        drag(g, Arrays.asList(3, 2, 6, 11));         // 11 is not next to 6
        assertEquals(Arrays.asList(2, 6), g.path);
        drag(g, Arrays.asList(6, 5, 4));             // blocked 5 is skipped, 4 is not next to 6
        assertEquals(Arrays.asList(2, 6), g.path);
        drag(g, Arrays.asList(6, 2, 1, 0, 4, 8));    // back onto 2 undoes 6, then on along the road
        assertEquals(Arrays.asList(2, 1, 0, 4, 8), g.path);
        // An undone cell has its tag cleared to null.
        assertEquals(null, g.getChildAt(6).getTag());
        drag(g, Arrays.asList(8, 4, 0));             // dragging back over the stroke
        assertEquals(Arrays.asList(2, 1), g.path);
        drag(g, Arrays.asList(1));                   // a stroke goes on from its end
        assertEquals(Arrays.asList(2, 1), g.path);
        touch(g, MotionEvent.ACTION_DOWN, 1);        // a tap on the end takes it back
        touch(g, MotionEvent.ACTION_UP, 1);
        assertEquals(Arrays.asList(2), g.path);
        assertEquals(2, g.currentPosition);
        // Level 1 has 16 cells minus blocked 5, which is 15 open, and 14 of them besides start 3.
        // This stroke reaches 13 of them and misses 9, so no pass dialog appears.
        drag(g, Arrays.asList(2, 1, 0, 4, 8, 12, 13, 14, 15, 11, 7, 6, 10));  // all but one open cell
        assertNull(ShadowDialog.getLatestDialog());
        touch(g, MotionEvent.ACTION_DOWN, 3);        // touching the start takes back the whole stroke
        assertTrue(g.path.isEmpty());
        assertEquals(3, g.currentPosition);
    }

    @Test
    public void helpRestartsTheGridAndDrawsTheRoadInOrder() {
        OneStepActivity a = start();
        MyYibiGridView g = a.mDataBinding.yibiView;
        List<Integer> road = YibiRoadProvider.getRoadValuesList().get(1).get(0).getRoadList();
        // 7 is directly below 3 and 6 is left of 7, so this partial stroke is valid before help is
        // pressed.
        drag(g, Arrays.asList(3, 7, 6));
        a.mDataBinding.ivHelp.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(g.path.size() > 1);
        // After help the path follows the road from its second cell, and the cells of the earlier
        // stroke, such as 7, are untagged.
        assertEquals(road.subList(1, g.path.size() + 1), g.path);
        assertEquals(null, g.getChildAt(7).getTag());
        assertEquals("Level 1", a.mDataBinding.tvLevel.getText().toString());
        // the first touch after help restarts the stroke from the start
        touch(g, MotionEvent.ACTION_DOWN, road.get(1));
        ShadowLooper.idleMainLooper();
        assertTrue(g.path.isEmpty());
        assertEquals(null, g.getChildAt(road.get(1)).getTag());
    }

    @Test
    public void backDialogGoesOnRestartsTheLevelOrGoesHome() {
        OneStepActivity a = start();
        MyYibiGridView g = a.mDataBinding.yibiView;
        // Drawing 3→2→1 leaves [2, 1], and "go on" keeps that stroke unchanged.
        drag(g, Arrays.asList(3, 2, 1));
        a.mDataBinding.ivBack.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivDialogGoOn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(2, 1), g.path);

        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        dialog = ShadowDialog.getLatestDialog();
        // "Restart" empties the path, clears cell 2's tag and stays on level 1.
        dialog.findViewById(R.id.ivDialogRestart).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(g.path.isEmpty());
        assertEquals(null, g.getChildAt(2).getTag());
        assertEquals("Level 1", a.mDataBinding.tvLevel.getText().toString());

        // "Home" leaves the screen, which HomeActivityTest.assertWentHome checks.
        a.mDataBinding.ivBack.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogHome).performClick();
        HomeActivityTest.assertWentHome(a);
    }
}
