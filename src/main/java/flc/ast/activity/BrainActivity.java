/*
 * Runs a four-choice quiz over records fetched from the riddle database by kind, resuming at the
 * question index saved under "Brain_Num". initView wires up the answer views and builds the pass
 * dialog, and initData loads the saved index and starts the query with a GameResultCallback.
 * initAnswerDate shows the question at answerNum and fills in four choices. AnswerState marks the
 * chosen answer and sets isStop, which blocks every click until clearStop is called, then
 * schedules a BrainDelayTask to run after 500 ms. Static accessors expose the lists, index, stop
 * flag, dialog and helper methods to code outside the class.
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
import android.widget.TextView;

import com.blankj.utilcode.util.U;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityBrainBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;

public class BrainActivity extends BaseAc<ActivityBrainBinding> {

    private List<Twister> resultList = new ArrayList<>();
    /**
     * Pool that is passed to RandomUtil.randomGetItems together with the current key.
     */
    private List<String> answer = new ArrayList<>();
    /**
     * initData overwrites this initializer with the saved index, which defaults to 0.
     */
    private int answerNum = 1;  //题号
    private Dialog myPassDialog;
    /**
     * True from an answer tap until clearStop; while it is set, onClickCallback ignores every
     * click, including back.
     */
    private boolean isStop = false;
    private ImageView ivDialogAgain;
    private ImageView ivDialogNext;

    @Override
    public int onCreate() {
        return R.layout.activity_brain;
    }

    @Override
    public void initData() {
        // Saved index, which is 0 on the first run. It must fall within resultList once that list
        // is loaded, because it is used directly as an index.
        answerNum = SPUtil.getInt(mContext, "Brain_Num", 0);
        getAnswer();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAnswer.setOnClickListener(this);
        mDataBinding.tvTrueTwo.setOnClickListener(this);
        mDataBinding.tvFalseOne.setOnClickListener(this);
        mDataBinding.tvFalseTwo.setOnClickListener(this);
        mDataBinding.tvFalseThree.setOnClickListener(this);
        passDialog();
    }


    private void getAnswer() {
        // The query arguments are the kind string, 0 and 80; the results arrive through the
        // callback rather than as a return value.
        RiddleDaoHelperManager.getTwisterDbHelper().getByKind(getString(R.string.twister_kind_5),
                0, 80, new GameResultCallback(this, 2));
    }

    @Override
    public void onClickCallback(View v) {
        if (isStop) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivAnswer:
                // Requires resultList to have an entry at answerNum.
                U.a(0, resultList.get(answerNum).getTwisterKey());
                break;
            case R.id.tvTrueTwo:
                AnswerState(mDataBinding.tvTrueTwo);
                break;
            case R.id.tvFalseOne:
                AnswerState(mDataBinding.tvFalseOne);
                break;
            case R.id.tvFalseTwo:
                AnswerState(mDataBinding.tvFalseTwo);
                break;
            case R.id.tvFalseThree:
                AnswerState(mDataBinding.tvFalseThree);
                break;
            // Replay restarts at index 0, and initAnswerDate also saves that 0.
            case R.id.ivDialogAgain:
                myPassDialog.dismiss();
                answerNum = 0;
                initAnswerDate();
                break;
            default:
                break;
        }
    }

    private void AnswerState(TextView tvAnswer) {
        String ans = tvAnswer.getText().toString();

        //答题后暂停点击
        isStop = true;
        // An exact, case-sensitive text match against the current key decides the result, so any
        // of the four views can hold the correct answer.
        if (ans.equals(resultList.get(answerNum).getTwisterKey())) {
            tvAnswer.setBackgroundResource(R.drawable.bg_true_ans);
            // The 500 ms delay keeps the coloured background visible; the task gets 0 for a
            // correct answer and 1 for a wrong one.
            new Handler().postDelayed(new BrainDelayTask(BrainActivity.this, 0), 500);
        } else {
            tvAnswer.setBackgroundResource(R.drawable.bg_false_ans);
            new Handler().postDelayed(new BrainDelayTask(BrainActivity.this, 1), 500);
        }
    }

    private void initAnswerDate() {
        // With no questions loaded, nothing changes. Otherwise the index is saved first so that
        // reopening resumes here, and the label shows the index plus one; for example, index 4
        // shows 5.
        if (resultList != null && resultList.size() > 0) {
            SPUtil.putInt(mContext, "Brain_Num", answerNum);
            mDataBinding.tvQuestNum.setText(String.format(getString(R.string.quest_num), answerNum + 1));
            mDataBinding.tvQuestion.setText(resultList.get(answerNum).getTwisterDes());

            // Indexes 0 to 3 are read, so the returned list must hold at least four items.
            List answerText = RandomUtil.randomGetItems(answer, resultList.get(answerNum).getTwisterKey(), 3);
            mDataBinding.tvTrueTwo.setText((CharSequence) answerText.get(0));
            mDataBinding.tvFalseOne.setText((CharSequence) answerText.get(1));
            mDataBinding.tvFalseTwo.setText((CharSequence) answerText.get(2));
            mDataBinding.tvFalseThree.setText((CharSequence) answerText.get(3));
        }
    }

    /**
     * Restores all four choices to the normal background before the next question.
     */
    private void ClearViewQue() {
        mDataBinding.tvTrueTwo.setBackgroundResource(R.drawable.bg_normal_ans);
        mDataBinding.tvFalseOne.setBackgroundResource(R.drawable.bg_normal_ans);
        mDataBinding.tvFalseTwo.setBackgroundResource(R.drawable.bg_normal_ans);
        mDataBinding.tvFalseThree.setBackgroundResource(R.drawable.bg_normal_ans);
    }

    private void passDialog() {
        myPassDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pass, null);
        myPassDialog.setContentView(inflate);

        // The dialog is not cancelable, so the back key cannot close it.
        myPassDialog.setCancelable(false);
        Window window = myPassDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 1.0F);
        window.setAttributes(params);

        ivDialogNext = inflate.findViewById(R.id.ivDialogNext);
        ivDialogAgain = inflate.findViewById(R.id.ivDialogAgain);
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

    public static List<Twister> getResultList(BrainActivity a) { return a.resultList; }
    public static List<String> getAnswerList(BrainActivity a) { return a.answer; }
    public static int getAnswerNum(BrainActivity a) { return a.answerNum; }
    public static void setAnswerNum(BrainActivity a, int answerNum) { a.answerNum = answerNum; }
    public static ImageView getIvDialogAgain(BrainActivity a) { return a.ivDialogAgain; }
    public static ImageView getIvDialogNext(BrainActivity a) { return a.ivDialogNext; }
    public static Dialog getMyPassDialog(BrainActivity a) { return a.myPassDialog; }
    public static void clearStop(BrainActivity a) { a.isStop = false; }
    public static void callClearViewQue(BrainActivity a) { a.ClearViewQue(); }
    public static void callInitAnswerDate(BrainActivity a) { a.initAnswerDate(); }
}
