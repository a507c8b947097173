/*
 * Tests the category tab. Its name list shows five tags with the first one checked. Its
 * three-column grid pages 21 resources at a time: pull-up appends the next page, and pull-down
 * reloads the first. Failed callbacks leave both lists as they are. Tapping another name checks it
 * and loads that tag from page one. Tapping a grid item starts `DesActivity` after setting its
 * static title and web address.
 */
package flc.ast.fragment;

import static flc.ast.Gestures.count;
import static flc.ast.Gestures.home;
import static flc.ast.Gestures.pullDown;
import static flc.ast.Gestures.pullUp;
import static flc.ast.Gestures.row;
import static flc.ast.Gestures.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import callback.TagResultCallback;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.DesActivity;

@RunWith(RobolectricTestRunner.class)
public class AsSortFragmentTest {

    private HomeActivity openTab() {
        HomeActivity home = home();
        home.findViewById(R.id.tabAsSort).performClick();
        // Idling lets the newly shown tab load its names and first page.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Whether the name row at position shows as checked (marker visible, dark text). */
    private static boolean checked(RecyclerView names, int position) {
        View row = row(names, position);
        boolean marker = row.findViewById(R.id.ivSortSel).getVisibility() == View.VISIBLE;
        // The marker and the dark text colour must agree on every row, so a mismatch fails inside
        // this helper.
        assertEquals(marker, ((TextView) row.findViewById(R.id.tvSortName)).getCurrentTextColor() == Color.parseColor("#181818"));
        return marker;
    }

    @Test
    public void namesAndGridPageAsUserPulls() {
        HomeActivity home = openTab();
        RecyclerView names = home.findViewById(R.id.rvSortName);
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        assertEquals(5, count(names));
        assertEquals("休闲", text(names, 0, R.id.tvSortName));
        assertEquals("冒险", text(names, 4, R.id.tvSortName));
        assertEquals(true, checked(names, 0));
        assertEquals(false, checked(names, 1));
        // 休闲 holds resources 1..24: 21 a page
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // 休闲 holds 24 resources, so page one shows 21 of them.
        assertEquals(21, count(grid));
        assertEquals("丛林猎手", text(grid, 0, R.id.tvTypeName));

        pullUp(home.findViewById(R.id.refreshLayout));
        // Page two appends the remaining 3, making 24.
        assertEquals(24, count(grid));
        assertEquals("泡泡龙", text(grid, 23, R.id.tvTypeName));
        // page 3 is empty: the grid stays
        pullUp(home.findViewById(R.id.refreshLayout));
        assertEquals(24, count(grid));
        pullDown(home.findViewById(R.id.refreshLayout));
        // Pull-down replaces the items with page one again, so the count drops back to 21.
        assertEquals(21, count(grid));
    }

    @Test
    public void failedAnswersLeaveNamesAndGrid() {
        HomeActivity home = openTab();
        AsSortFragment page = (AsSortFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // One failure arrives with a null list and one with an empty list; neither changes what is
        // shown.
        new TagResultCallback(page, 0).onResult(false, "timeout", null);
        new TagResultCallback(page, 1).onResult(false, "timeout", new ArrayList<>());
        assertEquals(5, count(home.findViewById(R.id.rvSortName)));
        assertEquals(21, count(home.findViewById(R.id.recyclerView)));
    }

    @Test
    public void tappingAnotherNameSwitchesFromPageOne() {
        HomeActivity home = openTab();
        RecyclerView names = home.findViewById(R.id.rvSortName);
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // on page 2 of 休闲, then 冒险 (resources 7..24) from its page 1
        pullUp(home.findViewById(R.id.refreshLayout));
        row(names, 4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, checked(names, 0));
        assertEquals(true, checked(names, 4));
        // 冒险's 18 resources all fit on one 21-item page.
        assertEquals(18, count(grid));
        assertEquals("星际航行", text(grid, 0, R.id.tvTypeName));

        // Row 1 is the second item, 太空要塞.
        row(grid, 1).performClick();
        assertEquals(DesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("太空要塞", DesActivity.webTitle);
        assertEquals("http://127.0.0.1:9/game8.html", DesActivity.webUrl);
    }
}
