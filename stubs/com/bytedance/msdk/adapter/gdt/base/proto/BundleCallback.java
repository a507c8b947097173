// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): receiver of event/result bundles.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.baidu.mobads.sdk.internal.A_2;

public interface BundleCallback {
    void apply(SparseArray<Object> bundle);

    // Sends the event code to cb, if set.
    static void send(BundleCallback cb, int code) {
        if (cb == null) return;
        SparseArray<Object> bundle = new SparseArray<>();
        A_2.j(code, bundle, -99999987, -99999985, Void.class);
        cb.apply(bundle);
    }
}
