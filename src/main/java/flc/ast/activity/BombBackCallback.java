package flc.ast.activity;

import callback.ActionListener;
import callback.Listener;
import flc.ast.HomeActivity;
import flc.ast.dialog.GameBackDialog;

/**
 * Handles the back dialog in the bomb game. Restart resets the game and exit opens
 * HomeActivity, each after the dialog is closed.
 */
public final class BombBackCallback implements Listener, ActionListener {
    public final GameBackDialog dialog;
    public final BombActivity activity;

    public BombBackCallback(BombActivity activity, GameBackDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRestart() {
        dialog.dismiss();
        BombActivity.callResetBomb(activity);
    }

    @Override
    public void onExit() {
        dialog.dismiss();
        activity.startActivity(HomeActivity.class);
    }


}
