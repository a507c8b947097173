// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): same as gdtbridge.VideoAdBridge.
package mediation;

public class VideoAdBridge extends gdtbridge.VideoAdBridge {
}
