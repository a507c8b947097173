package com.valtaza.idiom.lib.model.util;

/** Access to the idiom preferences (pass counters "key_idiom_pj_pass", "key_idiom_err_pass"). */
public class IdiomPrefUtil {
    public static final IdiomPrefUtil holder = new IdiomPrefUtil();
    public final IdiomPrefs prefs = IdiomPrefs.prefs;
}
