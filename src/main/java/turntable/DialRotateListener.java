package turntable;

import android.view.animation.Animation;

/** Ends a dial spin: clears isRotating and reports the item that stopped under the pointer. */
public final class DialRotateListener implements Animation.AnimationListener {
    public final TurnDialView dialView;
    public final float angle;

    public DialRotateListener(TurnDialView dialView, float angle) {
        this.dialView = dialView;
        this.angle = angle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialView.isRotating = false;
        if (dialView.listener != null) dialView.listener.onResult(dialView.indexAt(angle));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
