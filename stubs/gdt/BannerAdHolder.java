// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.qq.e.comm.util.AdError;

public class BannerAdHolder {
    public BundleCallback loadCallback;

    public static void notifyLoadFailed(BannerAdHolder holder, AdError error) { gdtadapter.AdErrorWrapper.fail(holder.loadCallback, error); }
}
