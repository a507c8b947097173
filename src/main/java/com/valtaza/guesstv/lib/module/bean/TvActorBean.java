package com.valtaza.guesstv.lib.module.bean;

/** A guess level (a TV show or an actor) by its id, 1 upwards. */
public class TvActorBean {
    public int id;
}
