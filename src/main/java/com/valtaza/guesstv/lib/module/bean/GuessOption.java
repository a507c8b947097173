package com.valtaza.guesstv.lib.module.bean;

import stark.common.basic.bean.SelBean;

/** A character to pick; selected once it is placed in an answer slot. */
public class GuessOption extends SelBean {
    public String content;
}
