/*
 * Holds a static map filled once, when the class loads, from pairs of numeric ids and layout tags
 * passed to ViewIdRegistry.putPair.
 */
package riddle.binding;

import registry.ViewIdRegistry;

import java.util.HashMap;

/**
 * 布局标签与布局Id的映射
 */
public abstract class RiddleLayoutMapper {

    /**
     * A raw HashMap with an initial capacity of 10, which equals the number of tags passed below:
     * five calls with two tags each.
     */
    public static final HashMap layoutIdMap = new HashMap<>(10);

    static {
        ViewIdRegistry.putPair(2131558511, layoutIdMap, "layout/dialog_riddle_play_ret_0", 2131558533, "layout/fragment_riddle_check_point_0");
        ViewIdRegistry.putPair(2131558534, layoutIdMap, "layout/fragment_riddle_kind_0", 2131558535, "layout/fragment_riddle_play_0");
        ViewIdRegistry.putPair(2131558536, layoutIdMap, "layout/fragment_riddle_twister_play_0", 2131559530, "layout/item_riddle_check_point_0");
        ViewIdRegistry.putPair(2131559531, layoutIdMap, "layout/item_riddle_check_point_page_0", 2131559532, "layout/item_riddle_kind_0");
        ViewIdRegistry.putPair(2131559533, layoutIdMap, "layout/item_riddle_selection_0", 2131559730, "layout/layout_riddle_common_ques_0");
    }
}
