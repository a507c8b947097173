// Stand-in for the jaaksi pickerview PickerView (not available): a scroll position that drags, flings, steps and settles on whole items.
package org.jaaksi.pickerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import pickerview.support.PickerGestureListener;

/**
 * Unlike the library's PickerView, this one draws no items and notifies no listener; it only moves
 * offset by drag, fling, steps of b(int) and a 250 ms animation that settles on a multiple of the
 * item size j.
 */
public class PickerView extends a_2 {
    private final GestureDetector detector;
    private ValueAnimator animator;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new PickerGestureListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        n = (w - j) / 2;
        m = (h - j) / 2;
        o = E ? n : m;
    }

    // stop all motion
    public void c() {
        r.forceFinished(true);
        if (animator != null) animator.cancel();
        u = v = F = false;
    }

    // settle on the nearest item
    public void f() {
        c();
        v = true;
        animate(Math.round(offset / (float) j) * j);
    }

    // move by dy (± one item)
    public void b(int dy) {
        c();
        F = true;
        animate(offset + dy);
    }

    private void animate(int to) {
        ValueAnimator a = animator = ValueAnimator.ofInt(offset, to);
        a.setInterpolator(H);
        a.setDuration(250);
        a.addUpdateListener(x -> {
            offset = (int) x.getAnimatedValue();
            invalidate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator an) {
                if (an == animator) v = F = false;
            }
        });
        a.start();
    }

    @Override
    public void computeScroll() {
        if (!u) return;
        if (r.computeScrollOffset()) {
            offset = r.getCurrY();
            postInvalidateOnAnimation();
        } else {
            f();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX(), y = ev.getY(), d = E ? x - q : y - p;
        detector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            offset += (int) d;
            p = y;
            q = x;
            invalidate();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !u && !v && !F) {
            f();
        }
        return true;
    }
}
