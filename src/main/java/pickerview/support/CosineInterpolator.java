package pickerview.support;

import android.view.animation.Interpolator;

/**
 * An interpolator that follows a cosine curve, starting and ending slowly.
 */
public final class CosineInterpolator implements Interpolator
{
    @Override
    public float getInterpolation(final float input)
    {
        // Maps 0 to 0, 0.5 to 0.5 and 1 to 1.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
