// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;

public class MediationInitConfig {
    public BundleCallback initCallback;

    public BundleCallback getInitCallback() { return initCallback; }
}
