package jfcz;

import android.animation.ValueAnimator;

/** A needle's running animation and, while the game is paused, where it stood. */
public class JfczAnimState {
    public ValueAnimator animator;
    public long playTime;
}
