/*
 * Checks the interpolator against (1 − cos(πx)) / 2 at seven inputs, within 1e-4. For example,
 * 0.25 gives (1 − 0.7071) / 2 ≈ 0.1464, and the values mirror each other about 0.5.
 */
package pickerview.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CosineInterpolatorTest {

    @Test
    public void startsAndEndsSlowlyAlongTheCosine() {
        CosineInterpolator curve = new CosineInterpolator();
        float[] in = {0f, 0.1f, 0.25f, 0.5f, 0.75f, 0.9f, 1f};
        float[] out = {0f, 0.0245f, 0.1464f, 0.5f, 0.8536f, 0.9755f, 1f};
        for (int i = 0; i < in.length; i++) {
            assertEquals(out[i], curve.getInterpolation(in[i]), 1e-4f);
        }
    }
}
