// Stand-in for SmartRefreshLayout's ClassicsFooter (not available): a one-line label below the content.
package footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import component.FooterPart;
import state.SpinnerStyle;

public class RefreshFooterView extends TextView implements FooterPart {
    public RefreshFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        setText(!isDragging ? "正在加载..." : percent > 1 ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public boolean supportsHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
