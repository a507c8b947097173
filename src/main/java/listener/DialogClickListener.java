package listener;

import android.app.Dialog;
import android.view.View;

import flc.ast.dialog.FailGameDialog;
import flc.ast.dialog.PassGameDialog;
import flc.ast.dialog.PassQueDialog;

/**
 * Button of the result dialogs: 0 FailGameDialog again, 1 PassGameDialog next, 2 PassQueDialog
 * next. The dialog closes after its slot ran (the question lambdas do not close it).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int which;

    public DialogClickListener(Dialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) FailGameDialog.getFailAgain((FailGameDialog) dialog).onAgain();
        else if (which == 1) PassGameDialog.getPassNext((PassGameDialog) dialog).onNext();
        else PassQueDialog.getPassNext((PassQueDialog) dialog).onNext();
        dialog.dismiss();
    }
}
