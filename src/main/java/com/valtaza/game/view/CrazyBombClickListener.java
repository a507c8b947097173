package com.valtaza.game.view;

import android.view.View;

import flc.ast.utlis.MyCrazyBombView;

/** Uncovers the cell at position; a cell without a bomb adds to the board's findBombCount. */
public final class CrazyBombClickListener implements View.OnClickListener {
    public final CrazyBombAdapter adapter;
    public final int position;

    public CrazyBombClickListener(CrazyBombAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyCrazyBombView.DataBean bean = (MyCrazyBombView.DataBean) adapter.dataList.get(position);
        if (bean.isSelected()) return;
        bean.setSelected(true);
        adapter.notifyItemChanged(position);
        if (!bean.hasBomb) adapter.bombView.findBombCount++;
    }
}
