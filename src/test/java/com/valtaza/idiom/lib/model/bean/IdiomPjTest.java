/*
 * Checks that IdiomPj lays a semicolon-separated puzzle spec out as a row-major grid of cells,
 * lists the idioms in spec order, offers the hidden characters as word cells, and that reset
 * clears placed words. The board helper turns the cells into one string so the whole layout is
 * compared in a single assertion.
 */
package com.valtaza.idiom.lib.model.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class IdiomPjTest {

    /**
     * Renders each cell as "." when empty, its answer character when always shown, or "_" when it
     * must be filled, and ends a row with "/" when the cell's grid position falls in the last
     * column.
     */
    private static String board(List<IdiomPjCell> cells) {
        StringBuilder sb = new StringBuilder();
        for (IdiomPjCell cell : cells) {
            sb.append(cell.isEmptyCell() ? "." : cell.isAlwaysShow() ? cell.getAnswerWord() : "_");
            if (cell.getGridPos(IdiomPj.GRID) % IdiomPj.GRID == IdiomPj.GRID - 1) sb.append('/');
        }
        return sb.toString();
    }

    @Test
    public void contentIsLaidOutOnTheGrid() {
        // 心想事成 across; 事半功倍 down from its 事, which the across entry hides;
        // 成竹在胸 down from 成, shown by both
        IdiomPj pj = new IdiomPj(1, "0,1,h,心想事成,2;0,3,v,事半功倍,2;0,4,v,成竹在胸,13");
        List<IdiomPjCell> cells = pj.getCellList();
        // Forty cells are the four rows of ten in the expected board string below.
        assertEquals(40, cells.size());
        for (int i = 0; i < cells.size(); i++) assertEquals(i, cells.get(i).getGridPos(IdiomPj.GRID));
        assertEquals(".心想_成...../...半_...../..._在...../...倍_...../", board(cells));
        assertEquals(Arrays.asList("心想事成", "事半功倍", "成竹在胸"), pj.getIdiomList());

        List<String> words = new ArrayList<>();
        for (IdiomPjCell word : pj.getWordList()) words.add(word.getAnswerWord());
        Collections.sort(words);
        // These are exactly the characters drawn as "_" on the board; both lists are sorted
        // because the order of the word list is not asserted.
        List<String> hidden = new ArrayList<>(Arrays.asList("事", "竹", "功", "胸"));
        Collections.sort(hidden);
        assertEquals(hidden, words);

        // reset takes placed words off the board and gives them back
        cells.get(3).setSelWordCell(pj.getWordList().get(0));
        pj.getWordList().get(0).setSelected(true);
        pj.reset();
        assertEquals("", cells.get(3).getSelWord());
        // An always-shown cell keeps its character through reset; only placed words are cleared.
        assertEquals("心", cells.get(1).getSelWord());
        assertFalse(pj.getWordList().get(0).isSelected());
    }
}
