package nextaction;

import flc.ast.activity.IdiomActivity;
import flc.ast.activity.NextQuestionRunnable;
import flc.ast.activity.XieHouYuActivity;
import flc.ast.dialog.PassQueDialog;
import listener.PassQueNextListener;

/**
 * "Next" of PassQueDialog: kind 2 IdiomActivity (owner) moves to puzzle nextIndex, kind 4
 * XieHouYu (owner NextQuestionRunnable) to question nextIndex. The activities save the index as
 * they show it.
 */
public final class PassNextListener implements PassQueNextListener {
    public final Object owner;
    public final int nextIndex;
    public final int kind;

    /** The dialog is not kept: listener.DialogClickListener closes it after this runs. */
    public PassNextListener(Object owner, PassQueDialog dialog, int nextIndex, int kind) {
        this.owner = owner;
        this.nextIndex = nextIndex;
        this.kind = kind;
    }

    @Override
    public void onNext() {
        if (kind == 2) {
            IdiomActivity activity = (IdiomActivity) owner;
            IdiomActivity.setLevel(activity, nextIndex);
            IdiomActivity.invokeSetData(activity);
        } else {
            XieHouYuActivity activity = ((NextQuestionRunnable) owner).activity;
            XieHouYuActivity.setAnswerNum(activity, nextIndex);
            XieHouYuActivity.callInitAnswerDate(activity);
        }
    }
}
