// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): base of the bridges; mGMAd receives the events.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MediationBaseAdBridge {
    public BundleCallback mGMAd;

    public void notifyOnClickAd() { BundleCallback.send(mGMAd, 1009); }
    public void notifyOnShowAd() { BundleCallback.send(mGMAd, 1008); }
}
