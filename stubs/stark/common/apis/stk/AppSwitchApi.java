// Stand-in for the maker's stark.common framework (not available): cache keys of the app switches.
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String getCacheKey(String name) { return "appSwitch_" + name; }

    public static String a(String name) { return getCacheKey(name); }
}
