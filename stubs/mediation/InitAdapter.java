// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available).
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitAdapter {
    public MediationInitConfig initConfig;
}
