/*
 * Shows StkResBean items through a single-span provider and a TypedItemProvider given code 9.
 */
package flc.ast.adapter;

import app.ui.adapter.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MyType1Adapter extends StkProviderMultiAdapter<StkResBean>
{
    public MyType1Adapter()
    {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(9));
    }
}
