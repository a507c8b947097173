/*
 * Fills a static map once, at class initialisation, with 29 layout tags ending in _0, each paired
 * with an integer resource id; no setup is needed beyond touching the class.
 */
package app.layout;

import app.id.ViewIdRegistry;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * Initial capacity 29 matches the number of tags the static block names: fourteen putIds calls
     * with two tags each, plus one direct put.
     */
    public static final HashMap layoutIds = new HashMap(29);

    static {
        ViewIdRegistry.putIds(2131558460, layoutIds, "layout/activity_idiom_base_sub_0", 2131558505, "layout/dialog_idiom_game_ret_0");
        ViewIdRegistry.putIds(2131558526, layoutIds, "layout/fragment_idiom_base_sel_pass_0", 2131558527, "layout/fragment_idiom_base_sub_page_0");
        ViewIdRegistry.putIds(2131558528, layoutIds, "layout/fragment_idiom_collect_0", 2131558529, "layout/fragment_idiom_dic_0");
        ViewIdRegistry.putIds(2131559513, layoutIds, "layout/item_idiom_collect_0", 2131559514, "layout/item_idiom_dic_0");
        ViewIdRegistry.putIds(2131559515, layoutIds, "layout/item_idiom_guess_0", 2131559516, "layout/item_idiom_pj_cell_0");
        ViewIdRegistry.putIds(2131559517, layoutIds, "layout/item_idiom_pj_char_0", 2131559518, "layout/item_idiom_py_char_0");
        ViewIdRegistry.putIds(2131559519, layoutIds, "layout/item_idiom_rm_char_0", 2131559520, "layout/item_idiom_rm_sel_char_0");
        ViewIdRegistry.putIds(2131559521, layoutIds, "layout/item_idiom_sel_pass_0", 2131559715, "layout/layout_idiom_detail_bottom_0");
        ViewIdRegistry.putIds(2131559716, layoutIds, "layout/layout_idiom_detail_top_0", 2131559717, "layout/layout_idiom_err_bottom_0");
        ViewIdRegistry.putIds(2131559718, layoutIds, "layout/layout_idiom_err_top_0", 2131559719, "layout/layout_idiom_guess_bottom_0");
        ViewIdRegistry.putIds(2131559720, layoutIds, "layout/layout_idiom_guess_top_0", 2131559721, "layout/layout_idiom_pj_bottom_0");
        ViewIdRegistry.putIds(2131559722, layoutIds, "layout/layout_idiom_pj_top_0", 2131559723, "layout/layout_idiom_py_bottom_0");
        ViewIdRegistry.putIds(2131559724, layoutIds, "layout/layout_idiom_py_top_0", 2131559725, "layout/layout_idiom_remove_bottom_0");
        ViewIdRegistry.putIds(2131559726, layoutIds, "layout/layout_idiom_remove_btn_0", 2131559727, "layout/layout_idiom_remove_top_0");
        // This last tag has no partner for a putIds call, so it goes straight into the map as a
        // boxed Integer.
        layoutIds.put("layout/layout_idiom_sub_page_button_0", Integer.valueOf(2131559728));
    }
}
