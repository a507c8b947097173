/*
 * The first needles are each given a looping ValueAnimator by startGame, and a tap calls shoot.
 * The shot's flight animator ends in land, which either crashes the level or adds the needle and
 * may finish the level. points and biuPoints share the drawing and the cancel-all done by clear
 * and finish. onSizeChanged derives every size from the view's width and height and tells the init
 * listener, once, how many needles fit.
 */
package com.valtaza.game.jfcz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import java.util.ArrayList;
import java.util.List;

import jfcz.JfczAnimState;
import jfcz.JfczPoint;

/**
 * Needle game: a turning disc with needles; a tap shoots the next needle up into the bottom of the
 * disc. A needle landing too close to another fails the level; placing all of them passes it.
 * Each needle has its own animator, so a pause can store and restore every play time.
 */
public class JfczView extends View {
    /**
     * True while taps shoot and landings count; startGame sets it, clear and finish reset it.
     */
    public boolean isRunning;
    /**
     * Needles fixed on the disc, by angle in degrees; 90 points straight down, where shots land.
     */
    public final List<JfczPoint> points = new ArrayList<>();
    /**
     * Needles in flight; only their y is used while they move.
     */
    public final List<JfczPoint> biuPoints = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private JfczInitListener initListener;
    private OnGameFinished finishedListener;
    private OnPointBiuFinished biuFinishedListener;
    /**
     * leftCount counts needles not yet shot; maxPointCount stays 0 until the first size change.
     */
    private int initCount, restCount, leftCount, maxPointCount, biuSpeed = 300;
    /**
     * Pixel sizes, except rotateSpeed (degrees per second) and minGap (degrees).
     */
    private float rotateSpeed = 60, cx, cy, discR, needleLen, ballR, startY, minGap;

    public JfczView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setInitListener(JfczInitListener l) {
        initListener = l;
    }

    public void setOnGameFinishedListener(OnGameFinished l) {
        finishedListener = l;
    }

    public void setOnPointBiuFinishedListener(OnPointBiuFinished l) {
        biuFinishedListener = l;
    }

    /** Sets a level's needles and starts it. */
    public void setCount(int initCount, int restCount) {
        this.initCount = initCount;
        this.restCount = restCount;
        startGame(true);
    }

    public void setRotateSpeed(float degreesPerSecond) {
        rotateSpeed = degreesPerSecond;
        // Restarts each needle's animator from its current angle so the new period takes effect.
        if (isRunning) for (JfczPoint p : points) rotate(p);
    }

    public void setBiuSpeed(int flightMillis) {
        biuSpeed = flightMillis;
    }

    /** Starts the level with all needles to shoot; restart first puts the disc back to the level's first needles. */
    public void startGame(boolean restart) {
        // Refilled even without restart, so the needles already on the disc stay and a full set is
        // shot again.
        leftCount = restCount;
        if (restart) {
            clear();
            for (int i = 0; i < initCount; i++) {
                JfczPoint p = new JfczPoint();
                // Spreads the first needles evenly, offset by half a gap from 90 so none starts
                // where shots land. Example: initCount 2 gives 180 and 360.
                p.angle = 90 + 360f * i / initCount + 180f / initCount;
                points.add(p);
            }
        }
        isRunning = true;
        // When restart is false this also restarts the needles kept from before.
        for (JfczPoint p : points) rotate(p);
        invalidate();
    }

    /** Stops every animation and removes all needles. */
    public void clear() {
        isRunning = false;
        cancel(points);
        cancel(biuPoints);
        points.clear();
        biuPoints.clear();
        invalidate();
    }

    private static void cancel(List<JfczPoint> list) {
        for (JfczPoint p : list) if (p.animState != null) p.animState.animator.cancel();
    }

    private void rotate(JfczPoint p) {
        // Cancelling the old animator first keeps two animators from writing the same angle.
        if (p.animState != null) p.animState.animator.cancel();
        ValueAnimator a = ValueAnimator.ofFloat(p.angle, p.angle + 360);
        // One turn takes 360000 / speed ms: 60 degrees per second gives 6000 ms.
        a.setDuration((long) (360_000 / rotateSpeed));
        a.setRepeatCount(ValueAnimator.INFINITE);
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(v -> {
            // The value runs up to angle + 360, so it is folded back below 360.
            p.angle = (Float) v.getAnimatedValue() % 360;
            invalidate();
        });
        p.animState = new JfczAnimState();
        p.animState.animator = a;
        a.start();
    }

