package com.valtaza.idiom.lib.ui.bean;

/** A character of an idiom to correct, with how it is shown. */
public class IdiomErrChar {
    public enum Status { NORMAL, SELECTED, CORRECTED }

    private final String word;
    private Status status = Status.NORMAL;

    public IdiomErrChar(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public Status getStatus() {
        return status;
    }
}
