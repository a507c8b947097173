/*
 * Points the inherited choice-quiz tests at the sayings game: its table, kind, tile, progress key,
 * four answer views, hint button, backgrounds and dialog buttons.
 */
package flc.ast.activity;

import flc.ast.R;

/** Sayings, opened from the Brain tab. */
public class XieHouYuActivityTest extends ChoiceQuiz {
    public XieHouYuActivityTest() {
        super("saying", "歇后语", R.id.cslXhy, "XHY_Num",
                new int[]{R.id.tv_answer1, R.id.tv_answer2, R.id.tv_answer3, R.id.tv_answer4},
                R.id.iv_desc, R.drawable.shape_ff40d537, R.drawable.bg_ff0498, R.id.iv_dialog_again, R.id.iv_dialog_next);
    }
}
