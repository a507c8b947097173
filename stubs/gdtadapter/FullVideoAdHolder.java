// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;

public class FullVideoAdHolder {
    public BundleCallback eventCallback;
}
