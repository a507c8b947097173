/*
 * Runs a coin-flip screen. A tap on the view whose id matches the second switch case resets the
 * flip state and spins imageView2 around its Y axis over two seconds. It also posts flipRunnable
 * to the shared handler and attaches a FlipCoinUpdateListener to the animation. Those two helpers
 * are built with a reference to this activity, and the static accessors at the bottom give classes
 * outside this file read and write access to isHeads and flipSpeed, and read access to the
 * handler, runnable, random source and speed limits.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFlipCoinBinding;

import java.util.Random;

import stark.common.basic.event.EventStatProxy;

public class FlipCoinActivity extends BaseAc<ActivityFlipCoinBinding> {
    /**
     * Created while the activity object is built, so it is bound to that thread's looper and
     * everything posted to it runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable flipRunnable = new DelayedTask(this, 0);
    private Random random = new Random();
    private boolean isHeads = true;
    private int flipSpeed = 100;
    private int minFlipSpeed = 500;
    private int speedIncrement = 20;

    private void startCoinFlip() {
        // Resetting speed and face first means every tap starts from the same state, whatever an
        // earlier flip left behind.
        flipSpeed = 100;
        isHeads = true;
        // The end value is 360 * 10 = 3600 degrees, ten full turns, and DecelerateInterpolator
        // makes those turns slow down toward the end of the 2000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mDataBinding.imageView2, "rotationY", 0f, 360f * 10);
        animator.setDuration(2000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        // post only queues the runnable, so it first runs after this method returns, by which time
        // the update listener below is attached.
        handler.post(flipRunnable);
        animator.addUpdateListener(new FlipCoinUpdateListener(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_flip_coin;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case 2131362250:
                startCoinFlip();
                break;
        }
    }

    /**
     * Static accessors taking the activity as an argument let DelayedTask and
     * FlipCoinUpdateListener reach the private fields.
     */
    public static boolean getIsHeads(FlipCoinActivity a) { return a.isHeads; }
    public static void setIsHeads(FlipCoinActivity a, boolean isHeads) { a.isHeads = isHeads; }
    public static int getFlipSpeed(FlipCoinActivity a) { return a.flipSpeed; }
    public static void setFlipSpeed(FlipCoinActivity a, int flipSpeed) { a.flipSpeed = flipSpeed; }
    public static int getMinFlipSpeed(FlipCoinActivity a) { return a.minFlipSpeed; }
    public static int getSpeedIncrement(FlipCoinActivity a) { return a.speedIncrement; }
    public static Handler getHandler(FlipCoinActivity a) { return a.handler; }
    public static Runnable getFlipRunnable(FlipCoinActivity a) { return a.flipRunnable; }
    public static Random getRandom(FlipCoinActivity a) { return a.random; }
}
