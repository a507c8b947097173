// Stand-in for the maker's stark.common framework (not available): an app switch; non-zero value = on.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
