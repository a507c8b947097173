/*
 * Runs TypedItemProvider with each type code from 0 to 6 inside a StkProviderMultiAdapter. The
 * lists are laid out through PassItemProviderTest.show, and the bound rows are read back with row.
 * The helper list creates a fresh adapter with one provider for each call. The tests check the
 * text each type shows for its bean, and how selection hides an option or keeps a chosen cell's
 * place. They also check which level rows are open for the counters stored in the "idiom"
 * preferences.
 */
package app.ui.adapter;

import static app.ui.adapter.PassItemProviderTest.row;
import static app.ui.adapter.PassItemProviderTest.show;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import flc.ast.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** TypedItemProvider types 0-6, each in a provider adapter as the library lists hold them. */
@RunWith(RobolectricTestRunner.class)
public class TypedItemProviderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * The adapter holds a single provider, so every item is bound by the given type code whatever
     * its class.
     */
    private static RecyclerView list(int type, List<Object> items) {
        StkProviderMultiAdapter<Object> adapter = new StkProviderMultiAdapter<>();
        adapter.addItemProvider(new TypedItemProvider(type));
        adapter.setList(items);
        return show(adapter);
    }

    private static TextView text(RecyclerView list, int i, int id) { return row(list, i).findViewById(id); }

    private static GuessOption option(String content, boolean selected) {
        GuessOption option = new GuessOption();
        option.content = content;
        option.setSelected(selected);
        return option;
    }

    @Test
    public void sudokuNamesAndGuessOptionsAndSlots() {
        SdNumBtnBean five = new SdNumBtnBean();
        five.name = "5";
        // Type 0 shows a sudoku level's name, and type 1 shows a number button's name, both in
        // tvSdName.
        assertEquals("Easy", text(list(0, Arrays.asList(new ShuDuLevel("Easy"))), 0, R.id.tvSdName).getText().toString());
        assertEquals("5", text(list(1, Arrays.asList(five)), 0, R.id.tvSdName).getText().toString());

        RecyclerView options = list(2, Arrays.asList(option("天", false), option("地", true)));
        assertEquals("天", text(options, 0, R.id.tvOption).getText().toString());
        assertEquals(View.VISIBLE, text(options, 0, R.id.tvOption).getVisibility());
        // Under type 2, a selected option is hidden with GONE while an unselected one stays
        // visible with its text.
        assertEquals(View.GONE, text(options, 1, R.id.tvOption).getVisibility());

        GuessSelOption empty = new GuessSelOption(), filled = new GuessSelOption();
        filled.option = option("人", true);
        RecyclerView slots = list(3, Arrays.asList(empty, filled));
        // An empty slot under type 3 shows no text. A filled slot shows the content of the option
        // it holds.
        assertEquals("", text(slots, 0, R.id.tvOption).getText().toString());
        assertEquals("人", text(slots, 1, R.id.tvOption).getText().toString());
    }

    @Test
    public void errorCharsShowTheirWordInTheNormalStyle() {
        TextView word = text(list(4, Arrays.asList(new IdiomErrChar("字"))), 0, R.id.tvWord);
        assertEquals("字", word.getText().toString());
        // Both the background resource and the text colour are the "other" style variants.
        assertEquals(R.drawable.bg_idiom_err_char_other, shadowOf(word.getBackground()).getCreatedFromResId());
        assertEquals(ctx.getColor(R.color.idiom_err_char_text_other), word.getCurrentTextColor());
    }

    @Test
    public void bottomCellsKeepTheirPlaceWhenChosen() {
        IdiomPjCell free = new IdiomPjCell(-1, -1, "一", false), chosen = new IdiomPjCell(-1, -1, "心", false);
        chosen.setSelected(true);
        RecyclerView list = list(5, Arrays.asList(free, chosen));
        assertEquals("心", text(list, 1, R.id.tvWord).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).getVisibility());
        // The chosen cell still has its text bound but becomes INVISIBLE rather than GONE, so it
        // keeps its place in the row.
        assertEquals(View.INVISIBLE, row(list, 1).getVisibility());
    }

    @Test
    public void levelRowsOpenUpToTheirPassCounter() {
        // The error-level counter is set to 2. The crossword counter is left unset.
        ctx.getSharedPreferences("idiom", 0).edit().putInt("key_idiom_err_pass", 2).commit();
        IdiomErr err2 = new IdiomErr(), err3 = new IdiomErr();
        err2.id = 2; err3.id = 3;
        // The crossword counter is unset (1): level 1 open, level 2 locked.
        RecyclerView list = list(6, Arrays.asList(new IdiomPj(1, ""), new IdiomPj(2, ""), err2, err3));
        // Crossword levels 1 and 2 are open and locked against the default counter of 1. Error ids
        // 2 and 3 are open and locked against the stored 2.
        boolean[] open = {true, false, true, false};
        for (int i = 0; i < open.length; i++) {
            TextView num = text(list, i, R.id.tvPassNum);
            // Crossword rows show their level number and error rows show their id, so the labels
            // read 1, 2, 2, 3.
            assertEquals(String.valueOf(i < 2 ? i + 1 : i), num.getText().toString());
            // An open row has an enabled number and a hidden lock. A locked row has a disabled
            // number and a visible lock.
            assertEquals(open[i], num.isEnabled());
            assertEquals(open[i] ? View.GONE : View.VISIBLE, row(list, i).findViewById(R.id.ivLock).getVisibility());
        }
    }
}
