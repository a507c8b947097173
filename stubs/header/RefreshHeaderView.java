// Stand-in for SmartRefreshLayout's ClassicsHeader (not available): a one-line label above the content.
package header;

import android.content.Context;

import component.HeaderPart;
import component.RefreshLabel;

public class RefreshHeaderView extends RefreshLabel implements HeaderPart {
    public RefreshHeaderView(Context context) {
        super(context, "下拉可以刷新", "释放立即刷新", "正在刷新...");
    }
}
