/*
 * Binds rows of several library adapters in a real RecyclerView and checks what each row shows.
 * The helper show measures and lays out a list at a fixed 800 by 4000 pixels, so every row is
 * bound without a window. row then fetches a bound row by adapter position. Each test seeds the
 * state an adapter reads, such as a saved passed position, a current page, preference counters or
 * a selected cell position, before calling setList. It then checks text, selection, visibility,
 * background resources or click listeners row by row. TypedItemProviderTest reuses row and show as
 * well.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.adapter.YbLevelAdapter;
import com.valtaza.game.adapter.YbPageIndicatorAdapter;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.ui.adapter.SelPassAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

import flc.ast.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** PassItemProvider types 0-4 binding rows through the library adapters that own them. */
@RunWith(RobolectricTestRunner.class)
public class PassItemProviderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, so
     * this throws unless show has already bound that row.
     */
    static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    // Lays the adapter out in a list, as the library screens show it.
    static RecyclerView show(StkProviderMultiAdapter<?> adapter) {
        // Exact measure specs plus an explicit layout call bind every row synchronously. 4000
        // pixels is tall enough for the three or four rows these tests use.
        Context ctx = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list;
    }

    @Test
    public void levelRowsShowOneBasedNumberAndSelectUpToPassedPosition() {
        // Level 3 records passed position 1, so rows 0 and 1 (i <= 1) should be selected and row 2
        // should not.
        YibiPrefUtil.savePassedPosInLevel(3, 1);
        YibiRoad road = new YibiRoad(1, 1, Collections.singletonList(0));
        // The adapter is built for level 3, matching the level saved above. Its three rows use the
        // same road because only the position matters here.
        YbLevelAdapter adapter = new YbLevelAdapter(3);
        adapter.setList(Arrays.asList(road, road, road));
        RecyclerView list = show(adapter);
        for (int i = 0; i < 3; i++) {
            TextView level = row(list, i).findViewById(R.id.tvLevel);
            assertEquals(String.valueOf(i + 1), level.getText().toString());
            assertEquals(i <= 1, level.isSelected());
        }
    }

    @Test
    public void pageDotOfCurrentPageIsHighlighted() {
        YbPageIndicatorAdapter adapter = new YbPageIndicatorAdapter();
        // currentPage is set before setList, so the first bind already sees page 1.
        adapter.currentPage = 1;
        adapter.setList(Arrays.asList(0, 1, 2));
        RecyclerView list = show(adapter);
        for (int i = 0; i < 3; i++) {
            ImageView dot = row(list, i).findViewById(R.id.ivIndicator);
            // Drawables are compared by the resource id they were created from. Only row 1 gets
            // the selected dot.
            assertEquals(i == 1 ? R.drawable.ic_yb_page_dot_sel : R.drawable.ic_yb_page_dot, shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void passRowsLockAboveThePassCountOfTheirGuessType() {
        // commit writes synchronously, so the adapter reads a TV pass count of 2 when it binds.
        ctx.getSharedPreferences("guess_tv", 0).edit().putInt("key_tv_pass", 2).commit();
        TvActorBean two = new TvActorBean(), three = new TvActorBean();
        two.id = 2; three.id = 3;
        for (GuessType type : GuessType.values()) {
            SelPassAdapter adapter = new SelPassAdapter(type);
            adapter.setList(Arrays.asList(two, three));
            RecyclerView list = show(adapter);
            // TV has passed 2; ACTOR still has its default 1.
            boolean[] open = type == GuessType.TV ? new boolean[]{true, false} : new boolean[]{false, false};
            for (int i = 0; i < 2; i++) {
                TextView id = row(list, i).findViewById(R.id.tvPassId);
                // The label shows the bean's id, which is 2 and 3 for rows 0 and 1.
                assertEquals(String.valueOf(i + 2), id.getText().toString());
                assertEquals(open[i] ? View.VISIBLE : View.GONE, id.getVisibility());
                // The id label and the lock icon swap: an open row shows the id and hides the
                // lock, a locked row does the reverse.
                assertEquals(open[i] ? View.GONE : View.VISIBLE, row(list, i).findViewById(R.id.ivLock).getVisibility());
            }
        }
    }

    @Test
    public void boardCellsShowEmptyPlacedSelectedAndGivenStates() {
        // The four cells cover the four states. The empty cell has no word. The placed cell has a
        // chosen word 意 that replaces its own 心. The selected cell sits at selectedPos. The given
        // cell is flagged true and keeps its own 意.
        IdiomPjCell empty = new IdiomPjCell(0, 0, null, false);
        IdiomPjCell placed = new IdiomPjCell(0, 1, "心", false);
        placed.setSelWordCell(new IdiomPjCell(-1, -1, "意", false));
        IdiomPjCell selected = new IdiomPjCell(0, 2, "一", false);
        selected.setSelWordCell(new IdiomPjCell(-1, -1, "一", false));
        IdiomPjCell given = new IdiomPjCell(0, 3, "意", true);
        IdiomPjCellAdapter adapter = new IdiomPjCellAdapter();
        // selectedPos picks the third cell. Although it holds a chosen word, it shows no text and
        // uses the selected shape.
        adapter.selectedPos = 2;
        // A do-nothing listener is installed, so whether a row ends up with a click listener
        // depends only on its cell state. Only the placed and selected cells do.
        adapter.setOnItemClickListener((a, v, p) -> { });
        adapter.setList(Arrays.asList(empty, placed, selected, given));
        RecyclerView list = show(adapter);
        String[] texts = {"", "意", "", "意"};
        int[] shapes = {R.drawable.shape_pj_cell_empty, R.drawable.shape_pj_cell_filled,
                R.drawable.shape_pj_cell_sel, R.drawable.shape_pj_cell_filled};
        boolean[] clickable = {false, true, true, false};
        for (int i = 0; i < 4; i++) {
            TextView cell = row(list, i).findViewById(R.id.tvPjCell);
            assertEquals(texts[i], cell.getText().toString());
            assertEquals(shapes[i], shadowOf(cell.getBackground()).getCreatedFromResId());
            assertEquals(clickable[i], row(list, i).hasOnClickListeners());
        }
    }

    @Test
    public void aboutRowsHideTheDividerOnlyOnTheLastRow() {
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.setList(Arrays.asList(new AboutItem("Version"), new AboutItem("Privacy"), new AboutItem("Terms")));
        RecyclerView list = show(adapter);
        for (int i = 0; i < 3; i++) {
            assertEquals(adapter.getData().get(i).getTitle(), ((TextView) row(list, i).findViewById(R.id.tvAboutTitle)).getText().toString());
            // Only the last of the three rows, i = 2, hides its divider. The other two keep it
            // visible.
            assertEquals(i < 2, row(list, i).findViewById(R.id.vAboutLine).getVisibility() == View.VISIBLE);
        }
    }
}
