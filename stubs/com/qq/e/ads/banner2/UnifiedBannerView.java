// Stand-in for the Tencent GDT ad SDK (ad SDK, not available): banner view; no ad is ever loaded, so it has no price.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int getECPM() { return -1; }
    public String getECPMLevel() { return null; }
}
