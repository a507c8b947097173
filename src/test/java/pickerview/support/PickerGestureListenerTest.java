/*
 * Drives a PickerView laid out at 200 by 200 inside a FrameLayout whose
 * requestDisallowInterceptTouchEvent override records the flag it is given, by feeding it
 * hand-made MotionEvents. Results are read from the recorded clicks, that flag and the scroll
 * offset once it has settled. Each touch moves a shared clock on by 10 ms so events arrive in
 * order, and a tap adds a further second so two taps are never read as a double tap.
 */
package pickerview.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.jaaksi.pickerview.widget.PickerView;
import org.jaaksi.pickerview.widget.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The PickerView stand-in feeds its touches to a GestureDetector over PickerGestureListener.
@RunWith(RobolectricTestRunner.class)
public class PickerGestureListenerTest {
    private final List<View> clicks = new ArrayList<>();
    /**
     * Only the parent's override writes this, so the test clears it before checking that a later
     * down leaves it false.
     */
    private boolean parentDisallowed;
    private PickerView picker;
    private long time;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                parentDisallowed = disallow;
            }
        };
        picker = new PickerView(context, null);
        parent.addView(picker);
        picker.layout(0, 0, 200, 200); // items of 40 px: the centre item spans 80..120
        picker.setOnClickListener(clicks::add);
        time = SystemClock.uptimeMillis();
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        // Events go straight to onTouchEvent rather than through the parent, and each one is
        // recycled once the picker has handled it.
        picker.onTouchEvent(event);
        event.recycle();
        time += 10;
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        time += 1000; // no double tap
    }

    /**
     * Runs the main looper for one second so any scroll can finish, then reads the private int
     * offset declared on a_2 by reflection; getInt on picker needs PickerView to be an a_2.
     */
    private int settledOffset() throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Field offset = a_2.class.getDeclaredField("offset");
        offset.setAccessible(true);
        return offset.getInt(picker);
    }

    @Test
    public void downKeepsParentsFromInterceptingWhenAskedAndRecordsTheTouch() {
        touch(MotionEvent.ACTION_DOWN, 30, 60);
        assertTrue(parentDisallowed);
        assertEquals(30f, picker.q, 0f);
        assertEquals(60f, picker.p, 0f);
        touch(MotionEvent.ACTION_UP, 30, 60);

        // After e is cleared, the same down must leave the recorded flag false.
        parentDisallowed = false;
        picker.e = false;
        touch(MotionEvent.ACTION_DOWN, 30, 60);
        assertFalse(parentDisallowed);
    }

    @Test
    public void tapOnTheCentreItemClicksAboveOrBelowScrollsOneItem() throws Exception {
        tap(100, 100);
        assertEquals(1, clicks.size());
        assertEquals(0, settledOffset());
        // Starting from offset 0, a tap at y 20 lies above the centre span 80..120 and settles at
        // 40, one 40 px item; the tap at y 180 below it brings the offset back to 0.
        tap(100, 20);
        assertEquals(40, settledOffset());
        tap(100, 180);
        assertEquals(0, settledOffset());

        picker.E = true; // horizontal: the x of the tap counts
        tap(180, 20);
        assertEquals(-40, settledOffset());
        // The count is still 1, so none of the three off-centre taps was taken as a click.
        assertEquals(1, clicks.size());
    }

    @Test
    public void tapWhileScrollingOnlySettles() throws Exception {
        // With u set before the tap, a tap on the centre item gives no click and the offset stays
        // 0.
        picker.u = true;
        tap(100, 100);
        assertEquals(0, clicks.size());
        assertEquals(0, settledOffset());
    }

    @Test
    public void flingScrollsOnlyWhenEnabled() {
        // The finger moves up 180 px in 10 ms steps, and the asserts expect u true and r's final y
        // to end more than 200 px below its start y.
        touch(MotionEvent.ACTION_DOWN, 100, 190);
        touch(MotionEvent.ACTION_MOVE, 100, 130);
        touch(MotionEvent.ACTION_MOVE, 100, 70);
        touch(MotionEvent.ACTION_UP, 100, 10);
        assertTrue(picker.u);
        assertTrue(picker.r.getFinalY() < picker.r.getStartY() - 200);

        // The same drag is repeated after c() and with b cleared, and u must then stay false.
        picker.c();
        picker.b = false;
        touch(MotionEvent.ACTION_DOWN, 100, 190);
        touch(MotionEvent.ACTION_MOVE, 100, 130);
        touch(MotionEvent.ACTION_MOVE, 100, 70);
        touch(MotionEvent.ACTION_UP, 100, 10);
        assertFalse(picker.u);
    }
}
