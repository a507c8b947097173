package common;

import android.view.View;

import com.valtaza.game.yibi.YibiGridView;

import flc.ast.utlis.MyYibiGridView;

import java.util.List;

/**
 * Help for a one-stroke grid that was just reset: draws the first half of the level's road.
 * kind 0 is the library YibiGridView, any other kind the app's MyYibiGridView (whose host is then
 * told that help is showing).
 */
public final class YibiHelpTask implements Runnable {
    public final View grid;
    public final int kind;

    public YibiHelpTask(View grid, int kind) {
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<Integer> road = kind == 0 ? ((YibiGridView) grid).road.getRoadList() : ((MyYibiGridView) grid).yibiRoad.getRoadList();
        int steps = Math.max(1, (road.size() - 1) / 2);
        for (int i = 1; i <= steps && i < road.size(); i++) {
            int pos = road.get(i);
            View cell = ((android.widget.GridView) grid).getChildAt(pos);
            if (cell == null) return;
            if (kind == 0) ((YibiGridView) grid).selectCell(cell, pos);
            else ((MyYibiGridView) grid).moveTo(cell, pos);
        }
        if (kind != 0 && ((MyYibiGridView) grid).activity != null) ((MyYibiGridView) grid).activity.setIsHelping(true);
    }
}
