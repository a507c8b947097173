/*
 * Runs after an answer in the XieHouYu activity. Type 0 clears the question state and then either
 * offers the next question or, after the last one, shows the final dialog. Any other type only
 * clears the state.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.U;

import flc.ast.dialog.PassQueDialog;

public final class NextQuestionRunnable implements Runnable
{
    public final int type;
    public final XieHouYuActivity activity;

    public NextQuestionRunnable(XieHouYuActivity activity, int type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                XieHouYuActivity.callClearViewQue(activity);
                XieHouYuActivity.clearStop(activity);
                // With 10 questions and answer number 8, next is 9 and the pass dialog appears. At
                // answer number 9, next is 10 and the last-question branch runs.
                int next = XieHouYuActivity.getAnswerNum(activity) + 1;
                if (next > 0 && next < XieHouYuActivity.getResultList(activity).size())
                {
                    PassQueDialog passQueDialog = new PassQueDialog(activity.mContext);
                    // The listener receives the next question's index and code 4.
                    passQueDialog.setPassNext(new nextaction.PassNextListener(this, passQueDialog, next, 4));
                    passQueDialog.show();
                }
                else
                {
                    // The final dialog shows its "again" image and hides its "next" one.
                    XieHouYuActivity.getIvDialogAgain(activity).setVisibility(View.VISIBLE);
                    XieHouYuActivity.getIvDialogNext(activity).setVisibility(View.GONE);
                    U.b(2131821268);
                    XieHouYuActivity.getMyPassDialog(activity).show();
                }
                break;
            default:
                // This branch runs the same two clears in the opposite order.
                XieHouYuActivity.clearStop(activity);
                XieHouYuActivity.callClearViewQue(activity);
                break;
        }
    }
}
