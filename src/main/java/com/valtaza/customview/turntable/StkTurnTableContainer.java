/*
 * Puts a TurnDialView that fills the container under a red triangle pointing down at the top edge
 * of the centred square. The adapter and result listener go straight to the dial, and setting the
 * adapter redraws it.
 */
package com.valtaza.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import turntable.TurnDialView;

/** Holds the turning dial and draws the fixed pointer at its top. */
public class StkTurnTableContainer extends FrameLayout {
    public final TurnDialView dialView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StkTurnTableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialView = new TurnDialView(context);
        addView(dialView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Clears the no-draw flag that FrameLayout sets by default.
        setWillNotDraw(false);
        paint.setColor(Color.RED);
    }

    public void setAdapter(StkTextLineToCenterAdapter adapter) {
        dialView.adapter = adapter;
        dialView.invalidate();
    }

    public void setListener(TurnDialView.ResultListener listener) {
        dialView.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the pointer lies over the dial.
        super.dispatchDraw(canvas);
        // The dial square has side min(width, height) and is centred vertically, so top is its
        // upper edge and the pointer is 1/16 of that side. Example: 400x600 gives top 100 and s
        // 25.
        float cx = getWidth() / 2f, top = (getHeight() - Math.min(getWidth(), getHeight())) / 2f, s = Math.min(getWidth(), getHeight()) / 16f;
        Path path = new Path();
        path.moveTo(cx - s / 2, top);
        path.lineTo(cx + s / 2, top);
        path.lineTo(cx, top + s);
        path.close();
        canvas.drawPath(path, paint);
    }
}
