/*
 * One row of the idiom table, with public fields and a setter for each. The class has no getters,
 * so code reads the fields directly.
 */
package com.valtaza.idiom.lib.model.bean;

/** A row of the idiom table. */
public class Idiom {
    public int id;
    public String derivation;
    public String example;
    public String explanation;
    public String pinyin;
    public String word;
    /**
     * In the seed data this holds the first letter of each pinyin syllable, for example "yxyy" for
     * yī xīn yī yì.
     */
    public String abbreviation;

    public void setId(int id) {
        this.id = id;
    }

    public void setDerivation(String derivation) {
        this.derivation = derivation;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
