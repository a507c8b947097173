// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;

public class RewardVideoHolder {
    public BundleCallback eventCallback;

    public void notifyClick() { BundleCallback.send(eventCallback, 60004); }
}
