/*
 * Tests FlipCoinActivity's coin flip frame by frame with the choreographer paused. face reads
 * which drawable the coin shows, and each flip is followed for 4 seconds in 10 ms steps. Every
 * flip must end at a rotation of 3600 and on a head or tail face. The first flip must change face
 * at least five times, each gap longer than the one before, and across twenty flips both faces
 * must land.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class FlipCoinActivityTest {

    /**
     * The face is identified by the resource id the coin's drawable was created from.
     */
    private static int face(ImageView coin) {
        return Shadows.shadowOf(coin.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingTheCoinSpinsItSlowerAndSlowerUntilItLandsOnAFace() {
        // frames only as the test moves the clock, so the 2 s spin is watched step by step
        ShadowChoreographer.setPaused(true);
        FlipCoinActivity a = Robolectric.buildActivity(FlipCoinActivity.class).setup().get();
        ImageView coin = a.findViewById(R.id.ivCoin);
        Set<Integer> landed = new HashSet<>();
        // Twenty flips, because the final assertion needs both faces among the landings.
        for (int flip = 0; flip < 20; flip++) {
            a.findViewById(R.id.ivFlip).performClick();
            List<Integer> changes = new ArrayList<>();
            int shown = face(coin);
            // Four seconds covers the 2 s spin with room to spare; a change counts only while the
            // rotation is still below 3600, so a change at the landing is ignored.
            for (int ms = 0; ms < 4000; ms += 10) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                if (face(coin) != shown && coin.getRotationY() < 3600) changes.add(ms);
                shown = face(coin);
            }
            // 3600 degrees is ten full turns, and the spin must stop exactly there.
            assertEquals(3600f, coin.getRotationY(), 0f);
            assertTrue(shown == R.drawable.ic_head1 || shown == R.drawable.ic_tail1);
            landed.add(shown);
            if (flip == 0) {
                // faces alternate while it turns, each face showing longer than the one before
                assertTrue(changes.toString(), changes.size() >= 5);
                // Each gap between face changes must be longer than the previous one: changes at
                // 100, 200, 320 and 460 ms, gaps of 100, 120 and 140, would pass.
                for (int i = 2; i < changes.size(); i++) {
                    assertTrue(changes.toString(), changes.get(i) - changes.get(i - 1) > changes.get(i - 1) - changes.get(i - 2));
                }
            }
        }
        // Both faces must occur among the twenty landings.
        assertEquals(2, landed.size());

        // The back button finishes the activity.
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }
}
