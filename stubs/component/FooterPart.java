// Stand-in for SmartRefreshLayout's RefreshFooter (not available).
package component;

public interface FooterPart extends RefreshPart {
}
