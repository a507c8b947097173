/*
 * Keeps a 4x4 2048 board in a flat array, draws it as a square of rounded tiles and turns swipes
 * into moves. onTouchEvent picks a direction from the finger's travel and calls move. move slides
 * every line, spawns a tile and reports in a fixed order: the old board with the old score, then
 * the new score if a merge happened, then game over. Once gameOver is set, move refuses input
 * until resetGame or resumeGame runs.
 */
package com.valtaza.game2048.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.game2048.lib.manager.G2048SoundManager;

import game2048.GameStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 4x4 2048 board. A swipe slides and merges the tiles; before a move changes the board the listener
 * gets the board as it was (for undo), then the new score, and onGameOver once no move is left.
 */
public class GameView extends View {
    /**
     * Tile colour by power of two: index 0 is the empty cell, 1 is the 2 tile and 11 is 2048.
     * onDraw clamps to the last entry, so 4096 and above share one colour.
     */
    private static final int[] COLORS = {0xFFCDC1B4, 0xFFEEE4DA, 0xFFEDE0C8, 0xFFF2B179, 0xFFF59563, 0xFFF67C5F,
            0xFFF65E3B, 0xFFEDCF72, 0xFFEDCC61, 0xFFEDC850, 0xFFEDC53F, 0xFFEDC22E, 0xFF3C3A32};
    /**
     * Row-major board: the cell at row r and column c is index r*4+c. A 0 marks an empty cell.
     */
    private final int[] cells = new int[16];
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private GameStateListener listener;
    private int score;
    private boolean gameOver;
    private float downX, downY;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        addTile();
        addTile();
    }

    public void setListener(GameStateListener listener) {
        this.listener = listener;
    }

    /**
     * A null or short list leaves the remaining cells 0, and each entry must be a Number or the
     * cast throws. gameOver is recomputed from the board, and no listener call is made.
     */
    public void resumeGame(List cellList, int score) {
        for (int i = 0; i < 16; i++) {
            cells[i] = cellList != null && i < cellList.size() ? ((Number) cellList.get(i)).intValue() : 0;
        }
        this.score = score;
        gameOver = !canMove();
        invalidate();
    }

    public void resetGame() {
        Arrays.fill(cells, 0);
        score = 0;
        gameOver = false;
        addTile();
        addTile();
        if (listener != null) listener.onGameReset();
        invalidate();
    }

    public boolean isGameOver() {
        return gameOver;
    }

    public int getCurScore() {
        return score;
    }

    public List<Integer> getCurrentProcess() {
        List<Integer> list = new ArrayList<>();
        for (int v : cells) list.add(v);
        return list;
    }

    /** Slides towards dir: 0 left, 1 right, 2 up, 3 down. Returns false when nothing moved. */
    public boolean move(int dir) {
        if (gameOver) return false;
        // This copy both detects a swipe that changes nothing and becomes the undo state sent to
        // the listener.
        int[] before = cells.clone();
        int gained = 0;
        for (int l = 0; l < 4; l++) {
            int[] idx = new int[4];
            int[] line = new int[4];
            int n = 0;
            boolean merged = false;
            for (int k = 0; k < 4; k++) {
                // Walks each line starting at the edge the tiles slide toward. Example, dir 1
                // (right) with l 2: k 0 gives a 3 and idx 2*4+3 = 11, the right end of row index
                // 2. With dir 3 (down) and l 1, k 0 gives idx 13, the bottom of column 1.
                int a = dir % 2 == 0 ? k : 3 - k;
                idx[k] = dir < 2 ? l * 4 + a : a * 4 + l;
                int v = cells[idx[k]];
                if (v == 0) continue;
                // A tile merges once per move: 2,2,4 gives 4,4 and not 8.
                if (n > 0 && !merged && line[n - 1] == v) {
                    line[n - 1] = v * 2;
                    gained += v * 2;
                    merged = true;
                } else {
                    // Placing a tile clears merged, so that tile can still merge with the next
                    // one: 2,2,2,2 gives 4,4.
                    line[n++] = v;
                    merged = false;
                }
            }
            // line holds the packed tiles followed by zeros, so writing it back in walk order
            // leaves the empty cells on the far side.
            for (int k = 0; k < 4; k++) cells[idx[k]] = line[k];
        }
        // A swipe that moves nothing spawns no tile and sends no callback.
        if (Arrays.equals(before, cells)) return false;
        if (listener != null) {
            List<Integer> old = new ArrayList<>();
            for (int v : before) old.add(v);
            // score has not yet added this move's gain, so it matches the board in old.
            listener.onGameStateChanged(score, old);
        }
        score += gained;
        addTile();
        G2048SoundManager.getInstance().playMove();
        if (gained > 0 && listener != null) listener.onScoreChanged(score);
        invalidate();
        if (!canMove()) {
            gameOver = true;
            if (listener != null) listener.onGameOver();
        }
        return true;
    }

    private void addTile() {
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < 16; i++) if (cells[i] == 0) empty.add(i);
        // Puts a tile in a random empty cell: a 4 with chance 1 in 10, otherwise a 2. A full board
        // is left unchanged.
        if (!empty.isEmpty()) cells[empty.get(random.nextInt(empty.size()))] = random.nextInt(10) == 0 ? 4 : 2;
    }

    private boolean canMove() {
        for (int i = 0; i < 16; i++) {
            // Only the right and lower neighbours are compared. The i % 4 < 3 test keeps column 3
            // from being compared with column 0 of the next row, and i < 12 skips the bottom row.
            if (cells[i] == 0 || (i % 4 < 3 && cells[i] == cells[i + 1]) || (i < 12 && cells[i] == cells[i + 4])) return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height is set to the width so the board is always square.
        setMeasuredDimension(w, w);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX, dy = e.getY() - downY;
            // The longer axis must travel more than 24 dp; shorter touches are ignored.
            if (Math.max(Math.abs(dx), Math.abs(dy)) > 24 * getResources().getDisplayMetrics().density) {
                move(Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 0 : 1) : (dy < 0 ? 2 : 3));
            }
        }
        // Returning true on ACTION_DOWN is what lets the matching ACTION_UP arrive.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Four cells and five gaps of size/40 fill the side. For a 400 px view the gap is 10 and
        // each cell is (400-50)/4 = 87.5.
        float size = Math.min(getWidth(), getHeight()), gap = size / 40, cell = (size - gap * 5) / 4;
        paint.setColor(0xFFBBADA0);
        rect.set(0, 0, size, size);
        canvas.drawRoundRect(rect, gap, gap, paint);
        for (int i = 0; i < 16; i++) {
            // The level is log2 of the tile value: 8 has three trailing zeros, so its level is 3.
            int v = cells[i], level = v == 0 ? 0 : Integer.numberOfTrailingZeros(v);
            float left = gap + (i % 4) * (cell + gap), top = gap + (i / 4) * (cell + gap);
            paint.setColor(COLORS[Math.min(level, COLORS.length - 1)]);
            rect.set(left, top, left + cell, top + cell);
            canvas.drawRoundRect(rect, gap, gap, paint);
            if (v == 0) continue;
            paint.setColor(v <= 4 ? 0xFF776E65 : Color.WHITE);
            paint.setTextSize(cell * (v < 100 ? 0.45f : v < 1000 ? 0.36f : 0.28f));
            // Subtracting half of descent+ascent centres the text vertically on the cell.
            canvas.drawText(String.valueOf(v), left + cell / 2, top + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
