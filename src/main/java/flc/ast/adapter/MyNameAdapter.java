/*
 * Shows MyNameBean items through a single-span provider and a TypedItemProvider given code 8.
 */
package flc.ast.adapter;

import app.ui.adapter.TypedItemProvider;

import flc.ast.bean.MyNameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyNameAdapter extends StkProviderMultiAdapter<MyNameBean>
{
    public MyNameAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(8));
    }
}
