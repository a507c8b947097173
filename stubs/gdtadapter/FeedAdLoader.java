// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.qq.e.comm.util.AdError;

public class FeedAdLoader {
    public BundleCallback loadCallback;

    public static void handleNoAd(FeedAdLoader loader, AdError error) { AdErrorWrapper.fail(loader.loadCallback, error); }
}
