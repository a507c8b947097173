package jfcz;

/** One needle: on the disc it turns at angle (degrees, 90 = bottom); in flight it is at height y. */
public class JfczPoint {
    public JfczAnimState animState;
    public float angle = 90;
    public float y;
    /** Set when the needle landed too close to another one. */
    public boolean crashed;

    /** Whether a needle that finished flying is to be put on the disc: a crashed one is not. */
    public boolean needResetPoint() {
        return !crashed;
    }
}
