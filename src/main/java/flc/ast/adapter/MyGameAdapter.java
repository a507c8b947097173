/*
 * Lists StkResBean items by registering a single-span provider and a PassItemProvider given this
 * adapter and code 5.
 */
package flc.ast.adapter;

import app.ui.adapter.PassItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MyGameAdapter extends StkProviderMultiAdapter<StkResBean>
{
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int TYPE_ITEM;

    static
    {
        TYPE_ITEM = 0;
    }

    public MyGameAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new PassItemProvider(this, 5));
    }
}
