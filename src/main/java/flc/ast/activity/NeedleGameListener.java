/*
 * Reacts to the needle game's init and finish events. Init prepares the level data provider and
 * loads the current level. A fail opens the fail dialog and a pass opens the pass dialog, and each
 * hands its button to a GameDialogListener.
 */
package flc.ast.activity;

import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;

import flc.ast.dialog.FailGameDialog;
import flc.ast.dialog.PassGameDialog;

public final class NeedleGameListener implements JfczInitListener, OnGameFinished
{
    public final NeedleActivity activity;

    public NeedleGameListener(NeedleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFail()
    {
        FailGameDialog failGameDialog = new FailGameDialog(activity.mContext);
        // Built with code 6 and this listener, while the pass dialog uses code 5.
        failGameDialog.setFailAgain(new dialogaction.GameDialogListener(6, this, failGameDialog));
        failGameDialog.show();
    }

    @Override
    public void onInit(int maxPointCount)
    {
        // The provider is created only on the first init and reused after that. The max point
        // count is set on every call, so it always follows the latest value.
        if (NeedleActivity.getLevelDataProvider(activity) == null)
        {
            NeedleActivity.setLevelDataProvider(activity, new JfczLevelDataProvider(maxPointCount));
        }
        NeedleActivity.getLevelDataProvider(activity).setMaxPointCount(maxPointCount);
        NeedleActivity.loadLevel(activity, NeedleActivity.getCurLevel(activity));
    }

    @Override
    public void onSuccess()
    {
        PassGameDialog passGameDialog = new PassGameDialog(activity.mContext);
        passGameDialog.setPassNext(new dialogaction.GameDialogListener(5, this, passGameDialog));
        passGameDialog.show();
    }
}
