// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): loader gets the banner's result.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class BannerAdData {
    public Loader loader;

    public interface Loader {
        boolean isClientBidding();
        boolean isMultiBidding();
        void notifyAdSuccess(MediationBaseAdBridge bridge, BundleCallback gmAd);
        void notifyAdFailed(int code, String msg);
    }
}
