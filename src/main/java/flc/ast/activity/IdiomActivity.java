/*
 * Runs an idiom fill-in puzzle one level at a time. initData reads the saved level from
 * "Idiom_Num", and getLevel1 starts the puzzle load through RxUtil with IdiomPjLoadTask(100, 0)
 * and a GameResultCallback. The static accessors at the bottom expose listIdiom, level, setData
 * and both adapters to classes outside this file. setData records the level and fills the
 * ten-column board (idiomAdapter) and the six-column word grid below it (bottomAdapter). Tapping a
 * board cell selects it and returns any word it held. Tapping an unused word places it in the
 * selected cell, and a board that is full and correct leads either to the next level or to a
 * dialog offering only a replay.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.U;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyIdiomAdapter;
import flc.ast.adapter.MyIdiomBottomAdapter;
import flc.ast.databinding.ActivityIdiomBinding;
import flc.ast.dialog.PassQueDialog;

import java.util.ArrayList;
import java.util.List;

import nextaction.PassNextListener;
import rx.IdiomPjLoadTask;

import stark.common.basic.bean.SelBean;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class IdiomActivity extends BaseAc<ActivityIdiomBinding> {

    /**
     * Empty until loaded; setData indexes it with level, so it needs more than level entries
     * before setData is called.
     */
    private List<IdiomPj> listIdiom = new ArrayList<>();
    private int level;
    private Dialog myPassDialog;
    private ImageView ivDialogNext;
    private ImageView ivDialogAgain;
    private List<String> listWord = new ArrayList<>();
    /**
     * Rebuilt by setData from the bottom cells that carry an answer word.
     */
    private List<IdiomPjCell> listAnswer = new ArrayList<>();
    private MyIdiomAdapter idiomAdapter;
    private MyIdiomBottomAdapter bottomAdapter;

    private void getLevel1() {
        RxUtil.get(new GameResultCallback(this, 4), new IdiomPjLoadTask(100, 0));
    }

    private void passDialog() {
        myPassDialog = new Dialog(mContext, 2131886327);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pass_dialog, null);
        myPassDialog.setContentView(view);
        // The dialog cannot be cancelled, so only its buttons can close it.
        myPassDialog.setCancelable(false);
        Window window = myPassDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A factor of 1 makes the dialog exactly as wide as the screen.
        lp.width = (int) (dm.widthPixels * 1f);
        window.setAttributes(lp);
        ivDialogNext = view.findViewById(R.id.ivDialogNext);
        ivDialogAgain = view.findViewById(R.id.ivDialogAgain);
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

    private void setData() {
        listWord.clear();
        listAnswer.clear();

        // The level is stored before it is shown, so reopening the screen returns to the level
        // that was last displayed.
        SPUtil.putInt(mContext, "Idiom_Num", level);
        listIdiom.get(level).reset();

        idiomAdapter.setIdiomPj(listIdiom.get(level));// 设置棋盘上显示题目的内容
        idiomAdapter.notifyDataSetChanged();
        bottomAdapter.setIdiomWords(listIdiom.get(level));// 设置下方已有的汉字
        listWord = listIdiom.get(level).getIdiomList();

        // Only cells whose getAnswerWord is non-null are collected.
        for (IdiomPjCell idiomPjCell : bottomAdapter.getValidData()) {
            if (idiomPjCell.getAnswerWord() != null) {
                listAnswer.add(idiomPjCell);
            }
        }
    }

    private void showTip() {
        // selectedPos below 0 means no board cell is chosen, so there is nothing to give a hint
        // for.
        IdiomPjCell item = idiomAdapter.selectedPos >= 0 ? idiomAdapter.getItem(idiomAdapter.selectedPos) : null;
        if (item == null) {
            U.b(2131820569);
            return;
        }
        U.a(0, item.getAnswerWord());
    }

    @Override
    public void initData() {
        // The default is 0, so the first run starts at the first puzzle.
        level = SPUtil.getInt(mContext, "Idiom_Num", 0);
        getLevel1();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.b);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setLayoutManager(new GridLayoutManager(mContext, 10));
        idiomAdapter = new MyIdiomAdapter();
        mDataBinding.f.setAdapter(idiomAdapter);
        // Board cells are not reused: the cell provider takes the tap off given and empty cells, and a reused cell would keep it off.
        mDataBinding.f.getRecycledViewPool().setMaxRecycledViews(1, 0);
        idiomAdapter.setOnItemClickListener(this);
        mDataBinding.e.setLayoutManager(new GridLayoutManager(mContext, 6));
        bottomAdapter = new MyIdiomBottomAdapter();
        mDataBinding.e.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(this);
        passDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131362278:
                finish();
                break;
            case 2131362279:
                U.a(0, listIdiom.get(level).getIdiomList().toString());
                showTip();
                break;
            case R.id.ivDialogAgain:
                myPassDialog.dismiss();
                // Replaying always restarts from level 0, not from the level just finished.
                level = 0;
                setData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == idiomAdapter) {
            // The selection moves even to a cell that holds no word, and the redraw makes the
            // highlight follow the tap.
            idiomAdapter.selectedPos = position;
            idiomAdapter.notifyDataSetChanged();
            IdiomPjCell item = idiomAdapter.getItem(position);
            SelBean selWordCell = item.getSelWordCell();
            // If the cell already held a word, that word is unmarked in the bottom grid and the
            // cell is emptied, so the word can be picked again.
            if (selWordCell != null) {
                selWordCell.setSelected(false);
                bottomAdapter.notifyDataSetChanged();
                item.setSelWordCell(null);
                idiomAdapter.notifyDataSetChanged();
            }
        } else if (adapter == bottomAdapter && !bottomAdapter.getItem(position).isSelected()) {
            IdiomPjCell idiomPjCell = idiomAdapter.selectedPos >= 0 ? idiomAdapter.getItem(idiomAdapter.selectedPos) : null;
            if (idiomPjCell == null) {
                U.b(2131821134);
                return;
            }
            IdiomPjCell idiomPjCell1 = (IdiomPjCell) adapter.getItem(position);
            idiomPjCell1.setSelected(true);
            bottomAdapter.notifyDataSetChanged();// 底部滑动条
            idiomAdapter.setSelWord(idiomPjCell1);// 设置棋盘
            if (idiomAdapter.isAllFilled()) {
                if (idiomAdapter.isAllRight()) {
                    int newLevel = level + 1;
                    // With 100 puzzles, finishing level 98 gives newLevel 99, which is below 100,
                    // so PassQueDialog appears. Finishing level 99 gives 100, so the pass dialog
                    // opens with only the replay button visible.
                    if (newLevel > 0 && newLevel < listIdiom.size()) {
                        PassQueDialog passQueDialog = new PassQueDialog(mContext);
                        // PassNextListener receives the dialog, the next level and the code 2.
                        passQueDialog.setPassNext(new PassNextListener(this, passQueDialog, newLevel, 2));
                        passQueDialog.show();
                        return;
                    } else {
                        ivDialogAgain.setVisibility(View.VISIBLE);
                        ivDialogNext.setVisibility(View.GONE);
                        U.b(2131821268);
                        myPassDialog.show();
                        return;
                    }
                } else {
                    // A full board with a wrong answer hands off to DelayedTask with code 1 after
                    // 500 ms, and the method does nothing more here.
                    new Handler().postDelayed(new DelayedTask(this, 1), 500);
                }
            }
        }
    }

    /**
     * Static accessors that let helper classes reach the adapters, replace the puzzle list, set
     * the level and rerun setData.
     */
    public static MyIdiomAdapter getIdiomAdapter(IdiomActivity a) { return a.idiomAdapter; }
    public static MyIdiomBottomAdapter getBottomAdapter(IdiomActivity a) { return a.bottomAdapter; }
    public static void setListIdiom(IdiomActivity a, List<IdiomPj> list) { a.listIdiom = list; }
    public static void setLevel(IdiomActivity a, int level) { a.level = level; }
    public static void invokeSetData(IdiomActivity a) { a.setData(); }
}
