package flc.ast.activity;

import callback.HomeListener;
import callback.RestartListener;
import flc.ast.HomeActivity;
import flc.ast.dialog.GameBackDialog;

/**
 * Handles the back dialog in the bomb game. Restart resets the game and exit opens
 * HomeActivity, each after the dialog is closed.
 */
public final class BombBackCallback implements RestartListener, HomeListener {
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
