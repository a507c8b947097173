// Stand-in for SmartRefreshLayout's RefreshHeader (not available).
package component;

public interface HeaderPart extends RefreshPart {
}
