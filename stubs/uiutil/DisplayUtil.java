// Stand-in for a UI helper library's DisplayUtil (not available).
package uiutil;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtil {
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
