// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): same as gdtbridge.RewardVideoBridge.
package mediation;

public class RewardVideoBridge extends gdtbridge.RewardVideoBridge {
}
