// Stand-in for utilcode's PermissionUtils.OnRationaleListener.ShouldRequest (not available).
package com.blankj.utilcode.util;

public interface q_2 {
    // true: ask for the permissions again; false: give up
    void s(boolean again);
}
