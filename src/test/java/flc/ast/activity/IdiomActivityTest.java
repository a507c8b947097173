/*
 * Robolectric tests for the idiom fill-in puzzle. mDataBinding.f is the board of character cells
 * and mDataBinding.e is the bottom row of candidate characters. The puzzle to show comes from the
 * "Idiom_Num" value in SPUtil, and because puzzles load off the main thread, open polls until the
 * board has items. The helpers find item views by adapter position, tap them, and place
 * candidates; solve fills every open cell with its answer from IdiomPjCell. The tests cover the
 * prompts shown before a cell is selected, the hint, placing and removing a character, wrong
 * characters being returned after 500 ms, and the pass dialog moving to the next puzzle or
 * starting again.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.dialog.PassQueDialog;
import stark.common.basic.utils.SPUtil;

/**
 * The tall 400x900 dp screen matters because item() uses findViewHolderForAdapterPosition, which
 * returns null for positions that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class IdiomActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private IdiomActivity activity;
    private RecyclerView board, bottom;

    // Opens the screen at the saved puzzle; the puzzles load off the main thread.
    private void open(int saved) throws InterruptedException {
        SPUtil.putInt(context, "Idiom_Num", saved);
        activity = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        board = activity.mDataBinding.f;
        bottom = activity.mDataBinding.e;
        // Waits at most 200 × 20 ms, about 4 s, idling the main looper so the loaded puzzle can
        // reach the adapter.
        for (int i = 0; i < 200 && board.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private View item(RecyclerView list, int pos) {
        // Idling first lets pending adapter changes be laid out before the holder is looked up.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private TextView view(RecyclerView list, int pos) {
        // Board cells and bottom words use different text view ids, so the id is chosen by which
        // list is passed.
        return item(list, pos).findViewById(list == board ? R.id.tvCellWord : R.id.tvBottomWord);
    }

    private String cell(int pos) {
        return view(board, pos).getText().toString();
    }

    // Whether the bottom row shows the word (placed words are hidden there).
    private boolean offered(String word) {
        for (int i = 0; i < bottom.getAdapter().getItemCount(); i++) {
            // Only the first bottom item with that text is checked. A word missing from the row
            // gives false.
            if (view(bottom, i).getText().toString().equals(word)) return view(bottom, i).getVisibility() == View.VISIBLE;
        }
        return false;
    }

    private void tap(RecyclerView list, int pos) {
        item(list, pos).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void place(int pos, String word) {
        tap(board, pos);
        pick(word);
    }

    // Puts a free bottom word into the selected cell.
    private void pick(String word) {
        for (int i = 0; i < bottom.getAdapter().getItemCount(); i++) {
            // Only a visible copy is tapped, because placed words stay in the row but are hidden.
            // If none is visible, nothing is tapped.
            if (view(bottom, i).getText().toString().equals(word) && view(bottom, i).getVisibility() == View.VISIBLE) {
                tap(bottom, i);
                return;
            }
        }
    }

    // Fills every blank cell with its answer.
    private void solve() {
        BaseQuickAdapter<?, ?> cells = (BaseQuickAdapter<?, ?>) board.getAdapter();
        for (int i = 0; i < cells.getItemCount(); i++) {
            IdiomPjCell c = (IdiomPjCell) cells.getItem(i);
            // Empty cells, cells already holding a placed word, and always-shown given characters
            // are skipped. place selects the cell first and then picks its answer.
            if (!c.isEmptyCell() && c.getSelWordCell() == null && !c.isAlwaysShow()) place(i, c.getAnswerWord());
        }
    }

    private String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void playsTheSavedPuzzleAndMovesOn() throws Exception {
        open(0);
        // 一心一意 across with 一意 hidden; 心想事成 down from 心; an empty cell after it
        assertEquals("一心", cell(0) + cell(1));
        assertEquals("", cell(2) + cell(3));
        // Cell 4 is the empty cell after the down idiom, and it has no background.
        assertNull(view(board, 4).getBackground());
        assertTrue(offered("一") && offered("意") && offered("想") && offered("千"));

        // A bottom word tapped before any cell is selected, and the hint pressed with nothing
        // selected, each give their own toast.
        tap(bottom, 0);
        assertEquals(context.getString(R.string.txt_sel_position_first), toast());
        activity.findViewById(R.id.iv_desc).performClick();
        assertEquals(context.getString(R.string.txt_sel_cell_first), toast());

        tap(board, 2);
        // A selected cell gets the selection background, and the hint then toasts that cell's
        // answer, "一".
        assertEquals(R.drawable.bg_my_idiom_cell_sel, Shadows.shadowOf(view(board, 2).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.iv_desc).performClick();
        assertEquals("一", toast());

        place(2, "意");
        assertEquals("意", cell(2));
        assertFalse(offered("意"));
        // Tapping a filled cell empties it and shows its character in the bottom row again.
        tap(board, 2);
        assertEquals("", cell(2));
        assertTrue(offered("意"));

        // Filling the last blank opens PassQueDialog. "Next" loads the following puzzle, which
        // starts "一马", and saves index 1.
        solve();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PassQueDialog && dialog.isShowing());
        dialog.findViewById(R.id.ivDialogQueNext).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("一马", cell(0) + cell(1));
        assertEquals(1, SPUtil.getInt(context, "Idiom_Num", -1));
    }

    @Test
    public void wrongCharactersGoBackAfterTheDelay() throws Exception {
        open(0);
        place(2, "意");
        // the selection moved on to the next blank cell
        pick("一");
        // solve skips cells 2 and 3 because they already hold characters. The wrong pair stays for
        // 499 ms and is cleared at 500 ms, with both characters offered again. The correct 想 in
        // cell 11 stays, and no dialog appears.
        solve();
        assertEquals("意一", cell(2) + cell(3));
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertEquals("意一", cell(2) + cell(3));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("", cell(2) + cell(3));
        assertTrue(offered("一") && offered("意"));
        assertEquals("想", cell(11));
        assertFalse(offered("想"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lastPuzzleOffersOnlyAgain() throws Exception {
        // Saved index 2 is a puzzle whose pass dialog hides "next". "Again" there goes back to the
        // first puzzle and saves 0.
        open(2);
        solve();
        assertEquals(context.getString(R.string.answer_right), toast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ivDialogNext).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivDialogAgain).getVisibility());
        dialog.findViewById(R.id.ivDialogAgain).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("一心", cell(0) + cell(1));
        assertEquals(0, SPUtil.getInt(context, "Idiom_Num", -1));
    }
}
