/*
 * Holds one RiddleDbHelper for each riddle table. Each helper pairs a table name with the bean
 * constructor that turns a row's description and answer into a Riddle, Saying or Twister. All
 * three are created once, with the class, and are shared by every caller.
 */
package com.valtaza.riddle.lib.model.db;

import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;

public class RiddleDaoHelperManager {
    private static final RiddleDbHelper<Riddle> riddleHelper = new RiddleDbHelper<>("riddle", Riddle::new);
    private static final RiddleDbHelper<Saying> sayingHelper = new RiddleDbHelper<>("saying", Saying::new);
    private static final RiddleDbHelper<Twister> twisterHelper = new RiddleDbHelper<>("twister", Twister::new);

    public static RiddleDbHelper<Riddle> getRiddleDbHelper() {
        return riddleHelper;
    }

    public static RiddleDbHelper<Saying> getSayingDbHelper() {
        return sayingHelper;
    }

    public static RiddleDbHelper<Twister> getTwisterDbHelper() {
        return twisterHelper;
    }
}
