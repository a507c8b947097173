/*
 * A riddle: its question text, which ends with a bracketed hint, and its answer. Both are set once
 * by the constructor.
 */
package com.valtaza.riddle.lib.model.bean;

public class Riddle {
    private final String riddleDes;
    private final String riddleKey;

    public Riddle(String riddleDes, String riddleKey) {
        this.riddleDes = riddleDes;
        this.riddleKey = riddleKey;
    }

    public String getRiddleDes() {
        return riddleDes;
    }

    public String getRiddleKey() {
        return riddleKey;
    }
}
