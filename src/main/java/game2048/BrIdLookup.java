package game2048;

import android.util.SparseArray;

/** BR ids of the game2048 module by name, read by its DataBinderMapperImpl. */
public class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
