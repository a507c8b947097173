package com.valtaza.game.view;

import android.view.View;

/** Uncovers the cell at position; a cell without a bomb adds to the view's findCount. */
public final class CrazyBombClickListener implements View.OnClickListener {
    public final CrazyBombAdapter adapter;
    public final int position;

    public CrazyBombClickListener(CrazyBombAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CrazyBombView.DataBean bean = (CrazyBombView.DataBean) adapter.dataList.get(position);
        if (bean.isSelected()) return;
        bean.setSelected(true);
        adapter.notifyItemChanged(position);
        if (!bean.hasBomb) adapter.bombView.findCount++;
    }
}
