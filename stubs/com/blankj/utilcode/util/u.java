// Stand-in for utilcode's PermissionUtils (not available): the current request and the permissions it asks for.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class u {
    public static u j = new u();
    public final List<String> f = new ArrayList<>();
}
