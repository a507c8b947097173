/*
 * Handles the three choices of the needle game's back dialog: continue, restart and go home. Each
 * choice dismisses the dialog first. Continuing marks the view as running and resumes the
 * animation of every point in both point lists at its saved progress.
 */
package flc.ast.activity;


import com.valtaza.game.jfcz.JfczView;

import flc.ast.HomeActivity;
import flc.ast.dialog.GameBackDialog;

public final class NeedleBackListener implements backaction.GoOnListener, backaction.RestartListener, backaction.HomeListener
{
    public final NeedleActivity activity;
    public final GameBackDialog dialog;

    public NeedleBackListener(NeedleActivity activity, GameBackDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRestart()
    {
        dialog.dismiss();
        JfczView jfczView = activity.mDataBinding.jfczView;
        jfczView.clear();
        // Clears the view before a new game is started on it.
        jfczView.startGame(true);
    }

    @Override
    public void onDismissed()
    {
        dialog.dismiss();
        JfczView jfczView = activity.mDataBinding.jfczView;
        jfczView.isRunning = true;
        //重新启动每根针的动画，并恢复到之前的播放进度
        int size = jfczView.points.size();
        // Serves only as the index of the second loop.
        int i = 0;
        for (int index = 0; index < size; index++)
        {
            jfcz.JfczPoint item = jfczView.points.get(index);
            jfcz.JfczAnimState animation = item.animState;
            // Points that have no animation state are skipped.
            if (animation != null)
            {
                // start() plays from the beginning, so the saved playTime is set right after it to
                // put each animator back where it was.
                animation.animator.start();
                jfcz.JfczAnimState current = item.animState;
                current.animator.setCurrentPlayTime(current.playTime);
            }
        }
        int flyCount = jfczView.biuPoints.size();
        // The same resume is applied to every entry of biuPoints.
        for (; i < flyCount; i++)
        {
            jfcz.JfczPoint item = jfczView.biuPoints.get(i);
            jfcz.JfczAnimState animation = item.animState;
            if (animation != null)
            {
                animation.animator.start();
                jfcz.JfczAnimState current = item.animState;
                current.animator.setCurrentPlayTime(current.playTime);
            }
        }
    }

    @Override
    public void onExit()
    {
        dialog.dismiss();
        activity.startActivity(HomeActivity.class);
    }
}
