/*
 * Binds the cell list of a MyCrazyBombView to its RecyclerView grid: each cell shows a bomb or
 * empty image under a cover image, and the cover is hidden once the cell is selected. Taps on a
 * cover go to a BombClickListener made for that position, which marks the cell and calls
 * notifyItemChanged so onBindViewHolder runs again and hides the cover.
 */
package flc.ast.utlis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import java.util.ArrayList;

public final class BombAdapter extends RecyclerView.Adapter {
    /**
     * The cell list; MyCrazyBombView.reset swaps in a new list here and then calls
     * notifyDataSetChanged.
     */
    public ArrayList beans;
    public final MyCrazyBombView gridView;

    public BombAdapter(MyCrazyBombView view, ArrayList beans) {
        this.gridView = view;
        this.beans = beans;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.beans;
        // A null list gives an empty grid.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BombViewHolder holder = (BombViewHolder) viewHolder;
        MyCrazyBombView.DataBean dataBean = (MyCrazyBombView.DataBean) this.beans.get(position);
        // INVISIBLE rather than GONE keeps the cover's space in the layout, so the cell keeps its
        // size once revealed.
        holder.coverView.setVisibility(dataBean.isSelected() ? View.INVISIBLE : View.VISIBLE);
        MyCrazyBombView bombView = holder.adapter.gridView;
        if (dataBean.hasBomb) {
            holder.bombView.setImageDrawable(bombView.bombDrawable);
        } else {
            holder.bombView.setImageDrawable(bombView.emptyDrawable);
        }
        // The listener captures the position at bind time; a new one is attached on each bind.
        holder.coverView.setOnClickListener(new BombClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The null parent means the cell is inflated without the RecyclerView's layout parameters.
        return new BombViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_item_bomb, null));
    }

}
