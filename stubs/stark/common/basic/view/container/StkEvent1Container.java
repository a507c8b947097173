// Stand-in for the maker's stark.common framework (not available): a plain container (ads/statistics are not hosted).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context, AttributeSet attrs) { super(context, attrs); }
}
