// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): wraps an ad error.
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) { this.adError = adError; }
}
