/*
 * Routes callbacks from several ad SDK listener interfaces, plus data-load, permission and
 * switch-query results, to one target object, choosing the behaviour by the integer kind fixed
 * when the adapter is built. Each handler casts target to the type its kind expects, so kind and
 * target must be paired correctly, or a ClassCastException is thrown. For ad events, the handler
 * builds a SparseArray bundle with a numeric event code and applies it to the event or load
 * callback held by the target, or by the holder or bridge the target points to. Load-success
 * handlers first wrap the SDK objects into wrapper or holder instances, and those instances are
 * what later click, close and exposure events look up. The other methods serve non-ad callers:
 * identifier lookup through a content resolver, wheel item access, a permission result, list
 * loading into a fragment, and a pay-switch value that is persisted and then forwarded.
 */
package ad.callback;

import app.db.AdLog;
import app.db.MultiModeListener;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.u;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import gdtadapter.AdErrorWrapper;
import gdtadapter.BannerAdHolder;
import gdtadapter.BannerAdWrapper;
import gdtadapter.FeedAdItem;
import gdtadapter.FeedAdLoader;
import gdtadapter.FullVideoAdHolder;
import gdtadapter.InterstitialAdHolder;
import gdtadapter.InterstitialLoader;
import gdtadapter.NativeAdLoader;
import gdtadapter.NativeAdWrapper;
import gdtadapter.RewardVideoHolder;

import gdtbridge.BannerAdBridge;
import gdtbridge.BannerAdData;
import gdtbridge.ExpressAdBridge;
import gdtbridge.RewardVideoBridge;
import gdtbridge.VideoAdBridge;

import flc.ast.fragment.RevealFragment;

import footer.RefreshFooterView;
import header.RefreshHeaderView;

import request.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkTagResBean;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Most handlers switch on kind and send any kind not listed to a default branch with its own cast.
 * The handlers without a switch always cast target: onADOpened, onResult(Object), s, skipToMain,
 * getItemAt and queryIdentifier.
 */
