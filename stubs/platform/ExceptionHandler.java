// Stand-in for kotlinx-coroutines' Android exception pre-handler (not available): logs the exception.
package platform;

import android.util.Log;

public class ExceptionHandler {
    public void handle(Throwable th) {
        Log.e("Coroutines", "Uncaught coroutine exception", th);
    }
}
