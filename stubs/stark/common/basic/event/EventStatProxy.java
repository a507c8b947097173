// Stand-in for the maker's stark.common framework (not available): statistics/ad containers are left empty.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() { return INSTANCE; }

    public void statEvent1(Activity activity, ViewGroup container) {}

    public void statEvent5(Activity activity, ViewGroup container) {}
}
