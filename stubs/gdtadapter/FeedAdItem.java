// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): a feed ad, also a gdt.FeedAdItem.
package gdtadapter;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class FeedAdItem extends gdt.FeedAdItem {
    public boolean destroyed;
    public NativeADMediaListener videoListener;
    public NativeUnifiedADData adData;

    public void notifyClick() { notifyAdClick(); }
}
