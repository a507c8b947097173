// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): wraps an ad error (also a gdt.AdErrorWrapper).
package gdtadapter;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BundleCallback;
import com.qq.e.comm.util.AdError;

public class AdErrorWrapper extends gdt.AdErrorWrapper {
    public AdErrorWrapper(AdError adError) { super(adError); }

    // Reports a failed load (60001) with the wrapped error to cb, if set.
    public static void fail(BundleCallback cb, AdError error) {
        if (cb == null) return;
        SparseArray<Object> bundle = new SparseArray<>();
        bundle.put(-99999987, 60001);
        bundle.put(-99999985, null);
        bundle.put(50006, new AdErrorWrapper(error));
        cb.apply(bundle);
    }
}
