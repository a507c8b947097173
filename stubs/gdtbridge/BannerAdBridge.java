// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdBridge extends MediationBaseAdBridge {
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public BannerAdData bannerAdData;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) { this.cpm = cpm; }
    public void setCpmLevel(String cpmLevel) { this.cpmLevel = cpmLevel; }
}
