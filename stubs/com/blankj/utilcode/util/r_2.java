// Stand-in for utilcode's permission activity delegate of UtilsTransActivity (not available).
package com.blankj.utilcode.util;

public interface r_2 {
}
