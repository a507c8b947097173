/*
 * Shows a menu of six entries that each open a separate game activity. Nothing is loaded in
 * initData; initView registers the fragment as click listener for all six views, and
 * onClickCallback maps each view id to exactly one activity.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.BombActivity;
import flc.ast.activity.FlipCoinActivity;
import flc.ast.activity.G2048Activity;
import flc.ast.activity.NeedleActivity;
import flc.ast.activity.OneStepActivity;
import flc.ast.activity.PlateActivity;
import flc.ast.databinding.FragmentParkBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ParkFragment extends BaseNoModelFragment<FragmentParkBinding> {

    /**
     * The screen needs no data, so this is left empty and all setup happens in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,  mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        // All six views share this fragment as listener, so a new entry needs both a line here and
        // a case in onClickCallback.
        mDataBinding.cslOne.setOnClickListener(this);
        mDataBinding.cslNd.setOnClickListener(this);
        mDataBinding.cslBomb.setOnClickListener(this);
        mDataBinding.cslplate.setOnClickListener(this);
        mDataBinding.csl2048.setOnClickListener(this);
        mDataBinding.cslFlip.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_park;
    }

    @Override
    public void onClickCallback(View v) {
        // Any id not matched below falls through with no action.
        switch (v.getId()) {
            case R.id.cslBomb:
                startActivity(BombActivity.class);
                break;
            case R.id.cslOne:
                startActivity(OneStepActivity.class);
                break;
            case R.id.cslplate:
                startActivity(PlateActivity.class);
                break;
            case R.id.cslFlip:
                startActivity(FlipCoinActivity.class);
                break;
            case R.id.csl2048:
                startActivity(G2048Activity.class);
                break;
            case R.id.cslNd:
                startActivity(NeedleActivity.class);
                break;

        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
