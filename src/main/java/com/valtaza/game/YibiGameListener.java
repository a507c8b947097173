package com.valtaza.game;

import yibi.YibiPassListener;

/** YibiGridView's listener: shows the host's pass dialog when the stroke is complete. */
public class YibiGameListener implements YibiPassListener {
    public interface Host {
        void showPassDialog();
    }

    public final Host host;

    public YibiGameListener(Host host) {
        this.host = host;
    }
}
