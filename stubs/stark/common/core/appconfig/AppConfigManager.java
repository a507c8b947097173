// Stand-in for the maker's stark.common framework (not available): ads are off.
package stark.common.core.appconfig;

import android.app.Activity;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() { return INSTANCE; }

    public boolean isAdBlocked(Activity activity) { return false; }

    public boolean isAdEnabled() { return false; }
}
