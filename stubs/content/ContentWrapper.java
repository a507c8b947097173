// Stand-in for SmartRefreshLayout's RefreshContent (not available): the scrolling child.
package content;

import android.view.View;

public class ContentWrapper {
    public final View view;

    public ContentWrapper(View view) {
        this.view = view;
    }

    // The ids name views that stay fixed while the content moves; this stand-in moves the whole child.
    public void moveSpinner(int offset, int fixedHeaderViewId, int fixedFooterViewId) {
        view.setTranslationY(offset);
    }
}
