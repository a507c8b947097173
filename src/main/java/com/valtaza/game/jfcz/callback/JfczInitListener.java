package com.valtaza.game.jfcz.callback;

/** Told once the needle view has its size: how many needles fit round the disc. */
public interface JfczInitListener {
    void onInit(int maxPointCount);
}
