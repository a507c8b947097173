/*
 * Which guess game a level belongs to: TV shows or actors.
 */
package com.valtaza.guesstv.lib.module.constant;

public enum GuessType {
    TV, ACTOR
}
