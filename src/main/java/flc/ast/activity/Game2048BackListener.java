/*
 * Handles the restart and exit choices of the 2048 game's back dialog. Each choice closes the
 * dialog before it does anything else.
 */
package flc.ast.activity;

import flc.ast.dialog.GameBackDialog;

public final class Game2048BackListener implements backaction.RestartListener, backaction.HomeListener
{
    public final G2048Activity activity;
    public final GameBackDialog dialog;

    public Game2048BackListener(G2048Activity activity, GameBackDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRestart()
    {
        dialog.dismiss();
        // Restart resets the game, then shows a current score of 0 so the display matches the new
        // board.
        activity.mDataBinding.b.resetGame();
        G2048Activity.callUpdateCurScoreView(activity, 0);
    }

    @Override
    public void onExit()
    {
        dialog.dismiss();
        // Exit only saves the game progress through the activity and resets nothing.
        G2048Activity.callSaveProcess(activity);
    }
}
