package com.valtaza.idiom.lib.ui.adapter;

import app.ui.adapter.PassItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Board of an idiom crossword; selectedPos is the chosen cell (-1 none). */
public class IdiomPjCellAdapter extends StkProviderMultiAdapter<IdiomPjCell> {
    public int selectedPos = -1;

    public IdiomPjCellAdapter() {
        addItemProvider(new PassItemProvider(this, 3));
    }
}
