/*
 * Robolectric tests for the paged list screen that the home screen's cslShouLie button opens. They
 * check the title, the rows of the first page, how pull-up and pull-down change the row count, and
 * that clicking a row starts BaseWebviewActivity with url and title extras. One test feeds a
 * failed answer straight to GameSortPageListener. Another sets the static GameName and GameUrlID
 * before launch to check what an empty id does.
 */
package flc.ast.activity;

import static flc.ast.Gestures.count;
import static flc.ast.Gestures.home;
import static flc.ast.Gestures.next;
import static flc.ast.Gestures.pullDown;
import static flc.ast.Gestures.pullUp;
import static flc.ast.Gestures.row;
import static flc.ast.Gestures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.HomeActivity;
import flc.ast.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class GameSortActivityTest {

    /** Opens the list as the Reveal tab's Hunting button does. */
    private GameSortActivity openHunting() {
        // The screen is reached the way a user reaches it: launch home, click the button, then
        // take the activity that was started next.
        HomeActivity home = home();
        home.findViewById(R.id.cslShouLie).performClick();
        return next(home, GameSortActivity.class);
    }

    @Test
    public void listPagesAsUserPullsAndItemOpensItsPage() {
        GameSortActivity sort = openHunting();
        RecyclerView list = sort.findViewById(R.id.recyclerView);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals("Hunting", ((TextView) sort.findViewById(R.id.tvTitle)).getText().toString());
        // the Hunting tag holds resources 1..12: 10 a page
        assertEquals(10, count(list));
        assertEquals("丛林猎手", text(list, 0, R.id.tvGameName));
        assertEquals("3 人看过", text(list, 0, R.id.tvGameViews));
        assertEquals("2023-05-01", text(list, 0, R.id.tvGameDate));
        ImageView thumb = row(list, 0).findViewById(R.id.ivGameThumb);
        // The thumbnail loads asynchronously. The loop polls up to 100 times with 20 ms sleeps,
        // about 2 s, and idles the main looper each time so callbacks posted back to the main
        // thread can run.
        for (int i = 0; i < 100 && thumb.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertNotNull(thumb.getDrawable());

        // Pull-up appends the next page instead of replacing the list.
        pullUp(sort.findViewById(R.id.refreshLayout));
        assertEquals(12, count(list));
        assertEquals("极速赛车", text(list, 11, R.id.tvGameName));
        // page 3 is empty: the list stays
        pullUp(sort.findViewById(R.id.refreshLayout));
        assertEquals(12, count(list));
        // Pull-down reloads only the first page, so the count drops back from 12 to 10.
        pullDown(sort.findViewById(R.id.refreshLayout));
        assertEquals(10, count(list));

        // Position 2 is the third item, so the started page carries game3's url and that item's
        // name as its title.
        row(list, 2).performClick();
        Intent web = shadowOf(sort).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/game3.html", web.getStringExtra("url"));
        assertEquals("猎鹰出击", web.getStringExtra("title"));

        sort.findViewById(R.id.ivBack).performClick();
        assertTrue(sort.isFinishing());
    }

    @Test
    public void failedAnswerLeavesTheList() {
        GameSortActivity sort = openHunting();
        // The listener is built directly and given a failure result with an empty list. The ten
        // rows already shown remain.
        new GameSortPageListener(sort).onResult(false, "timeout", new ArrayList<>());
        assertEquals(10, count(sort.findViewById(R.id.recyclerView)));
    }

    @Test
    public void withoutIdTheScreenStaysEmpty() {
        // The statics are assigned before buildActivity so the new activity sees them. With an
        // empty id the title stays blank and no rows appear, even after a pull-down.
        GameSortActivity.GameName = "Hunting";
        GameSortActivity.GameUrlID = "";
        GameSortActivity sort = Robolectric.buildActivity(GameSortActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) sort.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, count(sort.findViewById(R.id.recyclerView)));
        pullDown(sort.findViewById(R.id.refreshLayout));
        assertEquals(0, count(sort.findViewById(R.id.recyclerView)));
    }
}
