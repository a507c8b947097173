/*
 * Robolectric tests for the needle game. Frames are driven by hand: Choreographer is paused and
 * run() advances the clock 16 ms at a time, so the needles' rotation and flight move only when the
 * test moves time forward. shootIntoGap waits until no stuck needle is about to reach the landing
 * angle of 90, then taps. The tests check passing level 1 and loading level 2, failing on a needle
 * that lands too close to another, going past the last level, pausing and resuming from the back
 * dialog, and the restart and home choices. The level is read from the "JFCZ_GAME" preferences
 * under "key_level".
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.valtaza.game.jfcz.JfczView;

import flc.ast.HomeActivityTest;
import flc.ast.R;
import flc.ast.dialog.FailGameDialog;
import flc.ast.dialog.GameBackDialog;
import flc.ast.dialog.PassGameDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import jfcz.JfczPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NeedleActivityTest {

    /**
     * Each test pauses the choreographer and sets a 16 ms frame delay so animations advance only
     * when run() moves the clock.
     */
    @Before
    public void frameByFrame() {
        // animations advance with the clock, one 16 ms frame at a time, as on a device
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    static void run(long ms) {
        // Steps in whole 16 ms frames starting at t = 0, so run(500) idles 32 frames (0…496),
        // which is 512 ms, and run(48) idles 3 frames.
        for (long t = 0; t < ms; t += 16) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    static void tap(JfczView v) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point and time make a tap. The tests only rely on the tap firing
        // a needle.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** Waits, as a player does, until no needle is about to turn into the landing spot at the bottom (90), then taps. */
    static void shootIntoGap(JfczView v) {
        // Waits at most 500 frames, about 8 s, for the gap. After the tap, 400 ms (25 frames) lets
        // the needle finish its flight.
        for (int i = 0; i < 500 && !gapAtBottom(v); i++) run(16);
        tap(v);
        run(400);
    }

    static boolean gapAtBottom(JfczView v) {
        // Any stuck needle with an angle strictly between 40 and 88 is treated as about to turn
        // into the landing spot at 90.
        for (JfczPoint p : v.points) if (p.angle > 40 && p.angle < 88) return false;
        return true;
    }

    static NeedleActivity start() {
        NeedleActivity a = Robolectric.buildActivity(NeedleActivity.class).setup().get();
        // Two frames let the first animation frames run before the test reads any state.
        run(32);
        return a;
    }

    static int savedLevel() {
        // Returns 0 when nothing has been saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("JFCZ_GAME", Context.MODE_PRIVATE).getInt("key_level", 0);
    }

    @Test
    public void needlesStickAndTurnUntilLevelPassedThenNextLoadsLevelTwo() {
        NeedleActivity a = start();
        JfczView v = a.mDataBinding.jfczView;
        assertEquals("Level 1", a.mDataBinding.tvLevel.getText().toString());
        // Level 1 starts with 2 needles. After run(500) the first needle's angle has changed,
        // which shows the ring turns.
        assertEquals(2, v.points.size());
        float before = v.points.get(0).angle;
        run(500);
        assertTrue(v.points.get(0).angle != before);

        // Each shot adds one stuck needle, so after five there are 2 + 5 = 7. The last one, at
        // index 6, sits within 30 of 90 (between 60 and 120), and the pass dialog is showing.
        for (int shot = 1; shot <= 5; shot++) {
            shootIntoGap(v);
            assertEquals(2 + shot, v.points.size());
        }
        JfczPoint last = v.points.get(6);
        assertEquals(90, last.angle, 30);
        Dialog pass = ShadowDialog.getLatestDialog();
        assertTrue(pass instanceof PassGameDialog && pass.isShowing());

        pass.findViewById(R.id.ivDialogNext).performClick();
        run(32);
        assertFalse(pass.isShowing());
        assertEquals("Level 2", a.mDataBinding.tvLevel.getText().toString());
        // "Next" saves level 2 and resets the needles to level 2's initCount, with the game
        // running.
        assertEquals(2, savedLevel());
        assertEquals(NeedleActivity.getLevelDataProvider(a).getLevelData(2).initCount, v.points.size());
        assertTrue(v.isRunning);
    }

    @Test
    public void needleLandingTooCloseToAnotherFailsAndAgainReplaysTheLevel() {
        NeedleActivity a = start();
        JfczView v = a.mDataBinding.jfczView;
        shootIntoGap(v);
        // two quick taps: the second needle arrives while the first is still at the bottom
        tap(v);
        // 48 ms is 3 frames, so the second needle arrives while the first is still near 90. The
        // fail dialog stops the game with 4 needles: the 2 initial ones, the gap shot and the
        // first quick shot.
        run(48);
        tap(v);
        run(500);
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof FailGameDialog && fail.isShowing());
        assertFalse(v.isRunning);
        // The second quick needle is not kept, which is why the count is 4 and not 5.
        assertEquals(4, v.points.size());

        fail.findViewById(R.id.ivDialogAgain).performClick();
        assertFalse(fail.isShowing());
        assertEquals(2, v.points.size());
        assertEquals("Level 1", a.mDataBinding.tvLevel.getText().toString());
        shootIntoGap(v);
        assertEquals(3, v.points.size());
    }

    @Test
    public void pastTheProvidersLastLevelTheToastShowsAndTheLevelStays() {
        // commit writes at once, so the launched activity starts at level 50.
        RuntimeEnvironment.getApplication().getSharedPreferences("JFCZ_GAME", Context.MODE_PRIVATE).edit().putInt("key_level", 50).commit();
        NeedleActivity a = start();
        assertEquals("Level 50", a.mDataBinding.tvLevel.getText().toString());
        // Calling onSuccess directly opens the pass dialog without playing the level. "Next" past
        // the provider's last level toasts txt_no_more_level and keeps level 50, both on screen
        // and in preferences.
        new NeedleGameListener(a).onSuccess();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogNext).performClick();
        run(32);
        assertEquals(a.getString(R.string.txt_no_more_level), ShadowToast.getTextOfLatestToast());
        assertEquals("Level 50", a.mDataBinding.tvLevel.getText().toString());
        assertEquals(50, savedLevel());
        assertEquals(NeedleActivity.getLevelDataProvider(a).getLevelData(50).initCount, a.mDataBinding.jfczView.points.size());
    }

    @Test
    public void backPausesEveryNeedleAndGoOnResumesEachWhereItStopped() {
        NeedleActivity a = start();
        JfczView v = a.mDataBinding.jfczView;
        shootIntoGap(v);
        tap(v);
        run(100);
        // A needle is still in flight 100 ms after the tap. Its y and the first stuck needle's
        // playTime are captured when the dialog pauses the game.
        JfczPoint flying = v.biuPoints.get(0);
        a.mDataBinding.ivBack.performClick();
        GameBackDialog dialog = (GameBackDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        float[] angles = angles(v);
        float y = flying.y;
        // A play time above 0 shows the rotation had run before the pause.
        long turned = v.points.get(0).animState.playTime;
        assertTrue(turned > 0);
        // A full second passes while paused and neither the flying needle nor the ring moves.
        run(1000);
        assertEquals(y, flying.y, 0);
        assertEquals(angles[0], v.points.get(0).angle, 0);

        dialog.findViewById(R.id.ivDialogGoOn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(v.isRunning);
        // "Go on" resumes from the captured angles and y. After 3 more frames the rotator's play
        // time is at least 16 ms past the captured value, and the flying needle has moved up, so y
        // is smaller.
        for (int i = 0; i < angles.length; i++) assertEquals(angles[i], v.points.get(i).angle, 0.01f);
        assertEquals(y, flying.y, 0.01f);
        run(48);
        assertTrue(v.points.get(0).animState.animator.getCurrentPlayTime() >= turned + 16);
        assertTrue(flying.y < y);
        run(400);
        // After another 400 ms the flying needle has stuck, giving 4 needles.
        assertEquals(4, v.points.size());
    }

    @Test
    public void systemBackOffersRestartOfTheLevelAndHome() {
        NeedleActivity a = start();
        JfczView v = a.mDataBinding.jfczView;
        shootIntoGap(v);
        // pressBack also asserts that the back dialog is showing and the game is paused. "Restart"
        // returns to 2 needles with the game running.
        pressBack(a);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogRestart).performClick();
        assertEquals(2, v.points.size());
        assertTrue(v.isRunning);
        shootIntoGap(v);
        assertEquals(3, v.points.size());

        pressBack(a);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivDialogHome).performClick();
        assertFalse(dialog.isShowing());
        HomeActivityTest.assertWentHome(a);
    }

    static void pressBack(NeedleActivity a) {
        // A key down and key up pair acts as the hardware back key.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() instanceof GameBackDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.mDataBinding.jfczView.isRunning);
    }

    static float[] angles(JfczView v) {
        float[] out = new float[v.points.size()];
        for (int i = 0; i < out.length; i++) out[i] = v.points.get(i).angle;
        return out;
    }
}
