/*
 * Shows a full-window themed dialog with one image button. The click goes to a DialogClickListener
 * built from this dialog and code 1, which can read the PassNextListener kept in the field through
 * the static getter. The getter returns null until setPassNext has run.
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
import listener.PassNextListener;

public class PassGameDialog extends Dialog {

    private PassNextListener passNext;

    private ImageView ivDialogNext;

    public PassGameDialog(@NonNull Context context) {
        // The second argument selects the theme resource through Dialog(Context, int).
        super(context, 2131886327);
    }

    // Lets the shared click listener reach the callback
    public static PassNextListener getPassNext(PassGameDialog dialog) {
        return dialog.passNext;
    }

    private void initView() {
        // Valid only after setContentView in onCreate; before it, findViewById returns null.
        ivDialogNext = findViewById(2131362255);

        ivDialogNext.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the dialog's first show, so the button is wired then and not at
        // construction.
        setContentView(2131558507);
        initView();
    }

    public void setPassNext(PassNextListener passNext) {
        this.passNext = passNext;
    }

    @Override
    public void show() {
        super.show();
        // Fills the window: gravity at top-start, both dimensions MATCH_PARENT and no decor
        // padding, applied by setAttributes.
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
