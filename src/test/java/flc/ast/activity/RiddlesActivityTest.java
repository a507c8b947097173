/*
 * Tests the riddle screen over ten riddles written to the `riddle` table before each test. The
 * saved `Riddles_Num` value picks the starting riddle, and solving a riddle stores the next index.
 * The character grid and the answer slots are read from the children of their recycler views once
 * the looper has run. Tapping a grid cell fills the next slot and hides that cell; tapping a
 * filled slot empties it and shows the cell again. A correct answer opens `PassQueDialog` and
 * advances. On the last riddle, completing the answer instead shows a dialog with only "again",
 * which returns to the first riddle.
 */
package flc.ast.activity;

import static flc.ast.activity.WordGames.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import flc.ast.R;
import flc.ast.dialog.PassQueDialog;

@RunWith(RobolectricTestRunner.class)
public class RiddlesActivityTest {
    private RiddlesActivity screen;

    @Before
    public void tenRiddlesOfTwentyCharacters() {
        // Each description has the form "谜N(打…)". The screen shows the part before the parentheses
        // as the question and the part inside them as the hint.
        put("riddle", "字谜", "谜一(打二字)", "东西", "谜二(打两个字)", "上下", "谜三(打二字)", "左右", "谜四(打二字)", "前后",
                "谜五(打二字)", "南北", "谜六(打二字)", "春夏", "谜七(打二字)", "秋冬", "谜八(打二字)", "日月",
                "谜九(打二字)", "山水", "谜十(打二字)", "大小");
    }

    private void open(int savedRiddle) throws InterruptedException {
        // Progress must be stored before the screen opens, since the screen reads it when it
        // starts.
        save("Riddles_Num", savedRiddle);
        screen = WordGames.open(R.id.cslRiddle, R.id.tvQuestion);
    }

    /** The text views of a list's rows, as laid out. */
    private List<TextView> cells(int list, int cell) {
        // Lets 20 ms of looper time pass so both lists have laid out their rows before the
        // children are read.
        after(20);
        RecyclerView rv = screen.findViewById(list);
        List<TextView> cells = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) cells.add(rv.getChildAt(i).findViewById(cell));
        return cells;
    }

    private List<TextView> slots() {
        return cells(R.id.rvSelOptions, R.id.tvWordOption);
    }

    private TextView gridCell(String character) {
        for (TextView cell : cells(R.id.rvOptions, R.id.tvSelOption)) if (cell.getText().toString().equals(character)) return cell;
        throw new AssertionError(character + " not in the grid");
    }

    private void tap(TextView cell) {
        ((View) cell.getParent()).performClick();
    }

    private String slotText() {
        StringBuilder s = new StringBuilder();
        for (TextView slot : slots()) s.append(slot.getText()).append('|');
        return s.toString();
    }

    @Test
    public void savedRiddleFillEmptyAndSolve() throws InterruptedException {
        open(1);
        // The riddle number shown is the saved index plus one.
        assertEquals("Riddle 2", text(screen, R.id.tvTime));
        assertEquals("谜二", text(screen, R.id.tvQuestion));
        assertEquals("Hint: 打两个字", text(screen, R.id.tvStroke));
        screen.findViewById(R.id.iv_desc).performClick();
        ShadowLooper.idleMainLooper();
        // The hint button toasts the answer.
        assertEquals("上下", ShadowToast.getTextOfLatestToast());
        // 18 different characters, the key's among them
        List<TextView> grid = cells(R.id.rvOptions, R.id.tvSelOption);
        HashSet<String> shown = new HashSet<>();
        for (TextView cell : grid) shown.add(cell.getText().toString());
        assertEquals(18, grid.size());
        assertEquals(18, shown.size());
        assertTrue(shown.contains("上") && shown.contains("下"));
        // A two-character answer gives two empty slots, shown as "||".
        assertEquals("||", slotText());

        tap(gridCell("下"));
        assertEquals("下||", slotText());
        assertEquals(View.GONE, gridCell("下").getVisibility());
        slots().get(0).performClick();
        assertEquals("||", slotText());
        assertEquals(View.VISIBLE, gridCell("下").getVisibility());

        tap(gridCell("上"));
        tap(gridCell("下"));
        assertEquals("上|下|", slotText());
        // A correctly filled answer switches the slots to the "right" background.
        assertEquals(R.drawable.bg_word_option_right, background(slots().get(1)));
        Dialog next = latestShowing();
        assertTrue(next instanceof PassQueDialog);
        next.findViewById(R.id.ivDialogQueNext).performClick();
        assertFalse(next.isShowing());
        assertEquals("Riddle 3", text(screen, R.id.tvTime));
        assertEquals("谜三", text(screen, R.id.tvQuestion));
        assertEquals("||", slotText());
        // After advancing, the slots are cleared and return to the normal background.
        assertEquals(R.drawable.bg_word_option_normal, background(slots().get(0)));
        // Passing riddle index 1 stores index 2.
        assertEquals(2, saved("Riddles_Num"));
    }

    @Test
    public void wrongAnswerMarksTheSlotsAndTheLastOffersOnlyAgain() throws InterruptedException {
        // Index 9 is the last of the ten riddles.
        open(9);
        tap(gridCell("小"));
        tap(gridCell("大"));
        assertEquals("小|大|", slotText());
        // A wrong order marks the slots as wrong and opens no dialog.
        assertEquals(R.drawable.bg_word_option_wrong, background(slots().get(0)));
        assertNull(latestShowing());

        slots().get(0).performClick();
        slots().get(1).performClick();
        // 大 then 小 is the correct answer, which on the last riddle leads to the closing dialog
        // rather than `PassQueDialog`.
        tap(gridCell("大"));
        tap(gridCell("小"));
        Dialog end = latestShowing();
        assertFalse(end instanceof PassQueDialog);
        assertEquals(View.VISIBLE, end.findViewById(R.id.iv_dialog_again).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.iv_dialog_next).getVisibility());
        end.findViewById(R.id.iv_dialog_again).performClick();
        assertFalse(end.isShowing());
        assertEquals("Riddle 1", text(screen, R.id.tvTime));
        assertEquals("谜一", text(screen, R.id.tvQuestion));
        // "Again" resets the stored progress to 0.
        assertEquals(0, saved("Riddles_Num"));
    }
}
