package com.valtaza.game.yibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valtaza.game.YibiGameListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The library grid as a host uses it: load a level with a YibiGameListener, draw the stroke, be told to show the pass dialog. */
@RunWith(RobolectricTestRunner.class)
public class YibiGridViewTest {

    static void touch(YibiGridView g, int action, int pos) {
        View c = g.getChildAt(pos);
        long t = SystemClock.uptimeMillis();
        g.dispatchTouchEvent(MotionEvent.obtain(t, t, action, c.getLeft() + c.getWidth() / 2f, c.getTop() + c.getHeight() / 2f, 0));
    }

    @Test
    public void drawingTheWholeRoadTellsTheHostToShowItsPassDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        YibiGridView grid = new YibiGridView(host, null);
        root.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        host.setContentView(root);
        int[] shown = {0};
        YibiRoad road = YibiRoadProvider.getRoadValuesList().get(0).get(3);
        grid.loadRoad(road, new YibiGameListener(() -> shown[0]++));
        ShadowLooper.idleMainLooper();
        assertEquals(road.getRows() * road.getColumns(), grid.getChildCount());

        // help: the board restarts and the road's first steps are drawn
        List<Integer> cells = road.getRoadList();
        touch(grid, MotionEvent.ACTION_DOWN, cells.get(0));
        touch(grid, MotionEvent.ACTION_MOVE, cells.get(1));
        grid.getHelp();
        ShadowLooper.idleMainLooper();
        assertTrue(grid.path.size() > 1);
        assertEquals(cells.subList(1, grid.path.size() + 1), grid.path);

        // the player goes on from the end of the hint to the last cell
        int from = grid.path.size();
        touch(grid, MotionEvent.ACTION_DOWN, cells.get(from));
        for (int i = from; i < cells.size(); i++) touch(grid, MotionEvent.ACTION_MOVE, cells.get(i));
        assertEquals(0, shown[0]);
        touch(grid, MotionEvent.ACTION_UP, cells.get(cells.size() - 1));
        assertEquals(cells.subList(1, cells.size()), grid.path);
        assertEquals(1, shown[0]);
    }
}
