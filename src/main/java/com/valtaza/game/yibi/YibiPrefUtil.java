/*
 * Stores one int per level under "key_pass_pos" followed by the level, e.g. "key_pass_pos3"; reads
 * pass 0 as the default.
 */
package com.valtaza.game.yibi;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.w_2;

@Keep
public class YibiPrefUtil {

    private static w_2 sSpUtils = w_2.a("yibi");

    public static int getPassedPosInLevel(int level) {
        return sSpUtils.a.getInt("key_pass_pos" + level, 0);
    }

    public static void savePassedPosInLevel(int level, int passPos) {
        sSpUtils.c(passPos, "key_pass_pos" + level);
    }
}
