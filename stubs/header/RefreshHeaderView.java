// Stand-in for SmartRefreshLayout's ClassicsHeader (not available): a one-line label above the content.
package header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import component.HeaderPart;
import state.SpinnerStyle;

public class RefreshHeaderView extends TextView implements HeaderPart {
    public RefreshHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("下拉可以刷新");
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
        setText(!isDragging ? "正在刷新..." : percent > 1 ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public boolean supportsHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
