// Stand-in for the jaaksi pickerview BasePickerView (not available): scroll state, fling and the step interpolator.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import pickerview.support.CosineInterpolator;

public abstract class a_2 extends View {
    public static final CosineInterpolator H = new CosineInterpolator();
    // e: keep parents from intercepting; b: fling enabled; E: horizontal; D: taps enabled
    public boolean e = true, b = true, E, D = true;
    // u: flinging; v: settling on an item; F: stepping by b(int)
    public boolean u, v, F;
    // last touch y / x
    public float p, q;
    public Scroller r;
    // o: start of the centre cell on the scroll axis (n horizontal, m vertical); j: item size
    public int o, n, m, j;
    // scroll offset in px
    int offset;

    a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        r = new Scroller(context);
        j = (int) (40 * getResources().getDisplayMetrics().density);
    }

    // fling with velocity
    public static void a(PickerView pv, Scroller scroller, float velocity) {
        pv.u = true;
        scroller.fling(0, pv.offset, 0, (int) velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
        pv.invalidate();
    }
}
