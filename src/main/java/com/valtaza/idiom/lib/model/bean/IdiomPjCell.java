package com.valtaza.idiom.lib.model.bean;

import stark.common.basic.bean.SelBean;

/**
 * A cell of an idiom crossword (row, col on the board; word null = empty cell, alwaysShow = given),
 * or a candidate word under the board (selected once placed). A hidden board cell holds the
 * candidate placed on it in selWordCell.
 */
public class IdiomPjCell extends SelBean {
    private final int row;
    private final int col;
    private final String word;
    private final boolean alwaysShow;
    private IdiomPjCell selWordCell;

    public IdiomPjCell(int row, int col, String word, boolean alwaysShow) {
        this.row = row;
        this.col = col;
        this.word = word;
        this.alwaysShow = alwaysShow;
    }

    public boolean isEmptyCell() {
        return word == null;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public String getAnswerWord() {
        return word;
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    /** The word the cell shows: its own when given, else the placed candidate's ("" if none). */
    public String getSelWord() {
        return alwaysShow ? word : selWordCell == null ? "" : selWordCell.word;
    }

    public boolean isAnswerRight() {
        return alwaysShow || (selWordCell != null && word != null && word.equals(selWordCell.word));
    }

    public int getGridPos(int columns) {
        return row * columns + col;
    }
}
