// Stand-in for the maker's stark.common framework (not available): no device check here, every device counts as real.
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() { return true; }
}
