// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class VideoAdBridge extends MediationBaseAdBridge {
    public String tag;
}
