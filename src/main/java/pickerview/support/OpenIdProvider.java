package pickerview.support;

// Marks a source of the device's open id (OpenIdHelper.getOpenId).
public interface OpenIdProvider {
}
