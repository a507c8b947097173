package com.valtaza.game2048.lib.manager;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.g_2;

/** Move sound of the 2048 game: the system click (the game ships no sound files). */
public class G2048SoundManager {
    private static G2048SoundManager instance;
    private boolean canPlay = true;

    public static synchronized G2048SoundManager getInstance() {
        if (instance == null) instance = new G2048SoundManager();
        return instance;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public void playMove() {
        if (canPlay) ((AudioManager) g_2.o().getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
    }

    /** Drops the shared instance; the next getInstance makes a new one. */
    public void release() {
        synchronized (G2048SoundManager.class) {
            if (instance == this) instance = null;
        }
    }
}
