package com.valtaza.game.jfcz;

/** A needle level: needles already on the disc, needles to shoot, disc speed (degrees/s), flight time (ms). */
public class JfczLevelData {
    public int initCount;
    public int restCount;
    public float rotateSpeed;
    public int biuSpeed;
}
