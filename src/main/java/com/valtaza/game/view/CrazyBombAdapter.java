package com.valtaza.game.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.utlis.MyCrazyBombView;

import java.util.ArrayList;

/**
 * Binds each DataBean to a cell that shows the bomb or empty drawable, with a cover view over it
 * and a click listener bound to the cell's position.
 */
public final class CrazyBombAdapter extends RecyclerView.Adapter {

    public ArrayList dataList;
    public final MyCrazyBombView bombView;

    public CrazyBombAdapter(MyCrazyBombView bombView, ArrayList dataList) {
        this.bombView = bombView;
        this.dataList = dataList;
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty, so the adapter shows no items instead of throwing.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        CrazyBombViewHolder holder = (CrazyBombViewHolder) viewholder;
        MyCrazyBombView.DataBean databean = (MyCrazyBombView.DataBean) dataList.get(position);
        int coverVisibility;
        if (databean.isSelected()) {
            // A selected bean hides its cover and shows the content underneath.
            coverVisibility = View.INVISIBLE;
        } else {
            coverVisibility = View.VISIBLE;
        }
        holder.coverView.setVisibility(coverVisibility);
        MyCrazyBombView holderBombView = holder.adapter.bombView;
        if (databean.hasBomb) {
            holder.contentView.setImageDrawable(holderBombView.bombDrawable);
        } else {
            holder.contentView.setImageDrawable(holderBombView.emptyDrawable);
        }
        // A new listener is made on every bind so it captures the position this holder was bound
        // for.
        holder.coverView.setOnClickListener(new CrazyBombClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent, the root layout params from the XML are not applied to the inflated
        // cell.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559504, null);
        return new CrazyBombViewHolder(this, view);
    }
}
