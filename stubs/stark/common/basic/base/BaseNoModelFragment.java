// Stand-in for the maker's stark.common framework (not available): data-binding fragment base.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseNoModelFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener, OnItemClickListener {
    public Activity mActivity;
    public Context mContext;
    public T mDataBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    // The layout id.
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public int getPageType() { return 0; }

    @Override
    public void onClick(View v) { onClickCallback(v); }

    public void onClickCallback(View v) {}

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { onItemClickCallback(adapter, view, position); }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {}

    public void startActivity(Class<?> cls) { startActivity(new Intent(mContext, cls)); }
}
