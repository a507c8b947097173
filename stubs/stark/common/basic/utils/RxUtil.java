// Stand-in for the maker's stark.common framework (not available): runs an action off the main thread, result on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import stark.common.basic.inf.IRetCallback;

public class RxUtil {
    public interface IActionCallback<T> {
        T doAction();
    }

    public static <T> void get(IRetCallback<T> callback, IActionCallback<T> action) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T result = action.doAction();
            main.post(() -> callback.onResult(result));
        }).start();
    }
}
