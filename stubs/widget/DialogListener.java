// Stand-in for the ad SDK's title-bar widget (ad SDK, not available): its button listener.
package widget;

import android.view.View;

public interface DialogListener {
    void onLeftClick(View view);
    void onTitleClick(View view);
    void onRightClick(View view);
}
