// Stand-in for the maker's stark.common framework (not available): provider of an empty one-span cell.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int viewType;

    public StkSingleSpanProvider() { this(0); }

    public StkSingleSpanProvider(int viewType) { this.viewType = viewType; }

    @Override
    public int getItemViewType() { return viewType; }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new BaseViewHolder(new View(parent.getContext())); }

    @Override
    public void convert(BaseViewHolder holder, T item) {}
}
