/*
 * Holds the cover and bomb image views of one grid cell, plus the adapter whose gridView supplies
 * the drawables.
 */
package flc.ast.utlis;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public final class BombViewHolder extends RecyclerView.ViewHolder {
    public final BombAdapter adapter;
    public final ImageView bombView;
    public final ImageView coverView;

    public BombViewHolder(BombAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.coverView = (ImageView) view.findViewById(R.id.my_bomb_view_cover);
        // The cover image is the same for all cells, so it is set once here; binding only changes
        // the under image and the cover's visibility.
        this.coverView.setImageDrawable(adapter.gridView.coverDrawable);
        this.bombView = (ImageView) view.findViewById(R.id.my_bomb_view_bomb);
    }
}
