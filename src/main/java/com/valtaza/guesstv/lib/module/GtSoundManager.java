package com.valtaza.guesstv.lib.module;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.g_2;

/** Click sound of the guess games: the system click (no sound files). */
public class GtSoundManager {
    private static final GtSoundManager instance = new GtSoundManager();

    public static GtSoundManager getInstance() {
        return instance;
    }

    public void playClick() {
        ((AudioManager) g_2.o().getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
    }
}