public final class AdCallbackAdapter implements events.AdEventCallback, IRetCallback, q_2,
        UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener, NativeADEventListener,
        ADRewardListener, UnifiedInterstitialADListener, loading.DataCallback, ResultCallback,
        listener.DataResultListener, IReqRetCallback, com.contrarywind.adapter.WheelAdapter {

    // Selects which callback behaviour applies to the wrapped target.
    public final int kind;
    /**
     * Cast differently by each handler according to kind: a Context, an ArrayList, an activity, an
     * ad holder, loader, wrapper or bridge, a fragment, or a result callback.
     */
    public Object target;

    /**
     * Leaves target null, so the caller must assign target before any callback that casts it
     * arrives.
     */
    public AdCallbackAdapter(int kind) {
        this.kind = kind;
    }

    private void onBannerFailed(AdError adError) {
    }

    private void onInterstitialFailed(AdError adError) {
    }

    private void onSplashFailed(AdError adError) {
    }

    private void onBannerReady() {
    }

    private void onInterstitialReady() {
    }

    private void onSplashReady() {
    }

    private void onRewardReady() {
    }

    private void onRewardFailed(AdError adError) {
    }

    private void onNativeReady() {
    }

    private void onProgress(int progress) {
    }

    private void onAdClosedEvent() {
    }

    private void onAdShownEvent() {
    }

    private void onAdSkipped() {
    }

    private void onAdTimeout() {
    }

    private void onAdExpired() {
    }

    /**
     * Maps uriType 0 to 5 onto a fixed content URI and appends version for types 1, 2 and 4. For
     * example, type 2 with version "x" queries ".../IdentifierId/AAID_x". It returns the "value"
     * column of the first row. target must be a Context because its content resolver performs the
     * query.
     */
    public String queryIdentifier(int uriType, String version) {
        Uri uri = null;
        switch (uriType) {
            case 0:
                // OAID
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + version);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + version);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + version);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
        }

        // A uriType outside 0 to 5 leaves uri null, so the method returns null without touching
        // target.
        if (uri == null) {
            return null;
        }

        String identifer = null;
        Cursor cursor = null;
        try {
            cursor = ((Context) target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row is read. An empty cursor leaves identifer null, and null is
                // returned.
                if (cursor.moveToNext()) {
                    identifer = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            // Any failure in the query or the read gives null rather than a partial value. The
            // finally block still closes the cursor before the return takes effect.
            return null;
        } finally {
            // The cursor is closed on both the normal path and the exception path, so no cursor
            // outlives this call.
            if (cursor != null) {
                cursor.close();
            }
        }
        return identifer;
    }

    /**
     * target must be an ArrayList. An index outside 0..size-1 returns an empty string instead of
     * throwing. For example, with 3 items, index 3 or -1 gives "" and index 2 gives the last item.
     */
    public Object getItemAt(int index) {
        if (index >= 0 && index < ((ArrayList) target).size()) {
            return ((ArrayList) target).get(index);
        }
        return "";
    }

    /**
     * Works only when target is an ADBaseSplashActivity, and passes control straight to that
     * activity.
     */
    public void skipToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    @Override
    public void onADClicked() {
        // Kinds 4 and 9 send code 60004 through a holder's event callback, kinds 7 and 10 let the
        // wrapper report the click itself, kind 12 notifies an express bridge, and every other
        // kind sends code 1009 to a banner bridge.
        switch (this.kind) {
            case 4: {
                AdLog.d("onADClicked ");
                // adWrapper is assigned only in onADReceive for kind 4 when a banner view exists,
                // so a click before that point finds null and nothing is sent.
                BannerAdWrapper bannerAdWrapper = ((BannerAdHolder) this.target).adWrapper;
                if (bannerAdWrapper != null && bannerAdWrapper.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60004, bundle, -99999987, -99999985, Void.class);
                    bannerAdWrapper.eventCallback.apply(bundle);
                }
                return;
            }
            case 7:
                AdLog.d("onADClicked");
                ((NativeAdWrapper) this.target).notifyClick();
                return;
            case 9: {
                AdLog.d("onADClicked");
                // adHolder is created in onADReceive for kind 9, so clicks before a successful
                // receive are dropped by the null check below.
                InterstitialAdHolder interstitialAdHolder = ((InterstitialLoader) this.target).adHolder;
                if (interstitialAdHolder != null && interstitialAdHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60004, bundle, -99999987, -99999985, Void.class);
                    interstitialAdHolder.eventCallback.apply(bundle);
                }
                return;
            }
            case 10:
                AdLog.d("onADClicked");
                ((FeedAdItem) this.target).notifyClick();
                return;
            case 12: {
                ExpressAdBridge expressAdBridge = (ExpressAdBridge) this.target;
                expressAdBridge.notifyOnClickAd();
                return;
            }
            default: {
                // The default branch needs a BannerAdBridge target, and nothing is sent while its
                // mGMAd is null.
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> bundle = new SparseArray<>();
                    A_2.j(1009, bundle, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(bundle);
                }
                return;
            }
        }
    }

    @Override
    public void onADClosed() {
        // Kinds 4 and 9 send code 60006 through the holder callback. Every other kind sends code
        // 1014 to a banner bridge.
        switch (this.kind) {
            case 4: {
                AdLog.d("onADClosed ");
                BannerAdWrapper bannerAdWrapper = ((BannerAdHolder) this.target).adWrapper;
                if (bannerAdWrapper != null && bannerAdWrapper.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60006, bundle, -99999987, -99999985, Void.class);
                    bannerAdWrapper.eventCallback.apply(bundle);
                }
                return;
            }
            case 9: {
                AdLog.d("onADClose");
                InterstitialAdHolder interstitialAdHolder = ((InterstitialLoader) this.target).adHolder;
                if (interstitialAdHolder != null && interstitialAdHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60006, bundle, -99999987, -99999985, Void.class);
                    interstitialAdHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default: {
                MediationBaseAdBridge bannerBridge = (BannerAdBridge) this.target;
                if (bannerBridge.mGMAd != null) {
                    SparseArray<Object> bundle = new SparseArray<>();
                    A_2.j(1014, bundle, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(bundle);
                }
                return;
            }
        }
    }

    @Override
    public void onADError(AdError adError) {
        // Errors reported here are ignored for every kind.
        switch (this.kind) {
            case 5:
            default:
                return;
        }
    }

    @Override
    public void onADExposed() {
        // Kinds 7 and 10 read eventCallback directly from the wrapper or feed item that target
        // holds, with no holder in between. Any other kind treats target as an ExpressAdBridge.
        switch (this.kind) {
            case 7: {
                AdLog.d("onADExposed");
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
                if (nativeAdWrapper.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60009, bundle, -99999987, -99999985, Void.class);
                    nativeAdWrapper.eventCallback.apply(bundle);
                }
                return;
            }
            case 10: {
                AdLog.d("onADExposed");
                FeedAdItem feedAdItem = (FeedAdItem) this.target;
                if (feedAdItem.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60009, bundle, -99999987, -99999985, Void.class);
                    feedAdItem.eventCallback.apply(bundle);
                }
                return;
            }
            default:
                ((ExpressAdBridge) this.target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Uses the same code 60009 as onADExposed for kinds 4 and 9, so both exposure callbacks
        // reach the holder callback alike. The banner-bridge default sends 1008 instead.
        switch (this.kind) {
            case 4: {
                AdLog.d("onADExposure ");
                BannerAdWrapper bannerAdWrapper = ((BannerAdHolder) this.target).adWrapper;
                if (bannerAdWrapper != null && bannerAdWrapper.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60009, bundle, -99999987, -99999985, Void.class);
                    bannerAdWrapper.eventCallback.apply(bundle);
                }
                return;
            }
            case 9: {
                AdLog.d("onADExposure");
                InterstitialAdHolder interstitialAdHolder = ((InterstitialLoader) this.target).adHolder;
                if (interstitialAdHolder != null && interstitialAdHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60009, bundle, -99999987, -99999985, Void.class);
                    interstitialAdHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default: {
                MediationBaseAdBridge bannerBridge = (BannerAdBridge) this.target;
                if (bannerBridge.mGMAd != null) {
                    SparseArray<Object> bundle = new SparseArray<>();
                    A_2.j(1008, bundle, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(bundle);
                }
                return;
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        // Kinds 4 and 9 send code 60012. The banner-bridge default sends 1016.
        switch (this.kind) {
            case 4: {
                AdLog.d("onADLeftApplication ");
                BannerAdWrapper bannerAdWrapper = ((BannerAdHolder) this.target).adWrapper;
                if (bannerAdWrapper != null && bannerAdWrapper.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60012, bundle, -99999987, -99999985, Void.class);
                    bannerAdWrapper.eventCallback.apply(bundle);
                }
                return;
            }
            case 9: {
                AdLog.d("onADLeftApplication");
                InterstitialAdHolder interstitialAdHolder = ((InterstitialLoader) this.target).adHolder;
                if (interstitialAdHolder != null && interstitialAdHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60012, bundle, -99999987, -99999985, Void.class);
                    interstitialAdHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default: {
                MediationBaseAdBridge bannerBridge = (BannerAdBridge) this.target;
                if (bannerBridge.mGMAd != null) {
                    SparseArray<Object> bundle = new SparseArray<>();
                    A_2.j(1016, bundle, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(bundle);
                }
                return;
            }
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Kind 6 wraps each loaded item in a NativeAdWrapper, and every other kind wraps it in a
        // FeedAdItem. Both deliver code 60000 with the new list under key 50015. Three SDK items
        // give three wrappers in the same order. An empty list still delivers an empty list, while
        // a null list or a missing load callback delivers nothing.
        switch (this.kind) {
            case 6: {
                AdLog.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.loadCallback != null && list != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60000);
                    bundle.put(-99999985, null);
                    ArrayList arrayList = new ArrayList(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : list) {
                        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper();
                        // Each new wrapper starts not destroyed and owns exactly one SDK data
                        // object.
                        nativeAdWrapper.destroyed = false;
                        // The listener gets a back-reference to the wrapper it is attached to and
                        // mode 8. Feed items below use mode 11 instead.
                        nativeAdWrapper.videoListener = new MultiModeListener(nativeAdWrapper, 8);
                        nativeAdWrapper.adData = nativeUnifiedADData;
                        arrayList.add(nativeAdWrapper);
                    }
                    bundle.put(50015, arrayList);
                    nativeAdLoader.loadCallback.apply(bundle);
                }
                return;
            }
            default: {
                AdLog.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                FeedAdLoader feedAdLoader = (FeedAdLoader) this.target;
                if (feedAdLoader.loadCallback != null && list != null) {
                    SparseArray bundle = new SparseArray();
                    ArrayList arrayList = new ArrayList(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : list) {
                        FeedAdItem feedAdItem = new FeedAdItem();
                        feedAdItem.destroyed = false;
                        feedAdItem.videoListener = new MultiModeListener(feedAdItem, 11);
                        feedAdItem.adData = nativeUnifiedADData;
                        arrayList.add(feedAdItem);
                    }
                    // Uses the same keys and values as the native branch, only put in a different
                    // order. SparseArray lookups do not depend on insertion order.
                    bundle.put(50015, arrayList);
                    bundle.put(-99999987, 60000);
                    bundle.put(-99999985, null);
                    feedAdLoader.loadCallback.apply(bundle);
                }
                return;
            }
        }
    }

    @Override
    public void onADOpened() {
        // No kind switch: target is always cast to InterstitialLoader, so only adapters built for
        // that target can take this callback. It sends code 60011.
        AdLog.d("onADOpened");
        InterstitialAdHolder interstitialAdHolder = ((InterstitialLoader) this.target).adHolder;
        if (interstitialAdHolder != null && interstitialAdHolder.eventCallback != null) {
            SparseArray bundle = new SparseArray();
            A_2.j(60011, bundle, -99999987, -99999985, Void.class);
            interstitialAdHolder.eventCallback.apply(bundle);
        }
    }

    @Override
    public void onADReceive() {
        // Kind 4 wraps the banner view, kind 9 wraps the interstitial ad, and each then reports
        // code 60008 with the wrapper under key 50005. Every other kind reports success to a
        // banner bridge's loader once.
        switch (this.kind) {
            case 4: {
                AdLog.d("onADReceive");
                BannerAdHolder bannerAdHolder = (BannerAdHolder) this.target;
                if (bannerAdHolder.loadCallback != null) {
                    UnifiedBannerView bannerView = bannerAdHolder.bannerView;
                    // A new BannerAdWrapper replaces the previous one on every receive that has a
                    // view. If there is no view, whatever adWrapper already holds, possibly null,
                    // is sent.
                    if (bannerView != null) {
                        BannerAdWrapper bannerAdWrapper = new BannerAdWrapper();
                        bannerAdWrapper.bannerView = bannerView;
                        bannerAdHolder.adWrapper = bannerAdWrapper;
                    }
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60008);
                    bundle.put(-99999985, null);
                    bundle.put(50005, bannerAdHolder.adWrapper);
                    bannerAdHolder.loadCallback.apply(bundle);
                }
                return;
            }
            case 9: {
                AdLog.d("adn onADReceive");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.loadCallback != null) {
                    // The holder is created only on the first receive. Later receives reuse it, so
                    // its event callback and state carry over.
                    if (interstitialLoader.adHolder == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.interstitialAd;
                        InterstitialAdHolder interstitialAdHolder = new InterstitialAdHolder();
                        interstitialAdHolder.interstitialAd = unifiedInterstitialAD;
                        interstitialLoader.adHolder = interstitialAdHolder;
                    }
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60008);
                    bundle.put(-99999985, null);
                    bundle.put(50005, interstitialLoader.adHolder);
                    interstitialLoader.loadCallback.apply(bundle);
                }
                return;
            }
            default: {
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                // resultNotified is shared with onNoAD, so the loader gets exactly one success or
                // failure, whichever callback arrives first. Later calls do nothing.
                if (!bannerAdBridge.resultNotified) {
                    bannerAdBridge.resultNotified = true;
                    UnifiedBannerView bannerView = bannerAdBridge.bannerView;
                    BannerAdData bannerAdData = bannerAdBridge.bannerAdData;
                    if (bannerView != null) {
                        if (bannerAdData.loader.isClientBidding()) {
                            // A non-positive eCPM is recorded as 0.0. For example, -1 gives 0.0
                            // and 150 gives 150.
                            int ecpm = bannerAdBridge.bannerView.getECPM();
                            bannerAdBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (bannerAdData.loader.isMultiBidding()) {
                            // Multi-bidding records a price level instead of a price. When neither
                            // bidding mode applies, no price is set.
                            bannerAdBridge.setCpmLevel(bannerAdBridge.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when the banner view is null. In that case no price
                    // is set before the call.
                    bannerAdData.loader.notifyAdSuccess(bannerAdBridge, bannerAdBridge.mGMAd);
                }
                return;
            }
        }
    }

    @Override
    public void onADStatusChanged() {
        // Status changes are ignored for every kind.
        switch (this.kind) {
            case 5:
                return;
            default:
                return;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kinds 4 and 11 hand the error to static handleNoAd helpers. Kinds 6 and 9 send code
        // 60001 with the wrapped error under key 50006. The default reports a failure to a banner
        // bridge's loader.
        switch (this.kind) {
            case 4:
                AdLog.d("onNoAD adError = " + adError);
                BannerAdHolder.handleNoAd((BannerAdHolder) this.target, adError);
                return;
            case 6: {
                AdLog.d("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.loadCallback != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60001);
                    bundle.put(-99999985, null);
                    bundle.put(50006, new AdErrorWrapper(adError));
                    nativeAdLoader.loadCallback.apply(bundle);
                }
                return;
            }
            case 9: {
                AdLog.d("adnOnError adError = " + adError);
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60001);
                    bundle.put(-99999985, null);
                    bundle.put(50006, new AdErrorWrapper(adError));
                    interstitialLoader.loadCallback.apply(bundle);
                }
                return;
            }
            case 11:
                AdLog.d("onNoAD adError = " + adError);
                FeedAdLoader.handleNoAd((FeedAdLoader) this.target, adError);
                return;
            default: {
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                // The same once-only guard as in onADReceive: after a success or failure has been
                // reported, a late error is dropped.
                if (!bannerAdBridge.resultNotified) {
                    bannerAdBridge.resultNotified = true;
                    // A null adError falls back to code -1 and a fixed message string, so the
                    // loader always receives a code and a message.
                    bannerAdBridge.bannerAdData.loader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                }
                return;
            }
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * target must be a StkLoadDataCallback. The result is always reported as a successful load,
     * and obj must be a List or null, or the cast throws.
     */
    @Override
    public void onResult(Object obj) {
        ((StkLoadDataCallback) this.target).onLoadedData(true, (List) obj);
    }

    @Override
    public void onReward(Map map) {
        // Kind 8 forwards the SDK's reward map under key 50010 with code 60007. Every other kind
        // sends code 1018 to a reward bridge, with TRUE under 8017 and the amount and name read
        // from the bridge at that moment under 8018 and 8019.
        switch (this.kind) {
            case 8: {
                A_2.y("onReward map = ", map);
                FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
                if (fullVideoAdHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60007, bundle, -99999987, -99999985, Void.class);
                    bundle.put(50010, map);
                    fullVideoAdHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                RewardVideoBridge rewardVideoBridge = (RewardVideoBridge) this.target;
                if (rewardVideoBridge.mGMAd != null) {
                    SparseArray<Object> bundle = new SparseArray<>();
                    A_2.j(1018, bundle, -99999987, -99999985, Void.class);
                    bundle.put(8017, Boolean.TRUE);
                    bundle.put(8018, rewardVideoBridge.getRewardAmount());
                    bundle.put(8019, rewardVideoBridge.getRewardName());
                    rewardVideoBridge.mGMAd.apply(bundle);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoClicked() {
        // Kind 5 lets the reward holder report the click. Every other kind only logs, using the
        // tag of the VideoAdBridge that target must be.
        switch (this.kind) {
            case 5:
                AdLog.d("onVideoCompleted");
                ((RewardVideoHolder) this.target).notifyClick();
                return;
            default:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoClicked");
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        // Only kind 5 reacts, sending code 60005. Other kinds ignore completion.
        switch (this.kind) {
            case 5: {
                AdLog.d("onVideoCompleted");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60005, bundle, -99999987, -99999985, Void.class);
                    rewardVideoHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        switch (this.kind) {
            case 5: {
                AdLog.d("onVideoError adError = " + adError);
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    // Unlike the other events, this bundle is filled by direct puts: code 60010,
                    // Void.class, and the wrapped error under 50006, which receivers read like the
                    // load-failure bundles.
                    bundle.put(-99999987, 60010);
                    bundle.put(-99999985, Void.class);
                    bundle.put(50006, new AdErrorWrapper(adError));
                    rewardVideoHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoInit() {
        // Kind 5 ignores video initialisation. Other kinds only log with the bridge tag, as do
        // onVideoLoaded, onVideoLoading, onVideoReady and onVideoStop below.
        switch (this.kind) {
            case 5:
                return;
            default:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoInit: ");
                return;
        }
    }

    @Override
    public void onVideoLoaded(int i) {
        switch (this.kind) {
            case 5:
                return;
            default:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoLoaded: ");
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (this.kind) {
            case 5:
                return;
            default:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoLoading: ");
                return;
        }
    }

    @Override
    public void onVideoPause() {
        // Pause, resume and start give kind 5 the codes 60019, 60020 and 60018. They reach the
        // holder only when its event callback is set.
        switch (this.kind) {
            case 5: {
                AdLog.d("onVideoPause");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60019, bundle, -99999987, -99999985, Void.class);
                    rewardVideoHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoReady() {
        switch (this.kind) {
            case 5:
                return;
            default:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoReady");
                return;
        }
    }

    @Override
    public void onVideoResume() {
        switch (this.kind) {
            case 5: {
                AdLog.d("onVideoResume");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60020, bundle, -99999987, -99999985, Void.class);
                    rewardVideoHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoStart() {
        // Only the start event also logs for non-reward kinds. Pause and resume do nothing for
        // them.
        switch (this.kind) {
            case 5: {
                AdLog.d("onVideoStart");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.eventCallback != null) {
                    SparseArray bundle = new SparseArray();
                    A_2.j(60018, bundle, -99999987, -99999985, Void.class);
                    rewardVideoHolder.eventCallback.apply(bundle);
                }
                return;
            }
            default:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoStart");
                return;
        }
    }

    @Override
    public void onVideoStop() {
        switch (this.kind) {
            case 5:
                return;
            default:
                MediationApiLog.i(((VideoAdBridge) this.target).tag, "onVideoStop");
                return;
        }
    }

    @Override
    public void s(boolean allGranted) {
        // target must be a UtilsTransActivity. If any permission was refused, the activity
        // finishes at once. Otherwise it asks for the permission set from u.j.f with request code
        // 1.
        UtilsTransActivity transActivity = (UtilsTransActivity) this.target;
        if (!allGranted) {
            transActivity.finish();
            return;
        }
        transActivity.requestPermissions(u.j.f.toArray(new String[0]), 1);
    }

    /**
     * Fixes kind 3 and makes the activity the target, for the permission callback s.
     */
    public AdCallbackAdapter(r_2 nVar, UtilsTransActivity activity) {
        kind = 3;
        target = activity;
    }

    /**
     * General constructor. It sets both fields, so any kind can be paired with its target here.
     */
    public AdCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 21 and stores the string as target.
     */
    public AdCallbackAdapter(String str, HashMap hashMap) {
        kind = 21;
        target = str;
    }

    @Override
    public void onResult(boolean found, String str, Object obj) {
        // Kind 19 fills a RevealFragment with the loaded tag list. Every other kind resolves a pay
        // switch and forwards it.
        switch (this.kind) {
            case 19: {
                List list = (List) obj;
                if (list != null && list.size() > 4) {
                    // The grid and the mode-20 refresh listener read the fifth tag, so the tags,
                    // the refresh header, footer and listener are set only when the list has at
                    // least 5 entries. Otherwise nothing on the fragment changes.
                    RevealFragment fragment = (RevealFragment) this.target;
                    RevealFragment.setBeanList(fragment, list);
                    RevealFragment.loadDataKind(fragment,
                            ((StkTagResBean) RevealFragment.getBeanList(fragment).get(4)).getHashid());
                    fragment.mDataBinding.refreshLayout.s(new RefreshHeaderView(fragment.mContext));
                    fragment.mDataBinding.refreshLayout.r(new RefreshFooterView(fragment.mContext));
                    fragment.mDataBinding.refreshLayout.q(new MultiModeListener(this, 20));
                }
                return;
            }
            default: {
                AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
                String payCacheKey = AppSwitchApi.a("getPaySwitch");
                // The pay state defaults to true. It becomes false only when a fresh or stored
                // bean has value 0. For example, a bean with value 0 gives false, and a null bean
                // with nothing stored gives true.
                boolean payState = true;
                if (appSwitchBean != null) {
                    // A fresh bean is handed to g_2.K as JSON under the key, so a later call with
                    // a null bean can reuse it.
                    g_2.K(payCacheKey, GsonUtils.toJson(appSwitchBean));
                    payState = appSwitchBean.value != 0;
                } else {
                    // With no fresh bean, the string from g_2.z for the same key is parsed back.
                    // An empty string leaves the default true.
                    String value = g_2.z(payCacheKey);
                    if (!TextUtils.isEmpty(value)) {
                        payState = GsonUtils.fromJson(value, AppSwitchBean.class).value != 0;
                    }
                }
                // found and str are passed through unchanged. Only the third argument is replaced
                // by the resolved boolean, and a null target silently drops the result.
                IReqRetCallback retCallback = (IReqRetCallback) this.target;
                if (retCallback != null) {
                    retCallback.onResult(found, str, payState);
                }
                return;
            }
        }
    }
}
