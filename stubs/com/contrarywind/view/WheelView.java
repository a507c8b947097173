// Stand-in for the Android-PickerView WheelView (not available): draws the adapter's items, the current one centred; drag to turn.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int current, dividerColor = Color.GRAY, centerColor = Color.BLACK, outColor = Color.GRAY;
    private float textSize, spacing = 1.6f, downY;
    private boolean cyclic;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    public void setTextColorCenter(int color) { centerColor = color; invalidate(); }

    public void setTextColorOut(int color) { outColor = color; invalidate(); }

    // size in dp
    public void setTextSize(float size) { textSize = size * getResources().getDisplayMetrics().density; requestLayout(); }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }

    public void setLineSpacingMultiplier(float multiplier) { spacing = multiplier; requestLayout(); }

    // dividers span the full width (FILL, the only type)
    public void setDividerType(DividerType type) { }

    public void setCurrentItem(int index) { current = index; invalidate(); }

    public int getCurrentItem() { return current; }

    // items up to the first "" the adapter gives
    private int count() {
        int n = 0;
        while (adapter != null && n < 10000 && !"".equals(String.valueOf(adapter.getItemAt(n)))) n++;
        return n;
    }

    private float itemHeight() { return textSize * spacing; }

    @Override
    protected void onMeasure(int ws, int hs) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), ws), resolveSize((int) (itemHeight() * 5), hs));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight(), cy = getHeight() / 2f, w = getWidth();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int k = -(int) (cy / h) - 1; k <= (int) (cy / h) + 1 && n > 0; k++) {
            int idx = current + k;
            if (cyclic) idx = ((idx % n) + n) % n;
            else if (idx < 0 || idx >= n) continue;
            paint.setColor(k == 0 ? centerColor : outColor);
            canvas.drawText(String.valueOf(adapter.getItemAt(idx)), w / 2, cy + k * h - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, w, cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, w, cy + h / 2, paint);
    }

    // each item height dragged moves the selection by one item
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        int n = count(), steps = (int) ((e.getY() - downY) / itemHeight());
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && steps != 0 && n > 0) {
            downY += steps * itemHeight();
            current = cyclic ? ((current - steps) % n + n) % n : Math.max(0, Math.min(n - 1, current - steps));
            invalidate();
        }
        return true;
    }
}
