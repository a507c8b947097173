// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class RewardAdLoader {
    public RewardAd rewardAd;
    public BundleCallback loadCallback;
    public RewardVideoAD rewardVideoAD;
}
