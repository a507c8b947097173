/*
 * Runs a spin-the-wheel screen whose labels come from a string stored under TURN_QUESTING, split
 * on the full-width comma. The first time, that string is seeded from a default resource string.
 * An edit dialog replaces the string with 2 to 15 entries, and a start press spins the dial view
 * with a RotateAnimation to a random angle. The turn table's listener reports the chosen index,
 * which is shown as the result and clears isRotate. turnList and the adapter's items are rebuilt
 * together from the same list, so the reported index matches a label.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.U;
import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.customview.turntable.StkTextLineToCenterAdapter;
import com.valtaza.customview.turntable.StkTurnTableItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlateBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import turntable.DialRotateListener;
import turntable.TurnDialView;

public class PlateActivity extends BaseAc<ActivityPlateBinding> {

    private EditText etTurnCont;
    private Dialog myEditDialog;
    private StkTextLineToCenterAdapter dialAdapter;
    /**
     * Wheel labels in display order; the listener looks its index up here. Arrays.asList gives a
     * fixed-size list, so the field is replaced rather than edited.
     */
    List<String> turnList = new ArrayList<>();

    /**
     * While true, the edit button does nothing. It is set when a spin starts and cleared when a
     * result arrives, on resume, and through setRotate.
     */
    private boolean isRotate = false;

    @Override
    public int onCreate() {
        return R.layout.activity_plate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivStart.setOnClickListener(this);

        dialAdapter = new StkTextLineToCenterAdapter();
        dialAdapter.setTextHOffset(-10);

        // Built once here and reused each time the edit dialog is opened.
        EditDialog();
    }

    private void EditDialog() {
        myEditDialog = new Dialog(mContext, R.style.loading_dialog_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
        myEditDialog.setContentView(view);
        myEditDialog.setCancelable(false);
        Window window = myEditDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 1.0f);
        window.setAttributes(attributes);
        ImageView ivCancel = view.findViewById(R.id.ivCancel);
        ImageView ivConfirm = view.findViewById(R.id.ivConfirm);
        etTurnCont = view.findViewById(R.id.et_turn_cont);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    /**
     * 获取保存的转盘数据
     */
    private void getQueData(){
        String string = getString(R.string.txt_default_plate);
        String stringSp = SPUtil.getString(mContext, "TURN_QUESTING", "");
        if (TextUtils.isEmpty(stringSp)){
            // Entries are separated only by the full-width comma '，'; an ASCII comma does not
            // split them.
            turnList = Arrays.asList(string.split("，"));
            dialAdapter.setDataList(loadData(turnList));
            mDataBinding.turnTable.setAdapter(dialAdapter);
            // Stores the default so later reads and the edit dialog start from it.
            SPUtil.putString(mContext,"TURN_QUESTING",string);
        }else {
            turnList = Arrays.asList(stringSp.split("，"));
            dialAdapter.setDataList(loadData(turnList));
            mDataBinding.turnTable.setAdapter(dialAdapter);
        }
    }

    /**
     * Builds one item per label with alternating backgrounds by index parity: 0, 2, … get the
     * first color and odd indices the second. All items share the same text color and a 14sp size
     * converted to pixels.
     */
    private List<StkTurnTableItem> loadData(List<String> list) {
        List<StkTurnTableItem> itemList = new ArrayList<>();
        String[] colors = new String[]{"#FAFAFA", "#FFEED6"};
        for (int i = 0; i < list.size(); ++i) {
            StkTurnTableItem item = new StkTurnTableItem();
            item.text = (list.get(i));
            item.bgColor = (Color.parseColor(colors[i % 2]));
            item.textColor = (Color.parseColor("#232323"));
            item.textSize = (SizeUtils.sp2px(14));
            itemList.add(item);
        }
        return itemList;
    }

    @Override
    public void initData() {
        getQueData();
        mDataBinding.turnTable.setListener(i -> {
            // Ignores indices outside the current list, such as -1.
            if (i < 0 || i >= turnList.size()) {
                return;
            }
            mDataBinding.tvResult.setVisibility(View.VISIBLE);
            // The index is shown zero-based: for labels [a, b], index 0 reads "0. a".
            mDataBinding.tvResult.setText(i + ". " + turnList.get(i));

            isRotate =false;
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isRotate here lets editing work again after the screen returns, even if no
        // result arrived.
        mDataBinding.tvResult.setVisibility(View.GONE);
        mDataBinding.tvResult.setText("");
        isRotate = false;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                myEditDialog.dismiss();
                break;
            case R.id.ivConfirm:
                // Java's split drops trailing empty strings but keeps inner ones: "a，b，" gives 2
                // entries, while "a，，b" gives 3, one of them blank.
                String trim = etTurnCont.getText().toString().trim();
                if (trim.isEmpty()) {
                    U.b(R.string.txt_start_edit);
                    return;
                }
                List<String> strings = Arrays.asList(trim.split("，"));
                // Only 2 to 15 entries are accepted; otherwise a toast is shown and the dialog
                // stays open.
                if (2 <= strings.size() && strings.size() <= 15) {
                    turnList = strings;
                    dialAdapter.setDataList(loadData(turnList));
                    mDataBinding.turnTable.setAdapter(dialAdapter);
                    // The trimmed text is saved as typed, so getQueData splits it the same way on
                    // the next launch.
                    SPUtil.putString(mContext, "TURN_QUESTING", trim);
                    myEditDialog.dismiss();
                } else {
                    U.b(R.string.txt_two_diu);
                }
                break;
            case R.id.ivCancelSel:
                finish();
                break;
            case R.id.ivEditPlate:
                // Ignored while a spin is in progress. Otherwise the old result is hidden and the
                // saved string prefills the field.
                if (!isRotate) {
                    mDataBinding.tvResult.setText("");
                    mDataBinding.tvResult.setVisibility(View.GONE);
                    myEditDialog.show();
                    String stringSp = SPUtil.getString(mContext, "TURN_QUESTING", "");
                    if (!stringSp.isEmpty()) etTurnCont.setText(stringSp);
                }
                return;
            case R.id.ivStartPlate:
                mDataBinding.tvResult.setText("");
                mDataBinding.tvResult.setVisibility(View.GONE);

                // The wheel is rebuilt from turnList on every press, before the rotation check.
                dialAdapter.setDataList(loadData(turnList));
                mDataBinding.turnTable.setAdapter(dialAdapter);
                TurnDialView dialView = mDataBinding.turnTable.dialView;
                // A press during a spin stops here, so no second animation starts while isRotating
                // is set.
                if (dialView.isRotating) {
                    break;
                }
                dialView.isRotating = true;
                isRotate = true;
                // nextFloat is in [0, 1), so the target angle is in [0, 360).
                float angle = new Random().nextFloat() * 360.0F;
                // Ten extra full turns before stopping at the random angle
                Animation animation = new RotateAnimation(dialView.curAngle, angle + 3600.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                // Only the angle within one turn is kept. A spin to 3600 + 90 is stored as 90, the
                // same resting position, and the next spin starts from there.
                dialView.curAngle = angle;
                // Keeps the dial at the end angle after the 5-second animation instead of snapping
                // back.
                animation.setFillAfter(true);
                animation.setDuration(5000L);
                animation.setAnimationListener(new DialRotateListener(dialView, angle));
                dialView.startAnimation(animation);
                break;
        }
    }

    /**
     * Lets code outside the class set or clear the flag that blocks editing.
     */
    public static void setRotate(PlateActivity plateActivity, boolean isRotate) {
        plateActivity.isRotate = isRotate;
    }
}
