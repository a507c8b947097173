/*
 * Plays one-stroke path levels on a yibiView. Each road comes from the second list of
 * YibiRoadProvider.getRoadValuesList(), picked by a zero-based level index that persists under
 * Step_Num. The view reports back through the YibiActivityCallback methods. passed opens a
 * full-width result dialog whose buttons either advance or restart the index, and
 * isHelping/setIsHelping share the help flag with the view. The back key opens a pause dialog with
 * go-on, restart and home choices.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.U;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityOneStepBinding;
import flc.ast.dialog.GameBackDialog;
import flc.ast.utlis.YibiActivityCallback;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class OneStepActivity extends BaseAc<ActivityOneStepBinding> implements YibiActivityCallback {

    private Dialog myPassDialog;
    private ImageView ivDialogNext,ivDialogAgain;
    /**
     * Zero-based index into the road list; the player sees it as selLevel + 1.
     */
    private int selLevel;
    /** Set while the help road shows; the board's next touch restarts it. */
    private boolean isHelping;

    @Override
    public int onCreate() {
        return R.layout.activity_one_step;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivHelp.setOnClickListener(this);
        // Built here, before initData loads a level, so the dialog exists by the time passed can
        // show it.
        passDialog();
    }

    private void passDialog(){
        myPassDialog = new Dialog(mContext,R.style.loading_dialog_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pass, null);
        myPassDialog.setContentView(view);
        // Not cancelable, so in this class the dialog closes only through the Next and Again click
        // handlers.
        myPassDialog.setCancelable(false);
        Window window = myPassDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is set to the full screen width in pixels.
        attributes.width = (int) (dm.widthPixels * 1.0f);
        window.setAttributes(attributes);
        ivDialogNext = view.findViewById(R.id.ivDialogNext);
        ivDialogAgain = view.findViewById(R.id.ivDialogAgain);
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Defaults to index 0 when nothing has been saved.
        selLevel = SPUtil.getInt(mContext, "Step_Num", 0);
        setLevelData();
    }

    private void setLevelData() {
        // Saved before loading, so a relaunch resumes at this level. selLevel must be a valid
        // index into the list, or get throws.
        SPUtil.putInt(mContext, "Step_Num", selLevel);
        YibiRoad yibiRoad = YibiRoadProvider.getRoadValuesList().get(1).get(selLevel);
        // Shows the one-based number; index 0 is displayed as 1.
        mDataBinding.tvLevel.setText(String.format(getString(2131820560), selLevel + 1));
        mDataBinding.yibiView.setRoad(yibiRoad, this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362292:
                BackView();
                break;
            case R.id.ivHelp:
                mDataBinding.yibiView.getHelp();
                break;
            case R.id.ivDialogNext:
                myPassDialog.dismiss();
                // Advance one level; setLevelData both persists and loads it.
                selLevel++;
                setLevelData();
                break;
            case R.id.ivDialogAgain:
                myPassDialog.dismiss();
                // Again always returns to the first level, index 0.
                selLevel = 0;
                setLevelData();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        BackView();
    }

    private void BackView() {
        GameBackDialog gameBackDialog = new GameBackDialog(mContext);
        // Go-on uses a GameBackCallback built with 2, while restart and home each get an
        // OneStepBackListener holding this activity and the dialog.
        gameBackDialog.setDialogGoOn(new GameBackCallback(gameBackDialog, 2));
        gameBackDialog.setDialogRestart(new OneStepBackListener(this, gameBackDialog));
        gameBackDialog.setDialogHome(new OneStepBackListener(this, gameBackDialog));
        gameBackDialog.show();
    }

    @Override
    public void setIsHelping(boolean isHelping) {
        this.isHelping = isHelping;
    }

    @Override
    public boolean isHelping() {
        return isHelping;
    }

    public void initGirdRoad(int rows, int cols, int numPoint) {

    }

    @Override
    public void saveYibi(YibiRoad road, List<Integer> linkList) {

    }

    @Override
    public boolean stopGettingRoad() {
        return false;
    }

    @Override
    public void passed(YibiRoad road) {
        // At index 29, shown as level 30, Next is hidden, a toast appears and only Again is
        // offered. Any other index hides Again and shows Next.
        if (selLevel == 29) {
            ivDialogAgain.setVisibility(View.VISIBLE);
            ivDialogNext.setVisibility(View.GONE);
            U.b(R.string.txt_all_pass);
        } else {
            ivDialogAgain.setVisibility(View.GONE);
            ivDialogNext.setVisibility(View.VISIBLE);
        }
        myPassDialog.show();
    }

    /**
     * Lets code outside the class reload the level at the current selLevel.
     */
    public static void refreshLevelData(OneStepActivity a) { a.setLevelData(); }
}
