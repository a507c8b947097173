/*
 * Told by JfczView when a needle crashes or every needle lands.
 */
package com.valtaza.game.jfcz.callback;

public interface OnGameFinished {
    void onFail();

    void onSuccess();
}
