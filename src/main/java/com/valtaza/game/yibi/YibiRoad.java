package com.valtaza.game.yibi;

import java.util.List;

/**
 * A one-stroke level on a rows x columns grid. roadList is a solution: cell positions (row-major)
 * in stroke order, the first being the start. Cells not on it are blocked.
 */
public class YibiRoad {
    private final int rows;
    private final int columns;
    private final List<Integer> roadList;

    public YibiRoad(int rows, int columns, List<Integer> roadList) {
        this.rows = rows;
        this.columns = columns;
        this.roadList = roadList;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public List<Integer> getRoadList() {
        return roadList;
    }

    public boolean isBlocked(int position) {
        return !roadList.contains(position);
    }
}
