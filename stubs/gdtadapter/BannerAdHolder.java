// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAdHolder {
    public BannerAdWrapper adWrapper;
    public BundleCallback loadCallback;
    public UnifiedBannerView bannerView;

    public static void handleNoAd(BannerAdHolder holder, AdError error) { AdErrorWrapper.fail(holder.loadCallback, error); }
}
