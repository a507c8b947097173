package app.id;

import java.util.HashMap;

public final class ViewIdRegistry {
    // Puts both tag -> id pairs into map.
    public static void putIds(int id1, HashMap map, String tag1, int id2, String tag2) {
        map.put(tag1, id1);
        map.put(tag2, id2);
    }
}
