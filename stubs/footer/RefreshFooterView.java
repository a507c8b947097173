// Stand-in for SmartRefreshLayout's ClassicsFooter (not available): a one-line label below the content.
package footer;

import android.content.Context;

import component.FooterPart;
import component.RefreshLabel;

public class RefreshFooterView extends RefreshLabel implements FooterPart {
    public RefreshFooterView(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...");
    }
}
