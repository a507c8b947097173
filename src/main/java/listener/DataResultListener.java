package listener;

import stark.common.basic.retrofit.IReqRetCallback;

// Raw on purpose: implementers also list the raw IReqRetCallback, and a class may not inherit it
// both raw and parameterized.
public interface DataResultListener extends IReqRetCallback {
}
