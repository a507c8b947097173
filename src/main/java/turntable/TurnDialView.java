package turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.valtaza.customview.turntable.StkTextLineToCenterAdapter;
import com.valtaza.customview.turntable.StkTurnTableItem;

import java.util.List;

/**
 * The turning disc: one coloured sector per item, item 0 starting at the top pointer and going
 * clockwise. curAngle is how far it has been turned; isRotating is set while a spin runs.
 */
public class TurnDialView extends View {
    public boolean isRotating;
    public float curAngle;
    public StkTextLineToCenterAdapter adapter;
    /** Told the index of the item under the pointer when a spin ends. */
    public ResultListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public interface ResultListener {
        void onResult(int index);
    }

    public TurnDialView(Context context) {
        super(context);
    }

    /** Index of the item under the top pointer after the disc turned clockwise by angle degrees. */
    public int indexAt(float angle) {
        List<StkTurnTableItem> items = adapter == null ? null : adapter.getDataList();
        if (items == null || items.isEmpty()) return -1;
        float offset = ((-angle) % 360 + 360) % 360;
        return Math.min((int) (offset / (360f / items.size())), items.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<StkTurnTableItem> items = adapter == null ? null : adapter.getDataList();
        if (items == null || items.isEmpty()) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy), sweep = 360f / items.size();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < items.size(); i++) {
            float start = -90 + i * sweep;
            paint.setColor(items.get(i).bgColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            adapter.drawText(canvas, paint, items.get(i), cx, cy, r, start + sweep / 2);
        }
    }
}
