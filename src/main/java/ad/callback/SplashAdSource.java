package ad.callback;

import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

// Shows the splash ad; the adapter is told when to go on to the main screen.
public interface SplashAdSource {
    boolean isSplashReady();

    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackAdapter callbackAdapter);
}
