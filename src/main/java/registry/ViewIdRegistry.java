/*
 * Forwards two id/tag pairs into one map through app.id.ViewIdRegistry.putIds.
 */
package registry;

import java.util.HashMap;

public final class ViewIdRegistry {
    public static void putPair(int id1, HashMap map, String tag1, int id2, String tag2) {
        app.id.ViewIdRegistry.putIds(id1, map, tag1, id2, tag2);
    }
}
