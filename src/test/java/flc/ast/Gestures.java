package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A finger on the list screens: starts the home screen and what it opens, pulls on a
 * SmartRefreshLayout and reads what its list shows.
 */
public final class Gestures {
    /** The home screen, started and settled. */
    public static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Builds the activity that from started last, as the system would. */
    public static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Drags a finger dy pixels over the refresh layout (dy > 0 down, < 0 up) and lets it settle. */
    public static void pull(View refreshLayout, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f, y = dy > 0 ? 1 : refreshLayout.getHeight() - 1;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Scrolls the list to its top, then pulls down. */
    public static void pullDown(View refreshLayout) {
        scroll(refreshLayout.findViewById(R.id.recyclerView), 0);
        pull(refreshLayout, 400);
    }

    /** Scrolls the list to its end, then pulls up. */
    public static void pullUp(View refreshLayout) {
        RecyclerView list = refreshLayout.findViewById(R.id.recyclerView);
        scroll(list, count(list) - 1);
        pull(refreshLayout, -400);
    }

    private static void scroll(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The row at position as shown, after scrolling to it. */
    public static View row(RecyclerView list, int position) {
        scroll(list, position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view textId in the row at position. */
    public static String text(RecyclerView list, int position, int textId) {
        return ((TextView) row(list, position).findViewById(textId)).getText().toString();
    }
}
