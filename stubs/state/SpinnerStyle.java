// Stand-in for SmartRefreshLayout's SpinnerStyle (not available).
package state;

public final class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(false);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);
    // the view is resized to the pulled height
    public final boolean scale;

    private SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
