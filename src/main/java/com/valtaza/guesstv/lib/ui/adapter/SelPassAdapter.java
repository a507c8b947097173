package com.valtaza.guesstv.lib.ui.adapter;

import app.ui.adapter.PassItemProvider;

import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** Level buttons of one guess game; levels above its pass count show locked. */
public class SelPassAdapter extends StkProviderMultiAdapter<TvActorBean> {
    public final GuessType guessType;

    public SelPassAdapter(GuessType guessType) {
        this.guessType = guessType;
        addItemProvider(new PassItemProvider(this, 2));
    }
}
