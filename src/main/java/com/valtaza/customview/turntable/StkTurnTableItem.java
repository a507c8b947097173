package com.valtaza.customview.turntable;

/** One sector of the turntable. */
public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public float textSize;
}
