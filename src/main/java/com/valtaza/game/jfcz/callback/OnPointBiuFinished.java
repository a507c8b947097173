package com.valtaza.game.jfcz.callback;

import jfcz.JfczPoint;

/** Asked when a shot needle reaches the disc: true puts it on the disc. */
public interface OnPointBiuFinished {
    boolean onBiuFinished(JfczPoint point);
}
