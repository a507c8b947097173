/*
 * Keeps typed references to four views of one layout as final fields, assigned once in the
 * constructor; FragmentAsSortBindingImpl adds the rebind logic on top.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAsSortBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container eventContainer;

  @NonNull
  public final StkRecycleView firstRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StkRecycleView secondRecycleView;

  public FragmentAsSortBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container eventContainer, SmartRefreshLayout refreshLayout,
      StkRecycleView firstRecycleView, StkRecycleView secondRecycleView) {
    // 0 is the local field count, so the base class watches no observable fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    // Parameter order differs from field order: refreshLayout comes before both recycle views, so
    // callers must follow the constructor's order, not the declaration order.
    this.eventContainer = eventContainer;
    this.refreshLayout = refreshLayout;
    this.firstRecycleView = firstRecycleView;
    this.secondRecycleView = secondRecycleView;
  }
}
