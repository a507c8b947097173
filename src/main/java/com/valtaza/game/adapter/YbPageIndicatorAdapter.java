package com.valtaza.game.adapter;

import app.ui.adapter.PassItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Page dots: items are page indices, the one equal to currentPage is highlighted. */
public class YbPageIndicatorAdapter extends StkProviderMultiAdapter<Integer> {
    public int currentPage;

    public YbPageIndicatorAdapter() {
        addItemProvider(new PassItemProvider(this, 1));
    }
}
