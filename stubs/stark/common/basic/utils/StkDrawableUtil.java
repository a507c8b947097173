// Stand-in for the maker's stark.common framework (not available): drawables.
package stark.common.basic.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.g_2;

public class StkDrawableUtil {
    // The drawable resource, with its corners set to radius (px) when it is a GradientDrawable.
    public static Drawable changeGradientDrawableRadius(int resId, float radius) {
        Drawable drawable = g_2.o().getDrawable(resId);
        if (drawable instanceof GradientDrawable) {
            drawable = drawable.mutate();
            ((GradientDrawable) drawable).setCornerRadius(radius);
        }
        return drawable;
    }
}
