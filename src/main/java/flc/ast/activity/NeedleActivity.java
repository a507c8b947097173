/*
 * Runs a level-based game inside a JfczView. On start it reads the saved level, takes each level's
 * parameters from a JfczLevelDataProvider, and on back pauses the view and opens a three-option
 * dialog. Callbacks from the view and the dialog go to separate listener objects. The static
 * helpers at the bottom expose private state and methods to code outside the class. A provider
 * must be supplied through setLevelDataProvider before any level is loaded, because nothing in the
 * class assigns mLevelDataProvider.
 */
package flc.ast.activity;

import android.animation.ValueAnimator;
import android.content.res.Resources;

import com.blankj.utilcode.util.U;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.w_2;
import com.valtaza.game.jfcz.JfczLevelData;
import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.JfczView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNeedleBinding;
import flc.ast.dialog.GameBackDialog;

import jfcz.JfczAnimState;
import jfcz.JfczPoint;

import stark.common.basic.event.EventStatProxy;

public class NeedleActivity extends BaseAc<ActivityNeedleBinding> {
    /**
     * One-based level number; initGame replaces it with the saved value and clickNextLevel moves
     * it forward.
     */
    private int curLevel = 1;

    private JfczLevelDataProvider mLevelDataProvider;

    private w_2 mSpUtils = w_2.a("JFCZ_GAME");

    @Override
    public int onCreate() {
        return R.layout.activity_needle;
    }

    private void initGame() {
        // Falls back to level 1 when nothing is stored under key_level.
        curLevel = mSpUtils.a.getInt("key_level", 1);

        // Initialisation and game end are handled by two separate NeedleGameListener instances,
        // each holding this activity.
        mDataBinding.jfczView.setInitListener(new NeedleGameListener(this));
        mDataBinding.jfczView.setOnGameFinishedListener(new NeedleGameListener(this));
        mDataBinding.jfczView.setOnPointBiuFinishedListener(p -> p.needResetPoint());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 4));
    }

    @Override
    public void initData() {
        initGame();
    }

    /**
     * Loads one level into the view and reports whether it worked. A null from the provider ends
     * the call with false after a message, leaving the view settings, the stored level and the
     * label untouched. Otherwise it applies the counts and both speeds, hands the level to
     * mSpUtils under key_level, and formats the title with the level number.
     */
    private boolean updateLevelData(int level) {
        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
        if (levelData == null) {
            String string;
            try {
                // If the string resource cannot be found, its numeric id is shown as text instead.
                string = g_2.o().getString(2131820559);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                string = String.valueOf(2131820559);
            }
            U.a(1, string);
            return false;
        }
        mDataBinding.jfczView.setCount(levelData.initCount, levelData.restCount);
        mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);

        mSpUtils.c(level, "key_level");
        mDataBinding.tvLevel.setText(String.format(getString(R.string.txt_cur_level_name), level));
        return true;
    }

    private void clickNextLevel() {
        // Pre-increments and undoes the step on failure, so curLevel stays at the last level that
        // loaded. At level 5 with no data for 6, it goes to 6 and back to 5.
        boolean ret = updateLevelData(++curLevel);
        if (!ret) {
            --curLevel;
        }
    }

    private void BackView() {
        // Stop the game and remember where every point animation was paused
        JfczView jfczView = mDataBinding.jfczView;
        // Marks the view as stopped before its animators are cancelled.
        jfczView.isRunning = false;
        int biuCount = jfczView.biuPoints.size();
        for (int i = 0; i < biuCount; i++) {
            JfczPoint point = jfczView.biuPoints.get(i);
            JfczAnimState animState = point.animState;
            if (animState != null) {
                // Play time is read before cancel, because a cancelled animator no longer reports
                // where it stopped.
                animState.playTime = animState.animator.getCurrentPlayTime();
                point.animState.animator.cancel();
            }
        }
        // Same pause step for the points list; points without an anim state are skipped.
        int pointCount = jfczView.points.size();
        for (int i = 0; i < pointCount; i++) {
            JfczPoint point = jfczView.points.get(i);
            JfczAnimState animState = point.animState;
            if (animState != null) {
                animState.playTime = animState.animator.getCurrentPlayTime();
                point.animState.animator.cancel();
            }
        }

        // Each of the three dialog buttons gets its own NeedleBackListener holding this activity
        // and the dialog.
        GameBackDialog gameBackDialog = new GameBackDialog(mContext);
        gameBackDialog.setDialogGoOn(new NeedleBackListener(this, gameBackDialog));
        gameBackDialog.setDialogRestart(new NeedleBackListener(this, gameBackDialog));
        gameBackDialog.setDialogHome(new NeedleBackListener(this, gameBackDialog));
        gameBackDialog.show();
    }

    @Override
    public void onBackPressed() {
        BackView();
    }

    /**
     * Each helper takes the activity explicitly and forwards to a private field or method.
     */
    public static void triggerBackView(NeedleActivity a) { a.BackView(); }
    public static JfczLevelDataProvider getLevelDataProvider(NeedleActivity a) { return a.mLevelDataProvider; }
    public static void setLevelDataProvider(NeedleActivity a, JfczLevelDataProvider provider) { a.mLevelDataProvider = provider; }
    public static int getCurLevel(NeedleActivity a) { return a.curLevel; }
    public static boolean loadLevel(NeedleActivity a, int level) { return a.updateLevelData(level); }
    public static void callClickNextLevel(NeedleActivity a) { a.clickNextLevel(); }
}
