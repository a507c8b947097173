package dialogaction;

import android.app.Dialog;

import com.valtaza.game.jfcz.JfczView;

import flc.ast.activity.G2048Activity;
import flc.ast.activity.GameResultCallback;
import flc.ast.activity.NeedleActivity;
import flc.ast.activity.NeedleGameListener;
import listener.FailAgainListener;
import listener.PassNextListener;

/**
 * Button of the fail/pass dialogs. Kind 4: 2048 lost (owner GameResultCallback), again restarts
 * the board. Kind 5: needle level passed (owner NeedleGameListener), next loads the next level.
 * Kind 6: needle level failed, again replays it.
 */
public final class GameDialogListener implements FailAgainListener, PassNextListener {
    public final int kind;
    public final Object owner;

    /** The dialog is not kept: listener.DialogClickListener closes it after the button's slot. */
    public GameDialogListener(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAgain() {
        if (kind == 4) {
            G2048Activity activity = (G2048Activity) ((GameResultCallback) owner).activity;
            activity.mDataBinding.b.resetGame();
            G2048Activity.callUpdateCurScoreView(activity, 0);
        } else {
            replayNeedle(false);
        }
    }

    @Override
    public void onNext() {
        replayNeedle(true);
    }

    private void replayNeedle(boolean next) {
        NeedleActivity activity = ((NeedleGameListener) owner).activity;
        JfczView jfczView = activity.mDataBinding.jfczView;
        jfczView.clear();
        // Stays on the current level when no data exists for the next one.
        if (next) NeedleActivity.callClickNextLevel(activity);
        jfczView.startGame(true);
    }
}
