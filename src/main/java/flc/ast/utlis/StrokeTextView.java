/*
 * Draws a text view's text twice: first as an outline using its own stroke Paint with the view's
 * current text size and typeface, then the normal fill via super.onDraw on top, so the outline
 * shows around the glyphs. The setters change the paint or flag and call invalidate so the view
 * redraws.
 */
package flc.ast.utlis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带描边的文本控件
 */
public class StrokeTextView extends AppCompatTextView {

    public boolean drawStroke = true;
    /**
     * Used only as the starting colour of the stroke paint.
     */
    public int colorLine = Color.parseColor("#C07D2B");
    public final Paint strokePaint;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is 5 pixels wide until setStrokeWidth changes it.
        strokePaint.setStrokeWidth(5);
        strokePaint.setColor(colorLine);
        strokePaint.setAntiAlias(true);
    }

    public int getColorLine() {
        return colorLine;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (drawStroke){
            // Size and typeface are copied on every draw, so changes to the text's own size or
            // font carry over to the outline.
            strokePaint.setTextSize(getTextSize());
            strokePaint.setTypeface(getTypeface());
            // The whole text is drawn in one call starting at x 0 on the view's baseline.
            canvas.drawText(getText().toString(), 0, getBaseline(), strokePaint);
        }
        // The fill is drawn after the outline so it covers the inner half of the stroke.
        super.onDraw(canvas);
    }

    /**
     * 设置描边的颜色
     * @param color color
     */
    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * 设置描边的宽度
     * @param width width
     */
    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 是否需要绘制描边
     * @param drawStroke drawStroke
     */
    public void setDrawStroke(boolean drawStroke) {
        this.drawStroke = drawStroke;
        invalidate();
    }

    /**
     * Only stores the value; the paint's colour changes only through setStrokeColor.
     */
    public void setColorLine(int colorLine) {
        this.colorLine = colorLine;
    }
}
