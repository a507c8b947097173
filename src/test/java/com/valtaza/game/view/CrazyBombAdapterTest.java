/*
 * Checks CrazyBombAdapter as a caller uses it. A MyCrazyBombView generates six cells with two
 * bombs, and the adapter shows them in a three-column grid inside a real activity. Every cell
 * starts covered by the board's cover drawable. Tapping a cover hides it and shows the bomb or
 * empty drawable, depending on the cell. The board's findBombCount grows by one for each uncovered
 * cell without a bomb.
 */
package com.valtaza.game.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.utlis.MyCrazyBombView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The library adapter as a caller uses it: a board's cells in a grid, covered, uncovered by a tap. */
@RunWith(RobolectricTestRunner.class)
public class CrazyBombAdapterTest {

    @Test
    public void cellsStartCoveredAndATapUncoversTheBombOrEmptyImage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCrazyBombView board = new MyCrazyBombView(host, null);
        // Six cells with two bombs, which the final count confirms. The raw list is passed to the
        // adapter unchanged.
        ArrayList cells = board.generateBombs(6, 2);
        CrazyBombAdapter adapter = new CrazyBombAdapter(board, cells);
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 3));
        grid.setAdapter(adapter);
        host.setContentView(grid);
        // The main looper is drained so that the grid is laid out: six children in two rows of
        // three.
        ShadowLooper.idleMainLooper();
        assertEquals(6, grid.getChildCount());

        int bombs = 0;
        for (int i = 0; i < 6; i++) {
            CrazyBombViewHolder holder = (CrazyBombViewHolder) grid.findViewHolderForAdapterPosition(i);
            MyCrazyBombView.DataBean cell = (MyCrazyBombView.DataBean) cells.get(i);
            assertEquals(View.VISIBLE, holder.coverView.getVisibility());
            assertSame(board.coverDrawable, holder.coverView.getDrawable());
            holder.coverView.performClick();
            // The second tap on an already uncovered cell must not count it again, and the count
            // check below relies on that.
            holder.coverView.performClick();
            ShadowLooper.idleMainLooper();
            // The holder is fetched again after the taps, because rebinding can put the position
            // in a different holder.
            holder = (CrazyBombViewHolder) grid.findViewHolderForAdapterPosition(i);
            assertEquals(View.INVISIBLE, holder.coverView.getVisibility());
            ImageView content = holder.contentView;
            assertSame(cell.hasBomb ? board.bombDrawable : board.emptyDrawable, content.getDrawable());
            if (cell.hasBomb) bombs++;
            // The count follows uncovered cells that are not bombs. For example, after three cells
            // of which one is a bomb it is 3 - 1 = 2.
            assertEquals(i + 1 - bombs, board.findBombCount);
        }
        assertEquals(2, bombs);
    }
}
