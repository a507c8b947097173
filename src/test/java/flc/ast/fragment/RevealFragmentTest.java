/*
 * Tests the home screen's first fragment. Its three-column grid shows the fifth tag's resources 15
 * at a time and pages on pull-up and pull-down. A failed answer, or a successful one with fewer
 * than five tags, leaves the grid as it is. Tapping an item starts `DesActivity` with its name and
 * address. The three large buttons start `GameSortActivity`, and the four small ones start
 * `GameTypeActivity` with the tag mapped to each button; before the tags have arrived, the small
 * buttons start nothing.
 */
package flc.ast.fragment;

import static flc.ast.Gestures.count;
import static flc.ast.Gestures.home;
import static flc.ast.Gestures.next;
import static flc.ast.Gestures.pullDown;
import static flc.ast.Gestures.pullUp;
import static flc.ast.Gestures.row;
import static flc.ast.Gestures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ad.callback.AdCallbackAdapter;
import app.db.MultiModeListener;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.DesActivity;
import flc.ast.activity.GameSortActivity;
import flc.ast.activity.GameTypeActivity;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class RevealFragmentTest {

    @Test
    public void gridShowsTheFifthTagAndPagesAsUserPulls() {
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // tag 5 (冒险) holds resources 7..24: 15 a page
        assertEquals(15, count(grid));
        assertEquals("星际航行", text(grid, 0, R.id.tvTypeName));
        assertEquals("星际航行，点开即玩", text(grid, 0, R.id.tvTypeDesc));
        assertEquals("飞刀达人", text(grid, 14, R.id.tvTypeName));

        pullUp(home.findViewById(R.id.refreshLayout));
        // Page two appends the last 3: item 14 keeps its place and the grid grows to 18.
        assertEquals(18, count(grid));
        assertEquals("飞刀达人", text(grid, 14, R.id.tvTypeName));
        assertEquals("泡泡龙", text(grid, 17, R.id.tvTypeName));
        // page 3 is empty: the grid stays
        pullUp(home.findViewById(R.id.refreshLayout));
        // An empty third page leaves all 18 items in place.
        assertEquals(18, count(grid));

        pullDown(home.findViewById(R.id.refreshLayout));
        // Pull-down reloads page one, replacing the 18 items with 15.
        assertEquals(15, count(grid));
        assertEquals("星际航行", text(grid, 0, R.id.tvTypeName));
    }

    @Test
    public void failedOrShortAnswersLeaveTheGrid() {
        HomeActivity home = home();
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // A failed result with an empty list.
        new MultiModeListener(page, 21).onResult(false, "timeout", new ArrayList<>());
        // four tags hold no fifth for the grid
        StkTagResBean tag = new StkTagResBean();
        // A successful result with only four tags has no index 4 to fill the grid from.
        new AdCallbackAdapter(page, 19).onResult(true, "", Arrays.asList(tag, tag, tag, tag));
        assertEquals(15, count(home.findViewById(R.id.recyclerView)));
    }

    @Test
    public void itemOpensDesActivityWithItsNameAndUrl() {
        HomeActivity home = home();
        row(home.findViewById(R.id.recyclerView), 1).performClick();
        next(home, DesActivity.class);
        assertEquals("太空要塞", DesActivity.webTitle);
        assertEquals("http://127.0.0.1:9/game8.html", DesActivity.webUrl);
    }

    @Test
    public void bigButtonsOpenGameSortWithTheirTitleAndList() {
        HomeActivity home = home();
        // The buttons, titles and expected first names are matched by index.
        int[] buttons = {R.id.cslShouLie, R.id.cslRvenge, R.id.cslSpace};
        String[] titles = {"Hunting", "Revenge", "Space"};
        String[] firsts = {"丛林猎手", "丧尸突围", "星际航行"};
        for (int i = 0; i < 3; i++) {
            home.findViewById(buttons[i]).performClick();
            Activity sort = next(home, GameSortActivity.class);
            assertEquals(titles[i], ((TextView) sort.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(firsts[i], text(sort.findViewById(R.id.recyclerView), 0, R.id.tvGameName));
        }
    }

    @Test
    public void smallButtonsOpenGameTypeWithTheTagAtTheirPosition() {
        HomeActivity home = home();
        // a fresh Reveal page whose tags have not arrived yet: nothing opens
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new RevealFragment()).commitNow();
        home.findViewById(R.id.ll1).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowLooper.idleMainLooper();

        int[] buttons = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4};
        String[] titles = {"Casual", "Action", "Puzzle", "Shooting"};
        // ll1 shows tag 0 (休闲), ll2 tag 2 (动作), ll3 tag 1 (益智), ll4 tag 3 (射击)
        String[] firsts = {"丛林猎手", "丧尸突围", "方块消除", "暗影反击"};
        // Each button should open its own title and list, checked one after another from the same
        // home screen.
        for (int i = 0; i < 4; i++) {
            home.findViewById(buttons[i]).performClick();
            Activity type = next(home, GameTypeActivity.class);
            assertEquals(titles[i], ((TextView) type.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(firsts[i], text(type.findViewById(R.id.recyclerView), 0, R.id.tvTypeName));
        }
    }
}
