/*
 * Holds one level's display name, fixed at construction and read only.
 */
package com.valtaza.game.shudu;

/** A sudoku level button. */
public class ShuDuLevel {
    private final String name;

    public ShuDuLevel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
