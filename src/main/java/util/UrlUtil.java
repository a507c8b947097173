package util;

public final class UrlUtil {
    // Appends the tag hash id to the resource-list base URL.
    public static String concatUrl(String base, String tail) {
        return base + tail;
    }
}
