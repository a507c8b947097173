package com.valtaza.game.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.R;

import java.util.ArrayList;
import java.util.Collections;

import stark.common.basic.bean.SelBean;

/**
 * Grid of covered cells, bombCount of them with a bomb; tapping uncovers a cell. findCount counts
 * the uncovered cells without a bomb. Non-bomb cells show normalDrawable (none: a plain cell).
 */
public class CrazyBombView extends FrameLayout {
    public int spanCount = 4;
    public int totalCount = 20;
    public int bombCount = 3;
    public int findCount;
    public final Drawable bombDrawable;
    public final Drawable coverDrawable;
    public Drawable normalDrawable;
    public final CrazyBombAdapter adapter;

    public class DataBean extends SelBean {
        public boolean hasBomb;
    }

    public CrazyBombView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bombDrawable = getResources().getDrawable(R.drawable.icon_my_d_400b);
        coverDrawable = getResources().getDrawable(R.drawable.icon_my_bo_c2);
        ArrayList<DataBean> beans = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            DataBean bean = new DataBean();
            bean.hasBomb = i < bombCount;
            beans.add(bean);
        }
        Collections.shuffle(beans);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        adapter = new CrazyBombAdapter(this, beans);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
