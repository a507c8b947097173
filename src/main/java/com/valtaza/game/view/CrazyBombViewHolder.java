/*
 * Finds a grid cell's cover and content images and gives the cover the board view's cover
 * drawable.
 */
package com.valtaza.game.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.R;

/** A bomb-grid cell: contentView (bomb or normal image) under coverView. */
public final class CrazyBombViewHolder extends RecyclerView.ViewHolder {
    public final CrazyBombAdapter adapter;
    public final ImageView coverView;
    public final ImageView contentView;

    public CrazyBombViewHolder(CrazyBombAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        coverView = view.findViewById(R.id.coverView);
        // Every cell gets the same drawable object, set once when the holder is made and not on
        // each bind.
        coverView.setImageDrawable(adapter.bombView.coverDrawable);
        contentView = view.findViewById(R.id.contentView);
    }
}
