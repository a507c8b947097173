// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdWrapper {
    public BundleCallback eventCallback;
    public UnifiedBannerView bannerView;
}
