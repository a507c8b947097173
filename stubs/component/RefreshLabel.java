// Stand-in for SmartRefreshLayout's classic header/footer (not available): a one-line label that follows the pull.
package component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import state.SpinnerStyle;

public abstract class RefreshLabel extends TextView implements RefreshPart {
    private final String idle, release, running;

    protected RefreshLabel(Context context, String idle, String release, String running) {
        super(context);
        this.idle = idle;
        this.release = release;
        this.running = running;
        setGravity(Gravity.CENTER);
        setText(idle);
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
        setText(!isDragging ? running : percent > 1 ? release : idle);
    }

    @Override
    public boolean supportsHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
