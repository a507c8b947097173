/*
 * Runs a bomb-finding board game whose bomb count is stored under the "Bomb_Num" preference key,
 * with 5 as the default. Setup builds the board and its label from that count, attaches a result
 * listener, and builds two reusable dialogs. The first is a result dialog offering replay or
 * continue, and the second is a picker for 1 to 10 bombs. Replaying and confirming a new count
 * both end in resetBomb, which regenerates the bombs on the existing view instead of rebuilding
 * it. Static accessors at the end expose the found counter, the result dialog and its buttons to
 * code outside the class.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.contrarywind.view.WheelView;

import ad.callback.AdCallbackAdapter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityBombBinding;
import flc.ast.dialog.GameBackDialog;
import flc.ast.utlis.BombAdapter;
import flc.ast.utlis.MyCrazyBombView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class BombActivity extends BaseAc<ActivityBombBinding> {

    /**
     * Bombs found in the current round; the label shows the saved count minus this value. InitBomb
     * and resetBomb set it to 0, and code outside the class can write it through
     * setBombClickCount.
     */
    private int findBomb = 0;
    private Dialog myBombDialog;
    private ImageView ivBombAgain;
    private ImageView ivBombGoOn;
    private Dialog mySetBomb;
    private com.contrarywind.view.WheelView wheelNum;

    @Override
    public int onCreate() {
        return R.layout.activity_bomb;
    }

    private void InitBomb() {
        int bombNum = 5;
        // Uses the saved count, or 5 if none is stored; for example, a stored 3 shows 3 remaining
        // while findBomb is 0.
        bombNum = SPUtil.getInt(mContext, "Bomb_Num", bombNum);
        findBomb = 0;
        mDataBinding.tvBombNum.setText(String.format(getString(R.string.find_bomb), bombNum - findBomb));
        // Fully rebuilds the view with the saved count as its bomb argument; later rounds reuse
        // the view through resetBomb instead.
        mDataBinding.bombView.reset(35, bombNum, 5);
    }

    @Override
    public void initData() {
        InitBomb();

        mDataBinding.bombView.setListener(new GameResultCallback(this, 1));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSetBomb.setOnClickListener(this);
        // Both dialogs are built once here and then reused. onClickCallback uses them and wheelNum
        // without null checks, so these calls must run before any click.
        BombDialog();
        SetBomb();
    }

    private void BombDialog() {
        myBombDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_bomb, null);
        myBombDialog.setContentView(inflate);

        // The dialog is not cancelable, so only the replay and continue buttons close it.
        myBombDialog.setCancelable(false);
        Window window = myBombDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the width to 85% of the screen; for example, 1080 px gives 918.
        params.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(params);

        ivBombAgain = inflate.findViewById(R.id.ivBombAgain);
        ivBombGoOn = inflate.findViewById(R.id.ivBombGoOn);
        ivBombAgain.setOnClickListener(this);
        ivBombGoOn.setOnClickListener(this);
    }

    private void SetBomb() {
        mySetBomb = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_bomb, null);
        mySetBomb.setContentView(inflate);

        mySetBomb.setCancelable(false);
        Window window = mySetBomb.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(params);

        wheelNum = inflate.findViewById(R.id.wheelNum);
        ImageView cancel = inflate.findViewById(R.id.ivCancel);
        ImageView confirm = inflate.findViewById(R.id.ivConfirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // The 00 alpha makes the divider transparent; outer items use the centre colour with a
        // lower alpha.
        wheelNum.setDividerColor(Color.parseColor("#00E9E9B5"));
        wheelNum.setTextColorCenter(Color.parseColor("#7A4300"));
        wheelNum.setTextColorOut(Color.parseColor("#4D7A4300"));
        wheelNum.setTextSize(19);
        // The wheel is cyclic, so scrolling past 10 wraps back to 1.
        wheelNum.setCyclic(true);
        wheelNum.setLineSpacingMultiplier(2.5F);
        wheelNum.setDividerType(WheelView.DividerType.FILL);

        // Index i holds the label i+1, which is why the picker is preset to count-1 and the
        // confirmed count is index+1.
        List<String> str = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            str.add(i + "");
        }
        AdCallbackAdapter adapter = new AdCallbackAdapter(16);
        adapter.target = str;
        wheelNum.setAdapter(adapter);
    }

    /**
     * Rebuilds the board in place from the view's own totalCount and bombCount instead of calling
     * reset again, and clears findBombCount.
     */
    private void resetBomb() {
        int bombNum = 5;
        bombNum = SPUtil.getInt(mContext, "Bomb_Num", bombNum);
        findBomb = 0;
        mDataBinding.tvBombNum.setText(String.format(getString(R.string.find_bomb), bombNum - findBomb));
        MyCrazyBombView bombView = mDataBinding.bombView;
        bombView.findBombCount = 0;
        // The label uses the saved preference while the bombs use the view's bombCount; ivConfirm
        // updates both before calling here so they agree. Replacing the adapter's list and then
        // notifying it redraws the cells.
        ArrayList list = bombView.generateBombs(bombView.totalCount, bombView.bombCount);
        BombAdapter adapter = bombView.adapter;
        adapter.beans = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                BackView();
                break;
            case R.id.ivBombAgain:
                myBombDialog.dismiss();
                resetBomb();
                break;
            // Continue only closes the dialog and keeps the board and counter as they are.
            case R.id.ivBombGoOn:
                myBombDialog.dismiss();
                break;
            case R.id.ivSetBomb:
            {
                int bomb = SPUtil.getInt(mContext, "Bomb_Num", 5);
                // Preselects the saved count; for example, a count of 5 selects index 4.
                wheelNum.setCurrentItem(bomb - 1);
                mySetBomb.show();
            }
                break;
            case R.id.ivCancel:
                mySetBomb.dismiss();
                break;
            case R.id.ivConfirm:
            {
                // Maps index 0–9 back to 1–10; for example, index 6 gives 7 bombs. The view count
                // and the preference are set before resetBomb because resetBomb reads both.
                int setBomb = wheelNum.getCurrentItem() + 1;
                mDataBinding.bombView.setBombCount(setBomb);
                SPUtil.putInt(mContext, "Bomb_Num", setBomb);
                mySetBomb.dismiss();
                resetBomb();
            }
                break;
            default:
                break;
        }
    }

    private void BackView() {
        GameBackDialog gameBackDialog = new GameBackDialog(mContext);
        gameBackDialog.setDialogGoOn(new GameBackCallback(gameBackDialog, 0));
        // Restart and home each get their own BombBackCallback instance, and continue gets a
        // GameBackCallback bound to the dialog.
        gameBackDialog.setDialogRestart(new BombBackCallback(this, gameBackDialog));
        gameBackDialog.setDialogHome(new BombBackCallback(this, gameBackDialog));
        gameBackDialog.show();
    }

    @Override
    public void onBackPressed() {
                // super is not called, so the back key opens the confirmation dialog instead of
                // closing the screen.
                BackView();
            }

    public static void callResetBomb(BombActivity a) { a.resetBomb(); }
    public static int getBombClickCount(BombActivity a) { return a.findBomb; }
    public static void setBombClickCount(BombActivity a, int count) { a.findBomb = count; }
    public static View getOverView(BombActivity a) { return a.ivBombAgain; }
    public static View getGoOnView(BombActivity a) { return a.ivBombGoOn; }
    public static Dialog getResultDialog(BombActivity a) { return a.myBombDialog; }
}
