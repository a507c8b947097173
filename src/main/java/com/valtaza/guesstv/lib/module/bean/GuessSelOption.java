package com.valtaza.guesstv.lib.module.bean;

/** An answer slot and the option placed in it (null while empty). */
public class GuessSelOption {
    public GuessOption option;

    public boolean hasFilled() {
        return option != null;
    }
}
