/*
 * Builds a grid game as a FrameLayout holding a RecyclerView. The grid size, bomb count and images
 * come from XML attributes. generateBombs makes one DataBean per cell and sets hasBomb on randomly
 * chosen ones. BombAdapter draws them, and BombClickListener reads totalCount, bombCount and
 * findBombCount here to decide which taps still count. reset and setBombCount rebuild the board in
 * place and zero the found count.
 */
package flc.ast.utlis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import java.util.ArrayList;
import java.util.Random;

import stark.common.basic.bean.SelBean;

public class MyCrazyBombView extends FrameLayout {

    /**
     * Number of cells; BombClickListener compares findBombCount with this minus bombCount to
     * detect that every empty cell is found.
     */
    public int totalCount;
    public int bombCount = 1;
    public int spanCount = 4;
    /**
     * Number of revealed cells without a bomb; only BombClickListener raises it and reset sets it
     * back to 0.
     */
    public int findBombCount = 0;

    public final RecyclerView recyclerView;

    public final Drawable bombDrawable;
    public final Drawable coverDrawable;
    public final Drawable emptyDrawable;

    public final BombAdapter adapter;

    public BombListener listener;

    /**
     * A non-static inner class with a private constructor, so cells are created only here, by
     * generateBombs; the selected flag comes from SelBean.
     */
    public class DataBean extends SelBean {
        public boolean hasBomb = false;

        private DataBean() {}
    }

    public MyCrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCrazyBombView);
        // Attributes are read by index within the MyCrazyBombView styleable; by default there are
        // 4 columns and 4 × 5 = 20 cells holding 1 bomb.
        spanCount = typedArray.getInteger(4, 4);
        totalCount = typedArray.getInteger(5, spanCount * 5);
        bombCount = typedArray.getInteger(1, 1);
        Drawable cover = typedArray.getDrawable(2);
        coverDrawable = cover == null ? getResources().getDrawable(R.drawable.icon_my_bo_c2) : cover;
        // The empty image has no fallback, so cells without a bomb show nothing when the attribute
        // is absent.
        emptyDrawable = typedArray.getDrawable(3);
        Drawable bomb = typedArray.getDrawable(0);
        bombDrawable = bomb == null ? getResources().getDrawable(R.drawable.icon_my_d_400b) : bomb;

        typedArray.recycle();

        recyclerView = new RecyclerView(context);
        // Full width with wrapped height, so the grid's height follows its rows.
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        adapter = new BombAdapter(this, generateBombs(totalCount, bombCount));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Samples without replacement: each pick is removed from a copy of the list, so no cell gets
     * two bombs and exactly bombNum cells get one; with total 20 and bombNum 1, one index in 0 to
     * 19 is chosen. bombNum must not exceed total, or nextInt gets 0 and throws.
     */
    public final ArrayList generateBombs(int total, int bombNum) {
        ArrayList bombs = new ArrayList();
        for (int i = 0; i < total; i++) {
            DataBean dataBean = new DataBean();
            bombs.add(dataBean);
        }
        ArrayList choices = new ArrayList();
        choices.addAll(bombs);
        Random random = new Random();
        for (int i = 0; i < bombNum; i++) {
            int randomBomb = random.nextInt(choices.size());
            DataBean bombInvalid = (DataBean) choices.get(randomBomb);
            bombInvalid.hasBomb = true;
            choices.remove(randomBomb);
        }
        return bombs;
    }

    /**
     * Rebuilds the board with a fresh random layout; total must be at least 1, and a bomb count
     * over total is clamped, so reset(6, 9, 3) gives 6 bombs. The layout manager is replaced only
     * when the column count changes.
     */
    public final void reset(int total, int bombNum, int spanCount) {
        if (total <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        if (bombNum > total) {
            bombNum = total;
        }
        this.totalCount = total;
        this.bombCount = bombNum;
        findBombCount = 0;
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;
            GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
            this.recyclerView.setLayoutManager(manager);
        }
        ArrayList bombs = generateBombs(total, bombNum);
        this.adapter.beans = bombs;
        this.adapter.notifyDataSetChanged();
    }

    public void setListener(BombListener listener) {
        this.listener = listener;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getBombCount() {
        return bombCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getmFindBombCount(){
        return findBombCount;
    }

    /**
     * A no-op when the count is unchanged; otherwise the whole board is regenerated with the
     * current size and column count.
     */
    public void setBombCount(int bombCount) {
        if (this.bombCount == bombCount) {
            return;
        }
        reset(totalCount, bombCount, spanCount);
    }

}
