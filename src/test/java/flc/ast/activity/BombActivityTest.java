/*
 * Drives BombActivity on a board of 35 cells. start writes the bomb count to the "stk_sp"
 * preferences under "Bomb_Num" before building the activity, so each test deals that many bombs.
 * cells reads the adapter's beans to find bomb and empty positions, and tap clicks a cell's cover
 * view. The tests cover dealing and hitting bombs, the count wheel dialog, and the back dialog
 * with go on, restart and home.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import flc.ast.HomeActivityTest;
import flc.ast.R;
import flc.ast.dialog.GameBackDialog;
import flc.ast.utlis.BombViewHolder;
import flc.ast.utlis.MyCrazyBombView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w420dp-h900dp")
public class BombActivityTest {

    private BombActivity start(int savedCount) {
        // commit writes synchronously, so the count is stored before the activity reads it while
        // it is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("stk_sp", 0).edit().putInt("Bomb_Num", savedCount).commit();
        return Robolectric.buildActivity(BombActivity.class).setup().get();
    }

    private static MyCrazyBombView board(BombActivity a) { return a.findViewById(R.id.bombView); }

    private static String label(BombActivity a) {
        return ((TextView) a.findViewById(R.id.tvBombNum)).getText().toString();
    }

    // positions holding a bomb (wanted = true) or none
    private static List<Integer> cells(BombActivity a, boolean wanted) {
        List<Integer> found = new ArrayList<>();
        // Every position is checked, so the result lists all bombs or all empty cells in position
        // order.
        for (int i = 0; i < board(a).adapter.getItemCount(); i++) {
            if (((MyCrazyBombView.DataBean) board(a).adapter.beans.get(i)).hasBomb == wanted) found.add(i);
        }
        return found;
    }

    private static View cover(BombActivity a, int position) {
        // Idling first lets pending layout after a tap or a new deal create the holders before one
        // is looked up.
        ShadowLooper.idleMainLooper();
        return ((BombViewHolder) board(a).recyclerView.findViewHolderForAdapterPosition(position)).coverView;
    }

    private static void tap(BombActivity a, int position) {
        cover(a, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingCellsFindsTheSavedNumberOfBombs() {
        BombActivity a = start(2);
        assertEquals("Bombs: 2", label(a));
        // 35 cells in 5 columns make a board of 7 rows.
        assertEquals(35, board(a).adapter.getItemCount());
        assertEquals(5, ((GridLayoutManager) board(a).recyclerView.getLayoutManager()).getSpanCount());
        List<Integer> bombs = cells(a, true);
        assertEquals(2, bombs.size());

        // The first empty cell is used; opening it only hides its cover and shows no dialog.
        int empty = cells(a, false).get(0);
        tap(a, empty);
        assertEquals(View.INVISIBLE, cover(a, empty).getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // first hit: one left, the dialog offers to go on
        tap(a, bombs.get(0));
        // This dialog instance is shown again for the last hit, which is why result is checked
        // again further down.
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("Bombs: 1", label(a));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ivBombGoOn).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ivBombAgain).getVisibility());
        result.findViewById(R.id.ivBombGoOn).performClick();
        assertFalse(result.isShowing());

        // the hits reach the count on the last covered cell: only "again" is offered, and it deals a new board
        for (int cell : cells(a, false)) tap(a, cell);
        // Every empty cell is already open, so the second bomb is the last covered cell, and the
        // label counts down to 0.
        tap(a, bombs.get(1));
        assertEquals("Bombs: 0", label(a));
        assertTrue(result.isShowing());
        assertEquals(View.GONE, result.findViewById(R.id.ivBombGoOn).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ivBombAgain).getVisibility());
        result.findViewById(R.id.ivBombAgain).performClick();
        assertFalse(result.isShowing());
        // "Again" restores the saved count of 2, deals two new bombs and covers the opened cell
        // again.
        assertEquals("Bombs: 2", label(a));
        assertEquals(2, cells(a, true).size());
        assertEquals(View.VISIBLE, cover(a, empty).getVisibility());
    }

    /**
     * The finger offset is the item count times a per-item height scaled by screen density; a
     * negative count drags up. DOWN, MOVE and UP share one timestamp.
     */
    private static void drag(WheelView wheel, float items) {
        float dy = items * (19 * 2.5f * wheel.getResources().getDisplayMetrics().density + 1);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
    }

    @Test
    public void setCountWheelPicksOneToTenAndDealsThatMany() {
        BombActivity a = start(3);
        a.findViewById(R.id.ivSetBomb).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        WheelView wheel = set.findViewById(R.id.wheelNum);
        assertTrue(set.isShowing());
        // The wheel starts at "1", so "3" sits at index 2 and "4" at index 3.
        assertEquals(2, wheel.getCurrentItem());   // "3"
        drag(wheel, -1);                             // up one: "4"
        set.findViewById(R.id.ivConfirm).performClick();
        assertFalse(set.isShowing());
        // Confirm saves the picked count, updates the label and deals that many bombs at once.
        assertEquals(4, a.getSharedPreferences("stk_sp", 0).getInt("Bomb_Num", 0));
        assertEquals("Bombs: 4", label(a));
        assertEquals(4, cells(a, true).size());

        // the wheel holds exactly "1".."10": down from "1" turns to "10", up from "10" to "1"
        a.findViewById(R.id.ivSetBomb).performClick();
        // Reopening shows the saved "4" at index 3; the drag ends at index 9, "10", and confirming
        // deals ten bombs.
        assertEquals(3, wheel.getCurrentItem());
        drag(wheel, 4);
        assertEquals(9, wheel.getCurrentItem());
        set.findViewById(R.id.ivConfirm).performClick();
        assertEquals(10, cells(a, true).size());
        a.findViewById(R.id.ivSetBomb).performClick();
        drag(wheel, -1);
        // Up one from "10" lands on index 0, "1"; cancel then closes the dialog and leaves the
        // saved count at 10.
        assertEquals(0, wheel.getCurrentItem());
        set.findViewById(R.id.ivCancel).performClick();
        assertFalse(set.isShowing());
        assertEquals(10, a.getSharedPreferences("stk_sp", 0).getInt("Bomb_Num", 0));
    }

    @Test
    public void backOpensTheBackDialogWithGoOnRestartAndHome() {
        // Five bombs; one empty cell is opened so that go on and restart can be told apart.
        BombActivity a = start(5);
        int empty = cells(a, false).get(0);
        tap(a, empty);

        // The back key is sent as a down and up pair, and it opens the back dialog instead of
        // finishing the activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back instanceof GameBackDialog && back.isShowing());
        assertFalse(a.isFinishing());
        back.findViewById(R.id.ivDialogGoOn).performClick();
        assertFalse(back.isShowing());
        // Go on keeps the board as it was: the opened cell is still uncovered.
        assertEquals(View.INVISIBLE, cover(a, empty).getVisibility());

        a.findViewById(R.id.ivBack).performClick();
        back = ShadowDialog.getLatestDialog();
        back.findViewById(R.id.ivDialogRestart).performClick();
        assertFalse(back.isShowing());
        // Restart deals again, so the opened cell is covered once more.
        assertEquals(View.VISIBLE, cover(a, empty).getVisibility());

        a.findViewById(R.id.ivBack).performClick();
        back = ShadowDialog.getLatestDialog();
        back.findViewById(R.id.ivDialogHome).performClick();
        assertFalse(back.isShowing());
        // Home must start the single-task HomeActivity.
        HomeActivityTest.assertWentHome(a);
    }
}
