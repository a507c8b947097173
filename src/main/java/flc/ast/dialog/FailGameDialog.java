/*
 * Shows a full-window themed dialog with one button. A DialogClickListener built from this dialog
 * and code 0 handles the click, and it can read the stored FailAgainListener through the static
 * getter. That getter returns null until setFailAgain is called.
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
import listener.FailAgainListener;

public class FailGameDialog extends Dialog {

    private FailAgainListener failAgain;

    private ImageView ivDialogAgain;

    public FailGameDialog(@NonNull Context context) {
        // The second argument is the theme resource, applied through Dialog(Context, int).
        super(context, 2131886327);
    }

    // Lets the shared click listener reach the callback
    public static FailAgainListener getFailAgain(FailGameDialog dialog) {
        return dialog.failAgain;
    }

    private void initView() {
        // Works only after setContentView; before it, findViewById returns null and
        // setOnClickListener would throw.
        ivDialogAgain = findViewById(2131362252);

        ivDialogAgain.setOnClickListener(new DialogClickListener(this, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate when first shown, so the button is wired only then.
        setContentView(2131558501);
        initView();
    }

    public void setFailAgain(FailAgainListener failAgain) {
        this.failAgain = failAgain;
    }

    @Override
    public void show() {
        super.show();
        // Top-start gravity, MATCH_PARENT size and zero decor padding together make the dialog
        // fill the window.
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
