/*
 * Runs the shared ChoiceQuiz tests on the brain-teaser screen, with the questions put in the
 * twister table and the progress saved under "Brain_Num".
 */
package flc.ast.activity;

import flc.ast.R;

/** Brain teasers, opened from the Brain tab. */
public class BrainActivityTest extends ChoiceQuiz {
    /**
     * Choices are found by their text, so the order of the four choice ids does not matter.
     */
    public BrainActivityTest() {
        super("twister", "脑筋急转弯", R.id.csBrain, "Brain_Num",
                new int[]{R.id.tvTrueTwo, R.id.tvFalseOne, R.id.tvFalseTwo, R.id.tvFalseThree},
                R.id.ivAnswer, R.drawable.bg_true_ans, R.drawable.bg_false_ans, R.id.ivDialogAgain, R.id.ivDialogNext);
    }
}
