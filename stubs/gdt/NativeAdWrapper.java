// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;

public class NativeAdWrapper {
    public BundleCallback eventCallback;

    public void notifyAdClick() { BundleCallback.send(eventCallback, 60004); }
}