    private void shoot() {
        // Counted at the tap, so leftCount can reach 0 while needles are still flying.
        leftCount--;
        JfczPoint p = new JfczPoint();
        p.y = startY;
        // Flies up to the bottom tip of a needle at 90 degrees, cy + needleLen.
        ValueAnimator a = ValueAnimator.ofFloat(startY, cy + needleLen);
        a.setDuration(biuSpeed);
        a.addUpdateListener(v -> {
            p.y = (Float) v.getAnimatedValue();
            invalidate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A pause cancels the animator too; only a real arrival counts.
                if (isRunning) land(p);
            }
        });
        p.animState = new JfczAnimState();
        p.animState.animator = a;
        biuPoints.add(p);
        a.start();
        invalidate();
    }

    private void land(JfczPoint p) {
        biuPoints.remove(p);
        p.animState = null;
        // The landed needle starts at 90 degrees, the landing spot.
        p.angle = 90;
        for (JfczPoint o : points) {
            // Angular distance from 90 folded into 0..180: 100 and 80 both give 10, and 270 gives
            // 180.
            float d = Math.abs(((o.angle - 90) % 360 + 540) % 360 - 180);
            if (d < minGap) p.crashed = true;
        }
        // With no listener the needle always joins the disc. A listener returning false leaves it
        // off, but the crash and finish checks still run.
        if (biuFinishedListener == null || biuFinishedListener.onBiuFinished(p)) {
            points.add(p);
            rotate(p);
        }
        if (p.crashed) {
            finish(false);
        } else if (leftCount == 0 && biuPoints.isEmpty()) {
            finish(true);
        }
        invalidate();
    }

    private void finish(boolean success) {
        // Reset before cancelling, because cancel fires onAnimationEnd and flying needles must not
        // land then.
        isRunning = false;
        cancel(points);
        cancel(biuPoints);
        if (finishedListener != null) {
            if (success) finishedListener.onSuccess();
            else finishedListener.onFail();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cx = w / 2f;
        cy = h * 0.35f;
        discR = Math.min(w, h) * 0.12f;
        needleLen = discR * 2.4f;
        ballR = discR * 0.15f;
        startY = h - ballR * 3;
        // The smallest angle at which two balls of radius ballR at distance needleLen do not
        // touch, plus 20%. With ballR = 0.15 discR and needleLen = 2.4 discR this is about 8.6
        // degrees, so 41 needles fit at any size.
        minGap = (float) Math.toDegrees(2 * Math.asin(ballR / needleLen)) * 1.2f;
        // Only the first size change calls the init listener; later ones just update
        // maxPointCount.
        boolean first = maxPointCount == 0;
        maxPointCount = (int) (360 / minGap);
        if (first && initListener != null) initListener.onInit(maxPointCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A tap is ignored unless the level is running and needles remain; returning true keeps
        // receiving the gesture.
        if (e.getAction() == MotionEvent.ACTION_DOWN && isRunning && leftCount > 0) shoot();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(ballR / 3);
        for (JfczPoint p : points) {
            double r = Math.toRadians(p.angle);
            float x = cx + (float) Math.cos(r) * needleLen, y = cy + (float) Math.sin(r) * needleLen;
            paint.setColor(p.crashed ? Color.RED : Color.DKGRAY);
            canvas.drawLine(cx, cy, x, y, paint);
            canvas.drawCircle(x, y, ballR, paint);
        }
        paint.setColor(Color.DKGRAY);
        for (JfczPoint p : biuPoints) canvas.drawCircle(cx, p.y, ballR, paint);
        // The needle waiting at the start to be shot.
        if (leftCount > 0) canvas.drawCircle(cx, startY, ballR, paint);
        canvas.drawCircle(cx, cy, discR, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(discR * 0.8f);
        // Centres the count vertically: ascent is negative, so subtracting half of descent +
        // ascent moves the baseline down.
        canvas.drawText(String.valueOf(leftCount), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
