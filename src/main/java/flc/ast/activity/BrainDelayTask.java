/*
 * Runs a delayed step in BrainActivity after an answer. Kind 0 clears the option backgrounds and
 * the stop flag. It then either offers the next question through a PassQueDialog or, past the last
 * question, shows the pass dialog with only the retry button. Any other kind only unlocks input
 * and clears the backgrounds.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.U;

import flc.ast.R;
import flc.ast.dialog.PassQueDialog;

public final class BrainDelayTask implements Runnable {
    public final BrainActivity activity;
    public final int index;

    public BrainDelayTask(BrainActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                BrainActivity activity = this.activity;
                BrainActivity.callClearViewQue(activity);
                BrainActivity.clearStop(activity);
                int answerNum = BrainActivity.getAnswerNum(activity);
                // mCurIndex is the next question's index. In a list of 5, answerNum 3 gives 4,
                // which is in range, so the dialog moves to it. answerNum 4 gives 5, which is out
                // of range, so the final pass dialog is shown.
                int mCurIndex = answerNum + 1;
                if (mCurIndex > 0 && mCurIndex < BrainActivity.getResultList(activity).size()) {
                    PassQueDialog passQueDialog = new PassQueDialog(activity.mContext);
                    // The index only changes and the question only reloads when the dialog's next
                    // action fires, not when the dialog is shown.
                    passQueDialog.setPassNext(() -> {
                        BrainActivity.setAnswerNum(activity, mCurIndex);
                        BrainActivity.callInitAnswerDate(activity);
                    });
                    passQueDialog.show();
                    return;
                }
                BrainActivity.getIvDialogAgain(activity).setVisibility(View.VISIBLE);
                BrainActivity.getIvDialogNext(activity).setVisibility(View.GONE);
                U.b(R.string.answer_right);
                BrainActivity.getMyPassDialog(activity).show();
                break;
            default:
                BrainActivity activity2 = this.activity;
                BrainActivity.clearStop(activity2);
                BrainActivity.callClearViewQue(activity2);
                break;
        }
    }


}
