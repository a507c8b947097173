// Stand-in for SmartRefreshLayout's RefreshComponent (not available): a header or footer view.
package spinner;

import android.view.View;

import state.SpinnerStyle;

public interface SpinnerView {
    View getView();

    SpinnerStyle getSpinnerStyle();

    // offset: pulled distance, percent = offset / height
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    boolean supportsHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
