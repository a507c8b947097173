/*
 * Forwards touch gestures to a PickerView by reading and writing its fields directly. onDown
 * stores the touch point and records whether u, v or F was set. onFling passes either the x or the
 * y velocity, depending on E. onSingleTapUp either performs a click or calls b with plus or minus
 * j, depending on where the tap falls.
 */
package pickerview.support;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import org.jaaksi.pickerview.widget.PickerView;

public final class PickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PickerView pickerView;
    /**
     * Written in onDown and read in onSingleTapUp, so a tap whose press began while u, v or F was
     * set does not produce a click.
     */
    public boolean wasMoving = false;

    public PickerGestureListener(PickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        PickerView pv = pickerView;
        if (pv.e) {
            ViewParent parent = pv.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        wasMoving = pv.u || pv.v || pv.F;
        pv.c();
        pv.p = e.getY();
        pv.q = e.getX();
        // GestureDetector only delivers the rest of a gesture when onDown returns true.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
        PickerView pv = pickerView;
        if (pv.b) {
            pv.c();
            if (pv.E) {
                org.jaaksi.pickerview.widget.a_2.a(pv, pv.r, velocityX);
            } else {
                org.jaaksi.pickerview.widget.a_2.a(pv, pv.r, velocityY);
            }
        }
        motionEvent2.getAction();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float y = e.getY();
        PickerView pv = pickerView;
        pv.p = y;
        pv.q = e.getX();
        float pos;
        if (pv.E) {
            pv.o = pv.n;
            pos = pv.q;
        } else {
            pv.o = pv.m;
            pos = pv.p;
        }
        // The window runs from o to o+j. With o at 100 and j at 50, a tap at 120 performs a click,
        // a tap at 90 calls b(50), and a tap at 160 calls b(-50).
        if (pv.D && !pv.u && !pv.v && !pv.F && !wasMoving) {
            int start = pv.o;
            int end = pv.j + start;
            if (pos >= start && pos <= end) {
                pv.performClick();
            } else if (pos < start) {
                CosineInterpolator interpolator = org.jaaksi.pickerview.widget.a_2.H;
                pv.b(pv.j);
            } else {
                CosineInterpolator interpolator = org.jaaksi.pickerview.widget.a_2.H;
                pv.b(-pv.j);
            }
        } else {
            pv.f();
        }
        return true;
    }
}
