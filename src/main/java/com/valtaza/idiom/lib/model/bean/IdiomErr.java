package com.valtaza.idiom.lib.model.bean;

/** A row of the idiom_error table: a wrongly written idiom to correct, by level. */
public class IdiomErr {
    public int id;
    public int level;
    public String question;
    public String answer;

    public int getId() {
        return id;
    }
}
