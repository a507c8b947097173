package com.valtaza.more.about;

import app.ui.adapter.PassItemProvider;

import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** The "about" list; the last data row has no divider. */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    public DefAboutItemAdapter() {
        addItemProvider(new PassItemProvider(this, 4));
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
