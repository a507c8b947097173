// Stand-in for the GroMore mediation GDT adapter (ad SDK, not available): marker interface.
package loading;

public interface DataCallback {
}
