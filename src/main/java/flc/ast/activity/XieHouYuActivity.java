/*
 * Runs a multiple-choice quiz over sayings. Sayings of one kind load from the riddle database, and
 * a saved index picks the one shown with four answer buttons. Choosing a button locks input, gives
 * it one of two backgrounds for right or wrong, and posts a NextQuestionRunnable 500 ms later. The
 * index is saved each time a saying is shown, so the quiz resumes there.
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
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityXieHouYuBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;

public class XieHouYuActivity extends BaseAc<ActivityXieHouYuBinding> {
    /**
     * Holds the loaded sayings exactly as returned, nulls included.
     */
    private List<Saying> resultList = new ArrayList<>();//题库
    /**
     * Holds only the keys of non-null sayings; it is the pool the answer choices come from. If the
     * load contains nulls, this list is shorter than resultList.
     */
    private List<String> answer = new ArrayList<>();
    private Dialog myPassDialog;                                //自定义对话框对象
    private ImageView ivDialogNext, ivDialogAgain;              //弹窗的下一页和再试一次
    private boolean isStop = false;                             //isStop=true表示回答该题中，无法选择其它选项
    /**
     * Index into resultList. initData overwrites it with the saved "XHY_Num" value.
     */
    private int answerNum = 1;                                  //确定题目

    @Override
    public int onCreate() {
        return R.layout.activity_xie_hou_yu;
    }

    @Override
    public void initData() {
        answerNum = SPUtil.getInt(mContext,"XHY_Num",0);
        getAnswer();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlTitle);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDesc.setOnClickListener(this);
        mDataBinding.tvAnswer1.setOnClickListener(this);
        mDataBinding.tvAnswer2.setOnClickListener(this);
        mDataBinding.tvAnswer3.setOnClickListener(this);
        mDataBinding.tvAnswer4.setOnClickListener(this);

        passDialog();
    }

    /**
     * 根据是否正确答案，相应颜色并进行下一题或选择再来一次
     */
    private void AnswerState(TextView view) {
        String checkResult = view.getText().toString();
        // The flag is set before the check, so every later click is ignored until clearStop resets
        // it.
        isStop = true;
        // The exact text is compared, with no trimming.
        if (checkResult.equals(resultList.get(answerNum).getSayingKey())) {
            view.setBackgroundResource(R.drawable.shape_ff40d537);
            // Kind 0 follows a right answer and kind 1 a wrong one. Each runs 500 ms later on a
            // new Handler bound to the current thread's looper.
            new Handler().postDelayed(new NextQuestionRunnable(this, 0), 500);
        } else {
            view.setBackgroundResource(R.drawable.bg_ff0498);
            new Handler().postDelayed(new NextQuestionRunnable(this, 1), 500);
        }
    }

    /**
     * 重置选项背景
     */
    private void ClearViewQue() {
        // All four buttons go back to the same background resource.
        mDataBinding.tvAnswer1.setBackgroundResource(2131231172);
        mDataBinding.tvAnswer2.setBackgroundResource(2131231172);
        mDataBinding.tvAnswer3.setBackgroundResource(2131231172);
        mDataBinding.tvAnswer4.setBackgroundResource(2131231172);
    }

    @Override
    public void onClickCallback(View v) {
        // While isStop is true, every click is dropped here, including back, the description
        // button and the pass dialog's retry.
        if (!isStop) {//如果已经选择，不触发点击事件
            switch (v.getId()) {
                case R.id.tv_answer1:
                    AnswerState(mDataBinding.tvAnswer1);
                    break;
                case R.id.tv_answer2:
                    AnswerState(mDataBinding.tvAnswer2);
                    break;
                case R.id.tv_answer3:
                    AnswerState(mDataBinding.tvAnswer3);
                    break;
                case R.id.tv_answer4:
                    AnswerState(mDataBinding.tvAnswer4);
                    break;
                case R.id.iv_desc:
                    U.a(0, resultList.get(answerNum).getSayingKey());
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_dialog_again:
                    myPassDialog.dismiss();
                    // Retry starts over at the first saying, and initAnswerDate saves 0.
                    answerNum = 0;
                    initAnswerDate();
                    break;
            }
        }
    }

    /**
     * 获取题从数据库
     */
    private void getAnswer() {
        // initAnswerDate runs even if the result is null; it then shows nothing because resultList
        // is empty.
        RiddleDaoHelperManager.getSayingDbHelper().getByKind(getString(R.string.sayings_kind), 0, 80, sayings -> {
            if (sayings != null) {
                resultList.addAll(sayings);
                for (Saying saying : sayings) {
                    if (saying != null) {
                        answer.add(saying.getSayingKey());
                    }
                }
            }
            initAnswerDate();
        });
    }

    /**
     * 初始化题目
     */
    private void initAnswerDate(){
        // While no saying is loaded, nothing is shown or saved.
        if (resultList != null && resultList.size() > 0) {
            SPUtil.putInt(mContext,"XHY_Num",answerNum);
            // The count shown is one-based: index 0 displays as 1.
            mDataBinding.tvTime.setText(String.format(getString(R.string.xiehouyu_time),answerNum +1));
            mDataBinding.tvQuestion.setText(resultList.get(answerNum).getSayingDes());
            // The current key is passed in along with the key pool. The four buttons read items 0
            // to 3, so the returned list must hold at least four.
            List<String> choiceList = RandomUtil.randomGetItems(answer, resultList.get(answerNum).getSayingKey(), 3);
            mDataBinding.tvAnswer1.setText(choiceList.get(0));
            mDataBinding.tvAnswer2.setText(choiceList.get(1));
            mDataBinding.tvAnswer3.setText(choiceList.get(2));
            mDataBinding.tvAnswer4.setText(choiceList.get(3));
        }
    }

    /**
     * 自定义对话框
     */
    private void passDialog() {
        //创建自定义对话框
        myPassDialog = new Dialog(mContext, R.style.transparentDialog);
        //设置布局
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_pass, null);
        myPassDialog.setContentView(layout);
        myPassDialog.setCancelable(false);

        //窗口显示在上方
        Window dialogWindow = myPassDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);

        //设置窗口大小
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 1.0f);
        dialogWindow.setAttributes(params);

        //获取弹窗按钮
        ivDialogNext = layout.findViewById(R.id.iv_dialog_next);
        ivDialogAgain = layout.findViewById(R.id.iv_dialog_again);

        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

    // 供回调类访问的静态方法
    public static List getAnswerList(XieHouYuActivity activity) {
        return activity.answer;
    }

    public static int getAnswerNum(XieHouYuActivity activity) {
        return activity.answerNum;
    }

    public static ImageView getIvDialogAgain(XieHouYuActivity activity) {
        return activity.ivDialogAgain;
    }

    public static ImageView getIvDialogNext(XieHouYuActivity activity) {
        return activity.ivDialogNext;
    }

    public static Dialog getMyPassDialog(XieHouYuActivity activity) {
        return activity.myPassDialog;
    }

    public static List<Saying> getResultList(XieHouYuActivity activity) {
        return activity.resultList;
    }

    /**
     * The index is not checked against the list size, so callers must keep it in range before
     * calling callInitAnswerDate.
     */
    public static void setAnswerNum(XieHouYuActivity activity, int answerNum) {
        activity.answerNum = answerNum;
    }

    /**
     * Clearing the flag re-enables every click handled in onClickCallback.
     */
    public static void clearStop(XieHouYuActivity activity) {
        activity.isStop = false;
    }

    public static void callClearViewQue(XieHouYuActivity activity) {
        activity.ClearViewQue();
    }

    public static void callInitAnswerDate(XieHouYuActivity activity) {
        activity.initAnswerDate();
    }

}
