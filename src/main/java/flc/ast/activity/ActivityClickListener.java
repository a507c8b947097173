/*
 * Routes one click handler to several game screens. The kind fixed at construction decides which
 * activity the host is cast to, so the host must be the class that kind expects or the cast throws
 * ClassCastException.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseAc host;
    public final int kind;

    public ActivityClickListener(BaseAc host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 2 and 3 simply finish their host. Kind 1 and any other value hand the host to a
        // static helper on G2048Activity or NeedleActivity.
        switch (kind) {
            case 0:
                ((DesActivity) host).finish();
                return;
            case 1:
                G2048Activity.callBackView((G2048Activity) host);
                return;
            case 2:
                ((GameSortActivity) host).finish();
                return;
            case 3:
                ((GameTypeActivity) host).finish();
                return;
            default:
                NeedleActivity.triggerBackView((NeedleActivity) host);
                return;
        }
    }


}
