/*
 * Shows a full-window themed dialog with one image button. A DialogClickListener built from this
 * dialog and code 2 handles the click, and it can read the PassQueNextListener through the static
 * getter. The getter shares its name with PassGameDialog's but returns a different listener type.
 * It returns null until setPassNext is called.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import listener.DialogClickListener;
import listener.PassQueNextListener;

public class PassQueDialog extends Dialog {

    private PassQueNextListener passNext;

    private ImageView ivDialogNext;

    public PassQueDialog(@NonNull Context context) {
        // The theme resource is passed as the second argument to Dialog(Context, int).
        super(context, 2131886327);
    }

    // Lets the shared click listener reach the callback
    public static PassQueNextListener getPassNext(PassQueDialog dialog) {
        return dialog.passNext;
    }

    private void initView() {
        // Depends on setContentView having run first; earlier lookups return null.
        ivDialogNext = findViewById(2131362256);

        ivDialogNext.setOnClickListener(new DialogClickListener(this, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog invokes onCreate on its first show, which is when the button gets its listener.
        setContentView(2131558508);
        initView();
    }

    public void setPassNext(PassQueNextListener passNext) {
        this.passNext = passNext;
    }

    @Override
    public void show() {
        super.show();
        // After the show, the window is pinned top-start at MATCH_PARENT size with no decor
        // padding, and setAttributes applies the change.
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
