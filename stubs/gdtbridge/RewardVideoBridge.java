// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class RewardVideoBridge extends MediationBaseAdBridge {
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() { return rewardAmount; }
    public String getRewardName() { return rewardName; }
}
