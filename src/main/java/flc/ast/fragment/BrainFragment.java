/*
 * Shows a menu of four entries, each opening its own activity, and initializes the riddle and
 * idiom modules when the fragment loads its data. initView makes the fragment the click listener
 * for the four views, and onClickCallback maps each view id to one activity.
 */
package flc.ast.fragment;

import handler.IdiomInitCallback;

import android.view.View;

import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.riddle.lib.RiddleModule;

import flc.ast.R;
import flc.ast.activity.BrainActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.activity.RiddlesActivity;
import flc.ast.activity.XieHouYuActivity;
import flc.ast.databinding.FragmentBrainBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class BrainFragment extends BaseNoModelFragment<FragmentBrainBinding> {
    @Override
    public void initData() {
        // The riddle module gets a null argument, while the idiom module gets an
        // IdiomInitCallback; both run on every initData call.
        RiddleModule.init(null);
        IdiomModule.init(new IdiomInitCallback());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,  mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        // Every click below lands in onClickCallback, which dispatches on the view id.
        mDataBinding.csBrain.setOnClickListener(this);
        mDataBinding.cslXhy.setOnClickListener(this);
        mDataBinding.cslRiddle.setOnClickListener(this);
        mDataBinding.ivginxt.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_brain;
    }
    @Override
    public void onClickCallback(View v) {
        // An id not listed here falls through and nothing starts.
        switch (v.getId()) {
            case R.id.csBrain:
                startActivity(BrainActivity.class);
                break;
            case R.id.cslRiddle:
                startActivity(RiddlesActivity.class);
                break;
            case R.id.ivginxt:
                startActivity(IdiomActivity.class);
                break;
            case R.id.cslXhy:
                startActivity(XieHouYuActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
