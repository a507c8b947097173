// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): native ad holder (one type with gdtadapter.RewardVideoHolder).
package gdt;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class RewardVideoHolder extends gdtadapter.RewardVideoHolder {
    public boolean shown;
    public NativeADMediaListener adapter;
    public NativeUnifiedADData adData;

    public void notifyAdClick() { notifyClick(); }
}
