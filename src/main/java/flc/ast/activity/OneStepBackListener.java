/*
 * Handles restart and exit from the one-step game's back dialog. Both close the dialog first;
 * restart then reloads the level data, and exit opens HomeActivity.
 */
package flc.ast.activity;

import flc.ast.HomeActivity;
import flc.ast.dialog.GameBackDialog;

public final class OneStepBackListener implements backaction.RestartListener, backaction.HomeListener
{
    public final OneStepActivity activity;
    public final GameBackDialog dialog;

    public OneStepBackListener(OneStepActivity activity, GameBackDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRestart()
    {
        dialog.dismiss();
        OneStepActivity.refreshLevelData(activity);
    }

    @Override
    public void onExit()
    {
        dialog.dismiss();
        activity.startActivity(HomeActivity.class);
    }
}
