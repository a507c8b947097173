/*
 * Presents a full-window themed dialog with three image buttons, each tied to one stored callback.
 * Every button gets its own GameBackClickListener holding this dialog and a distinct code, and
 * that listener can fetch callbacks through the static getters. The three setters store the
 * callbacks, and each getter returns null until its setter has run.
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

import listener.HomeListener;
import listener.GoOnListener;
import listener.GameBackClickListener;
import listener.RestartListener;

public class GameBackDialog extends Dialog {

    private HomeListener dialogHome;

    private RestartListener dialogRestart;

    private GoOnListener dialogGoOn;

    private ImageView ivDialogGoOn;
    private ImageView ivDialogRestart;
    private ImageView ivDialogHome;

    public GameBackDialog(@NonNull Context context) {
        // The second argument is the theme resource, passed to Dialog(Context, int).
        super(context, 2131886327);
    }

    // These let the shared click listener reach the callbacks
    public static GoOnListener getDialogGoOn(GameBackDialog dialog) {
        return dialog.dialogGoOn;
    }

    public static HomeListener getDialogHome(GameBackDialog dialog) {
        return dialog.dialogHome;
    }

    public static RestartListener getDialogRestart(GameBackDialog dialog) {
        return dialog.dialogRestart;
    }

    private void initView() {
        // These lookups need the layout set just before in onCreate; run earlier, they return
        // null.
        ivDialogGoOn = findViewById(2131362253);
        ivDialogRestart = findViewById(2131362257);
        ivDialogHome = findViewById(2131362254);

        // Codes are 0 for the go-on button, 1 for restart and 2 for home. The listener receives
        // only this dialog, and the getters read the fields when called, so callbacks set after
        // onCreate are still returned by them.
        ivDialogGoOn.setOnClickListener(new GameBackClickListener(this, 0));
        ivDialogRestart.setOnClickListener(new GameBackClickListener(this, 1));
        ivDialogHome.setOnClickListener(new GameBackClickListener(this, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog calls onCreate the first time it is shown, so the views and click listeners exist
        // only from then on.
        setContentView(2131558502);
        initView();
    }

    public void setDialogHome(HomeListener dialogHome) {
        this.dialogHome = dialogHome;
    }

    public void setDialogRestart(RestartListener dialogRestart) {
        this.dialogRestart = dialogRestart;
    }

    public void setDialogGoOn(GoOnListener dialogGoOn) {
        this.dialogGoOn = dialogGoOn;
    }


    @Override
    public void show() {
        super.show();
        // Done after super.show(). The edited window attributes take effect once passed back
        // through setAttributes, giving a top-start, full-width, full-height window with no decor
        // padding.
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }
}
