/*
 * Runs a riddle quiz. Riddles of one kind load from the riddle database, and a saved index picks
 * the current one. Each riddle shows its text, one empty slot per answer character, and a sorted
 * grid of option characters padded with characters from other answers. Tapping an option fills the
 * first empty slot, and tapping a filled slot returns its option. Once every slot is full, the
 * joined text is checked: a right answer offers the next riddle, or on the last riddle shows a
 * pass dialog whose retry restarts from the first.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.U;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtSoundManager;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelOptionAdapter;
import flc.ast.adapter.WordOptionAdapter;
import flc.ast.databinding.ActivityRiddlesBinding;
import flc.ast.dialog.PassQueDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;

public class RiddlesActivity extends BaseAc<ActivityRiddlesBinding> {
    /**
     * Holds every loaded riddle. initAnswerDate draws decoy characters from all of their answers.
     */
    private List<Riddle> resultList = new ArrayList<>();//题库
    /**
     * Holds the riddles as played, and answerNum indexes this list. getAnswer fills both lists
     * with the same non-null riddles.
     */
    private List<Riddle> answer = new ArrayList<>();
    private Dialog myPassDialog;                                //自定义对话框对象
    private ImageView ivDialogNext, ivDialogAgain;              //弹窗的下一页和再试一次
    /**
     * Index of the current riddle in answer. initData replaces it with the saved "Riddles_Num"
     * value, and initAnswerDate saves it whenever a riddle is shown, so the quiz resumes where it
     * stopped.
     */
    private int answerNum = 1;                                  //确定题目
    private SelOptionAdapter selOpAdapter ;
    private WordOptionAdapter wordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_riddles;
    }

    @Override
    public void initData() {
        // The saved index must be set before getAnswer, because its callback ends in
        // initAnswerDate, which reads answerNum.
        answerNum = SPUtil.getInt(mContext,"Riddles_Num",0);
        getAnswer();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlTitle);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDesc.setOnClickListener(this);
        mDataBinding.rvSelOptions.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        wordAdapter = new WordOptionAdapter();
        mDataBinding.rvSelOptions.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(this);

        mDataBinding.rvOptions.setLayoutManager(new GridLayoutManager(mContext, 6));
        selOpAdapter = new SelOptionAdapter();
        mDataBinding.rvOptions.setAdapter(selOpAdapter);
        selOpAdapter.setOnItemClickListener(this);
        // The pass dialog and its buttons are built here once, before MyCheckAnswer or any click
        // can use them.
        passDialog();
    }

    /**
     * 根据是否正确答案，开启新的一题或选择再来一次
     */
    private void MyCheckAnswer(String checkResult) {
        // Both sides are trimmed, so spaces around a stored key do not fail a right answer. The
        // static selectedIndex on WordOptionAdapter is set to 1 after a right answer and 2 after a
        // wrong one, and is reset to 0 while editing.
        if (checkResult.trim().equals(answer.get(answerNum).getRiddleKey().trim())) {//如果输入正确
            WordOptionAdapter.selectedIndex = 1;
            // With 80 riddles, answerNum 78 offers riddle 79. At 79 the next index, 80, is out of
            // range, so the pass dialog shows with only the retry button visible.
            if (answerNum + 1 > 0 && answerNum + 1 < answer.size()) {
                PassQueDialog passQueDialog;
                passQueDialog = new PassQueDialog(mContext);
                // The answered index is copied before the dialog shows, so the next action always
                // advances from the riddle that was just solved.
                int mCurIndex = answerNum;

                passQueDialog.setPassNext(() -> {
                    answerNum = mCurIndex + 1;
                    initAnswerDate();
                });
                passQueDialog.show();
            } else {
                ivDialogAgain.setVisibility(View.VISIBLE);
                ivDialogNext.setVisibility(View.GONE);
                U.b(R.string.answer_right);
                myPassDialog.show();
            }
        } else {
            WordOptionAdapter.selectedIndex = 2;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapter identity tells the two lists apart, since both send item clicks to this
        // activity.
        if(adapter == wordAdapter){
            GuessSelOption selOption = wordAdapter.getItem(position);
            // Tapping an empty slot does nothing. Tapping a filled one unselects its option and
            // empties the slot, so that character can be picked again.
            if (!selOption.hasFilled()) {
                return;
            }
            WordOptionAdapter.selectedIndex = 0;
            selOption.option.setSelected(false);
            selOption.option = null;
            wordAdapter.notifyDataSetChanged();
            selOpAdapter.notifyDataSetChanged();
        }else if(adapter == selOpAdapter){
            List<GuessSelOption> wordSelList = wordAdapter.getData();
            // This outer loop only looks for an empty slot. The first one found does all the work
            // and the break at its end stops the loop, so when every slot is full a tapped option
            // has no effect.
            for (GuessSelOption guessSelOption : wordSelList) {
                if (guessSelOption == null) {
                    continue;
                }

                if (guessSelOption.option == null) {
                    // 未填
                    GuessOption selOp = selOpAdapter.getItem(position) ;
                    selOp.setSelected(true);
                    selOpAdapter.notifyItemChanged(position);

                    //选项卡填入
                    WordOptionAdapter wa = wordAdapter;
                    List<GuessSelOption> wordSelList2 = wa.getData();
                    for (GuessSelOption guessSelOption1 : wordSelList2) {
                        if (guessSelOption1 == null) {
                            continue;
                        }

                        // The tapped option goes into the first empty slot from the left.
                        if (guessSelOption1.option == null) {
                            // 未填
                            guessSelOption1.option = selOp;
                            break;
                        }
                    }
                    wa.notifyDataSetChanged();

                    // If any slot is still empty, only the click sound plays and checking waits
                    // for the last slot.
                    for (GuessSelOption guessSelOption1 : wordAdapter.getData()) {
                        if (guessSelOption1 == null) {
                            continue;
                        }

                        if (guessSelOption1.option == null) {
                            // 未填
                            GtSoundManager.getInstance().playClick();
                            return;
                        }
                    }

                    // 都填满了，检查答案
                    StringBuilder sb = new StringBuilder();
                    // Every slot is filled at this point, so option is not null. The characters
                    // join in slot order; for example, slots holding A, B, C give "ABC".
                    for (GuessSelOption guessSelOption1 : wordAdapter.getData()) {
                        if (guessSelOption1 == null) {
                            continue;
                        }

                        sb.append(guessSelOption1.option.content);
                    }
                    MyCheckAnswer(sb.toString());
                    break;
                }
            }

        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_desc:
                U.a(0,answer.get(answerNum).getRiddleKey().trim());
                break;
            case R.id.iv_back:
                finish();
                break;
            // Retry starts over at the first riddle, and initAnswerDate saves index 0 so the
            // restart persists.
            case R.id.iv_dialog_again:
                myPassDialog.dismiss();
                answerNum = 0;
                initAnswerDate();
                break;
            default:
                break;
        }
    }

    /**
     * 获取题从数据库
     */
    private void getAnswer() {
        // Null riddles are skipped, and resultList gets the same riddles as answer. initAnswerDate
        // runs even when the result is null; it then shows nothing because answer is empty.
        RiddleDaoHelperManager.getRiddleDbHelper().getByKind(getString(R.string.riddles_kind), 0, 80, riddles -> {
            if (riddles != null) {
                for (Riddle riddle : riddles) {
                    if (riddle != null) {
                        answer.add(riddle);
                    }
                }
                resultList.addAll(answer);
            }
            initAnswerDate();
        });
    }

    /**
     * 初始化题目
     */
    private void initAnswerDate(){
        // While no riddle is loaded, nothing is shown or saved.
        if (answer != null && answer.size() > 0) {
            SPUtil.putInt(mContext,"Riddles_Num",answerNum);
            String[] desArray = answer.get(answerNum).getRiddleDes().split("\\(");
            mDataBinding.tvDes.setText(desArray[0]);
            mDataBinding.tvStroke.setText(String.format(getString(R.string.riddles_stroke), desArray[1].replaceAll("[^\\u4e00-\\u9fa5]","")));
            // The count shown is one-based: index 0 displays as 1.
            mDataBinding.tvTime.setText(String.format(getString(R.string.riddles_time),answerNum +1));

            //收集题库中所有答案
            List<String> keys = new ArrayList<>();
            // keys includes the current answer too; it is the pool that decoy characters come
            // from.
            for (Riddle riddle : resultList) {
                keys.add(riddle.getRiddleKey().trim());
            }
            //获取答案
            String result = answer.get(answerNum).getRiddleKey().trim();
            //初始化答案
            List<GuessSelOption> resultList = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                resultList.add(new GuessSelOption());
            }
            WordOptionAdapter.selectedIndex = 0;
            wordAdapter.setList(resultList);
            //随机生成若干个字
            List<String> randList = RandomUtil.randomGetItems(keys, result, 18);
            for (int i = 0; i < randList.size(); i++) {
                String cn = randList.get(i);
                for (int j = 0; j < cn.length(); j++) {
                    String value = cn.charAt(j) + "";
                    if (!result.contains(value)) {
                        result += value;
                    }
                    if (result.length() == 18) {
                        break;
                    }
                }
                // The inner break leaves only the character loop, so the length is checked again
                // here to stop taking further answers.
                if (result.length() == 18) {
                    break;
                }
            }
            //重新对字进行排序
            char[] characters = result.toCharArray();
            // Sorting by character code mixes the answer characters in among the decoys, so their
            // position no longer matches the answer order.
            Arrays.sort(characters);
            //初始化字选项
            List<GuessOption> optionList = new ArrayList<>();
            for (int i = 0; i < characters.length; i++) {
                GuessOption guessOption = new GuessOption();
                guessOption.content = characters[i] + "";
                guessOption.setSelected(false);
                optionList.add(guessOption);
            }
            selOpAdapter.setList(optionList);//设置字选项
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
        // Back presses and outside taps cannot close the dialog; it closes only from code, as the
        // retry click does.
        myPassDialog.setCancelable(false);

        //窗口显示在上方
        Window dialogWindow = myPassDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);

        //设置窗口大小
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog spans the full screen width and sits at the top.
        params.width = (int) (displayMetrics.widthPixels * 1.0f);
        dialogWindow.setAttributes(params);

        //获取弹窗按钮
        ivDialogNext = layout.findViewById(R.id.iv_dialog_next);
        ivDialogAgain = layout.findViewById(R.id.iv_dialog_again);

        // Clicks on both buttons go to onClickCallback through this activity.
        ivDialogNext.setOnClickListener(this);
        ivDialogAgain.setOnClickListener(this);
    }

    // 供回调类访问的静态方法
    public static List getAnswerList(RiddlesActivity activity) {
        return activity.answer;
    }

    public static List<Riddle> getResultList(RiddlesActivity activity) {
        return activity.resultList;
    }

    /**
     * The index is not checked against the list size here, so callers must keep it in range before
     * calling callInitAnswerDate.
     */
    public static void setAnswerNum(RiddlesActivity activity, int answerNum) {
        activity.answerNum = answerNum;
    }

    public static void callInitAnswerDate(RiddlesActivity activity) {
        activity.initAnswerDate();
    }

}
