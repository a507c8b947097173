package com.valtaza.idiom.lib.model.bean;

import app.idiom.sort.IdiomPjCellComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * An idiom crossword (row of idiom_pinjie) on a board GRID columns wide. content lists the idioms
 * separated by ";", each as "row,col,h|v,idiom,hidden": the first character's cell, across (h) or
 * down (v), and the indices of the characters the player fills in, e.g. "0,0,h,一心一意,23".
 */
public class IdiomPj {
    public static final int GRID = 10;
    private final int id;
    private final String content;
    private List<String> idiomList;
    private List<IdiomPjCell> cellList;
    private List<IdiomPjCell> wordList;

    public IdiomPj(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public List<String> getIdiomList() {
        parse();
        return idiomList;
    }

    /** Every board cell, empty ones included, in grid order. */
    public List<IdiomPjCell> getCellList() {
        parse();
        return cellList;
    }

    /** The candidate words: one per hidden cell, shuffled. */
    public List<IdiomPjCell> getWordList() {
        parse();
        return wordList;
    }

    /** Takes every placed word off the board. */
    public void reset() {
        parse();
        for (IdiomPjCell cell : cellList) cell.setSelWordCell(null);
        for (IdiomPjCell word : wordList) word.setSelected(false);
    }

    private void parse() {
        if (cellList != null) return;
        idiomList = new ArrayList<>();
        wordList = new ArrayList<>();
        Map<Integer, IdiomPjCell> cells = new HashMap<>();
        int rows = 0;
        for (String entry : content == null ? new String[0] : content.split(";")) {
            String[] f = entry.split(",");
            int row = Integer.parseInt(f[0].trim()), col = Integer.parseInt(f[1].trim());
            boolean across = "h".equals(f[2].trim());
            String idiom = f[3].trim(), hidden = f.length > 4 ? f[4] : "";
            idiomList.add(idiom);
            for (int k = 0; k < idiom.length(); k++) {
                int r = across ? row : row + k, c = across ? col + k : col;
                rows = Math.max(rows, r + 1);
                IdiomPjCell old = cells.get(r * GRID + c);
                boolean hide = hidden.indexOf('0' + k) >= 0 || (old != null && !old.isAlwaysShow());
                cells.put(r * GRID + c, new IdiomPjCell(r, c, String.valueOf(idiom.charAt(k)), !hide));
            }
        }
        cellList = new ArrayList<>(cells.values());
        for (IdiomPjCell cell : cellList) if (!cell.isAlwaysShow()) wordList.add(new IdiomPjCell(-1, -1, cell.getAnswerWord(), false));
        for (int p = 0; p < rows * GRID; p++) if (!cells.containsKey(p)) cellList.add(new IdiomPjCell(p / GRID, p % GRID, null, false));
        Collections.sort(cellList, new IdiomPjCellComparator());
        Collections.shuffle(wordList, new Random(id));
    }
}
