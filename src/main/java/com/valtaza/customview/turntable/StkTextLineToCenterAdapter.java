package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/** Turntable items whose text runs along the sector's middle line towards the centre. */
public class StkTextLineToCenterAdapter {
    private List<StkTurnTableItem> dataList = new ArrayList<>();
    private int textHOffset;

    public void setDataList(List<StkTurnTableItem> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public List<StkTurnTableItem> getDataList() {
        return dataList;
    }

    /** Shifts the text along its line (px, negative = towards the centre). */
    public void setTextHOffset(int textHOffset) {
        this.textHOffset = textHOffset;
    }

    /** Draws the item's text from near the rim towards the centre along angle mid (degrees). */
    public void drawText(Canvas canvas, Paint paint, StkTurnTableItem item, float cx, float cy, float radius, float mid) {
        paint.setColor(item.textColor);
        paint.setTextSize(item.textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        double r = Math.toRadians(mid);
        float end = radius * 0.9f + textHOffset;
        Path path = new Path();
        path.moveTo(cx + (float) Math.cos(r) * end, cy + (float) Math.sin(r) * end);
        path.lineTo(cx, cy);
        canvas.drawTextOnPath(item.text == null ? "" : item.text, path, 0, (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);
    }
}
