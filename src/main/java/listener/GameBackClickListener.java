package listener;

import android.view.View;

import flc.ast.dialog.GameBackDialog;

/**
 * Button of the back dialog: 0 go on, 1 restart, 2 home. Every slot closes the dialog itself.
 */
public final class GameBackClickListener implements View.OnClickListener {
    public final GameBackDialog dialog;
    public final int which;

    public GameBackClickListener(GameBackDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) GameBackDialog.getDialogGoOn(dialog).onDismissed();
        else if (which == 1) GameBackDialog.getDialogRestart(dialog).onRestart();
        else GameBackDialog.getDialogHome(dialog).onExit();
    }
}
