/*
 * Stops the coin flip once the animated value reaches 3600. It removes the pending flip runnable
 * from the activity's handler so the face swapping stops, then shows a random head or tail image
 * as the result. Updates below 3600 do nothing.
 */
package flc.ast.activity;

import android.animation.ValueAnimator;

import flc.ast.R;

public final class FlipCoinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FlipCoinActivity activity;

    public FlipCoinUpdateListener(FlipCoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float v = (Float)valueAnimator.getAnimatedValue();
        if (v >= 3600.0f) {
            FlipCoinActivity activity = this.activity;
            FlipCoinActivity.getHandler(activity).removeCallbacks(FlipCoinActivity.getFlipRunnable(activity));
            if (FlipCoinActivity.getRandom(activity).nextBoolean()) {
                activity.mDataBinding.imageView2.setImageResource(R.drawable.ic_head1);
                return;
            }
            activity.mDataBinding.imageView2.setImageResource(R.drawable.ic_tail1);
        }
    }


}
