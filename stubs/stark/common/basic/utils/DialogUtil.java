// Stand-in for the maker's stark.common framework (not available): confirm dialog.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {
    public static AlertDialog asConfirm(Context context, String title, String content, String confirmText, String cancelText,
                                        OnConfirmListener confirmListener, DialogInterface.OnClickListener cancelListener, boolean hideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(confirmText, (d, which) -> confirmListener.onConfirm());
        if (!hideCancel) builder.setNegativeButton(cancelText, cancelListener);
        return builder.create();
    }
}
