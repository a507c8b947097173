package callback;

import stark.common.basic.inf.IRetCallback;

// Raw like the IRetCallback its implementers list beside it.
public interface ResultCallback extends IRetCallback {
}
