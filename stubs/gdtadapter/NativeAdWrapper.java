// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): a native ad, also a gdt.NativeAdWrapper.
package gdtadapter;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAdWrapper extends gdt.NativeAdWrapper {
    public boolean destroyed;
    public NativeADMediaListener videoListener;
    public NativeUnifiedADData adData;

    public void notifyClick() { notifyAdClick(); }
}
