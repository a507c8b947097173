/*
 * A brain-teaser question and its answer, built by RiddleDbHelper from a row's des and answer
 * columns.
 */
package com.valtaza.riddle.lib.model.bean;

public class Twister {
    private final String twisterDes;
    private final String twisterKey;

    public Twister(String twisterDes, String twisterKey) {
        this.twisterDes = twisterDes;
        this.twisterKey = twisterKey;
    }

    public String getTwisterDes() {
        return twisterDes;
    }

    public String getTwisterKey() {
        return twisterKey;
    }
}
