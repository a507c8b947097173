// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): same as gdtbridge.ExpressAdBridge.
package mediation;

public class NativeAdAdapter extends gdtbridge.ExpressAdBridge {
}
