package com.valtaza.game2048.lib.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One saved 2048 board: the score and the 16 cell values, row by row (0 = empty). */
public class GameStateInfo implements Serializable {
    private int score;
    private ArrayList<Integer> cellList;

    public GameStateInfo(int score, List cells) {
        this.score = score;
        this.cellList = cells == null ? new ArrayList<>() : new ArrayList<Integer>(cells);
    }

    public int getScore() {
        return score;
    }

    public List<Integer> getCellList() {
        return cellList;
    }
}
