// Stand-in for the Tencent GDT ad SDK (ad SDK, not available).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
