package game2048;

import java.util.HashMap;

/** Layout ids of the game2048 module by binding tag, read by its DataBinderMapperImpl. */
public class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(1);

    static {
        keys.put("layout/activity_def_game_0", com.valtaza.game2048.lib.R.layout.activity_def_game);
    }
}
