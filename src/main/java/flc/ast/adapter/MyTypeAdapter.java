/*
 * Shows StkResBean items through a single-span provider and a TypedItemProvider given code 10.
 */
package flc.ast.adapter;

import app.ui.adapter.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MyTypeAdapter extends StkProviderMultiAdapter<StkResBean>
{
    public MyTypeAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(10));
    }
}
