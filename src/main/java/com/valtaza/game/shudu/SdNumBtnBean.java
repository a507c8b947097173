package com.valtaza.game.shudu;

/** A number button of the sudoku pad. */
public class SdNumBtnBean {
    public String name;
}
