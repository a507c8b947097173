// Stand-in for SmartRefreshLayout's RefreshComponent (not available).
package component;

public interface RefreshPart extends spinner.SpinnerView {
}
