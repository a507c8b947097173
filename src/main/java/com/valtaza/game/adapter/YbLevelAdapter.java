package com.valtaza.game.adapter;

import app.ui.adapter.PassItemProvider;

import com.valtaza.game.yibi.YibiRoad;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Level buttons of one one-stroke list; level is the list's index (its passed levels show selected). */
public class YbLevelAdapter extends StkProviderMultiAdapter<YibiRoad> {
    public int level;

    public YbLevelAdapter(int level) {
        this.level = level;
        addItemProvider(new PassItemProvider(this, 0));
    }
}
