// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class FullVideoAdHolder {
    public BundleCallback eventCallback;
    public UnifiedInterstitialAD interstitialAD;
}
