/*
 * Closes the game back dialog when its go-on callback fires. Every kind value takes the same path
 * and dismisses the dialog, so kind does not change the outcome.
 */
package flc.ast.activity;

import callback.GoOnListener;
import flc.ast.dialog.GameBackDialog;

public final class GameBackCallback implements GoOnListener {
    public final GameBackDialog dialog;
    public final int kind;

    public GameBackCallback(GameBackDialog dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onDismissed() {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }


}
