// Stand-in for XPopup's OnConfirmListener (not available).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
