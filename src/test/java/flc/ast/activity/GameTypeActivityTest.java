/*
 * Robolectric tests for the grid screen opened by the home screen's ll1 button. They check a
 * 3-column grid of 18 items per page, paging by pull-up and pull-down, and that a click opens
 * DesActivity by setting its static webTitle and webUrl. They also check that GameTypePageListener
 * ignores failed or empty answers, and that the static TypeName and TypeUrlID with an empty id
 * leave the screen empty.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.HomeActivity;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class GameTypeActivityTest {

    /** Opens the grid as the Reveal tab's first small button does (tag 0, 休闲). */
    private GameTypeActivity openCasual() {
        HomeActivity home = home();
        home.findViewById(R.id.ll1).performClick();
        return next(home, GameTypeActivity.class);
    }

    @Test
    public void gridPagesAsUserPullsAndItemOpensDesActivity() {
        GameTypeActivity type = openCasual();
        RecyclerView grid = type.findViewById(R.id.recyclerView);
        // The grid is laid out with 3 columns, so 18 items fill 6 rows.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Casual", ((TextView) type.findViewById(R.id.tvTitle)).getText().toString());
        // tag 休闲 holds resources 1..24: 18 a page
        assertEquals(18, count(grid));
        assertEquals("丛林猎手", text(grid, 0, R.id.tvTypeName));

        pullUp(type.findViewById(R.id.refreshLayout));
        assertEquals(24, count(grid));
        assertEquals("泡泡龙", text(grid, 23, R.id.tvTypeName));
        pullDown(type.findViewById(R.id.refreshLayout));
        assertEquals(18, count(grid));

        // Position 4 is the fifth item. The values for DesActivity are read from its static
        // fields, not from intent extras.
        row(grid, 4).performClick();
        assertEquals(DesActivity.class.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());
        assertEquals("复仇之刃", DesActivity.webTitle);
        assertEquals("http://127.0.0.1:9/game5.html", DesActivity.webUrl);

        type.findViewById(R.id.ivBack).performClick();
        assertTrue(type.isFinishing());
    }

    @Test
    public void failedOrEmptyAnswerLeavesTheGrid() {
        GameTypeActivity type = openCasual();
        // A failure with a null list and a success with an empty list both leave the 18 rows
        // already shown.
        new GameTypePageListener(type).onResult(false, "timeout", null);
        new GameTypePageListener(type).onResult(true, "", new ArrayList<>());
        assertEquals(18, count(type.findViewById(R.id.recyclerView)));
    }

    @Test
    public void withoutIdTheScreenStaysEmpty() {
        // The statics are set before launch, as the activity is created directly here and not from
        // home.
        GameTypeActivity.TypeName = "Puzzle";
        GameTypeActivity.TypeUrlID = "";
        GameTypeActivity type = Robolectric.buildActivity(GameTypeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) type.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, count(type.findViewById(R.id.recyclerView)));
    }
}
