/*
 * Routes callbacks from many unrelated listener interfaces through a single object, including ad
 * SDK events, an OkHttp EventListener.Factory, refresh and load-more, a confirm popup, title-bar
 * clicks and request results. Methods that switch on `mode` treat `target` as a different type in
 * each branch, and methods that don't switch cast it to one fixed type, so the mode and the target
 * must be chosen together at construction. Ad events are packed into a SparseArray and passed to
 * the target's eventCallback or loadCallback. Load-success events create the target's ad wrapper
 * on first use, and later click, show and close events reach that wrapper. The refresh-layout
 * methods treat `target` as a SmartRefreshLayout: moveSpinner sets its offset and calls
 * applyRefreshState through the layout's `v0`, and applyRefreshState can call
 * animateSpinnerBounce.
 */
package app.db;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.game2048.lib.Def2048GameActivity;
import com.valtaza.more.CommonMoreInfoActivity;

import ad.callback.AdCallbackAdapter;
import ad.callback.SplashAdSource;

import component.FooterPart;
import component.HeaderPart;
import component.RefreshPart;
import content.ContentWrapper;
import event.RefreshLoadMoreListener;
import gdt.AdErrorWrapper;
import gdt.BannerAdHolder;
import gdt.ExpressAdHolder;
import gdt.FeedAdItem;
import gdt.FullVideoAdHolder;
import gdt.InterstitialAdLoader;
import gdt.NativeAdWrapper;
import gdt.RewardAd;
import gdt.RewardAdLoader;
import gdt.RewardVideoHolder;
import mediation.InitAdapter;
import mediation.NativeAdAdapter;
import mediation.RewardVideoBridge;
import mediation.VideoAdBridge;
import result.DataResultListener;
import spinner.SpinnerView;
import state.RefreshState;
import state.SpinnerStyle;
import util.ParamChecks;
import widget.DialogListener;

import flc.ast.fragment.AsSortFragment;
import flc.ast.fragment.RevealFragment;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkTagResBean;
import stark.common.bean.StkWeather;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

public final class MultiModeListener implements SplashAdSource, EventListener.Factory, OnConfirmListener, DialogListener, NativeADUnifiedListener, NativeADEventListener, NativeADMediaListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, GDTAppDialogClickListener, RefreshLoadMoreListener, DataResultListener, IReqRetCallback {
    /**
     * Chosen once at construction and never changed. Methods that switch on it pick the target
     * type and event path from it, for example 8 for NativeAdWrapper, 9 for FullVideoAdHolder, 10
     * for InterstitialAdLoader, 11 for FeedAdItem and 19 for AsSortFragment.
     */
    public final int mode;
    /**
     * The object every callback forwards to. Its runtime type must match what the current mode's
     * branch casts to, or the cast throws ClassCastException. It can be replaced after
     * construction because it isn't final.
     */
    public Object target;

    private final void ignoreAdClick() {
    }

    private final void ignoreAdClose() {
    }

    private final void ignoreVideoReady(long duration) {
    }

    private final void ignoreAdExpose() {
    }

    private final void ignoreVideoDuration(long duration) {
    }

    private final void ignoreAdLoad() {
    }

    private final void ignoreAdError(AdError adError) {
    }

    private final void ignoreAdShow() {
    }

    private final void ignoreNoAd(AdError adError) {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreVideoError(AdError adError) {
    }

    private final void ignoreVideoComplete() {
    }

    private final void ignoreAdReceive() {
    }

    private final void ignoreAdOpened() {
    }

    private final void ignoreAdExposure() {
    }

    private final void ignoreAdClicked() {
    }

    private final void ignoreAdLeftApplication() {
    }

    private final void ignoreAdClosed() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignoreVideoLoaded(int duration) {
    }

    private final void ignoreButtonClick(int which) {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreVideoInit() {
    }

    private final void ignoreVideoLoading() {
    }

    private final void ignoreVideoStart() {
    }

    private final void ignoreVideoPause() {
    }

    private final void ignoreVideoResume() {
    }

    private final void ignoreVideoStop() {
    }

    private final void ignoreVideoPageOpen() {
    }

    private final void ignoreVideoPageClose() {
    }

    /**
     * Used when the caller already holds the forwarding target. No check ties `target` to `mode`,
     * so a mismatch only shows up later as a ClassCastException inside a callback.
     */
    public MultiModeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only mode 4 gets a target here: an empty LinkedHashSet, which removeRoute later casts back
     * and edits. Every other mode leaves `target` null, so any callback that reads a field of the
     * target throws NullPointerException until `target` is assigned.
     */
    public MultiModeListener(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4:
                this.target = new LinkedHashSet();
                return;
            default:
                return;
        }
    }

    /**
     * Stores a color for the header (`q0`) or the footer (`r0`), whichever one equals the given
     * view. A nonzero color also creates the shared Paint `t0` the first time. A color of 0 never
     * creates the Paint, and a view that matches neither part changes no color.
     */
    public void updateSpinnerOffset(SpinnerView spinnerView, int color) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        if (smartRefreshLayout.t0 == null && color != 0) {
            smartRefreshLayout.t0 = new Paint();
        }
        if (spinnerView.equals(smartRefreshLayout.q0)) {
            smartRefreshLayout.z0 = color;
        } else if (spinnerView.equals(smartRefreshLayout.r0)) {
            smartRefreshLayout.A0 = color;
        }
    }

    /**
     * Chooses the case by `ordinal()`, not by the enum constant, so reordering RefreshState
     * changes which branch runs. Most pull and release cases follow one rule. If the layout's
     * current state `w0` is opening, or the relevant `k(...)` check fails, only the vice state is
     * set through setViceState. Otherwise the main state is set through `n(...)`.
     */
    public void applyRefreshState(RefreshState refreshState) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        switch (refreshState.ordinal()) {
            // With a spinner offset `b_3` of 0 and a state other than None, the state is set to
            // None directly. With a nonzero offset, the spinner is animated back to 0 and the
            // state is left as it is. With offset 0 and state None, nothing happens.
            case 0:
                RefreshState currentState = smartRefreshLayout.w0;
                RefreshState noneState = RefreshState.None;
                if (currentState != noneState && smartRefreshLayout.b_3 == 0) {
                    smartRefreshLayout.n(noneState);
                    return;
                } else if (smartRefreshLayout.b_3 != 0) {
                    animateSpinnerBounce(0);
                    return;
                } else {
                    return;
                }
            case 1:
                // Checked against `A`, the same field used by every other pull-down and two-level
                // case here.
                if (smartRefreshLayout.w0.isOpening || !smartRefreshLayout.k(smartRefreshLayout.A)) {
                    smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                    return;
                } else {
                    smartRefreshLayout.n(RefreshState.PullDownToRefresh);
                    return;
                }
            case 2:
                RefreshState pullUpState = smartRefreshLayout.w0;
                // Pull-up to load also goes only to the vice state when the current state is
                // finishing, or when `S`, `G` and `T` are all set. Pull-down cases don't check
                // either condition.
                if (!smartRefreshLayout.k(smartRefreshLayout.B) || pullUpState.isOpening || pullUpState.isFinishing || (smartRefreshLayout.S && smartRefreshLayout.G && smartRefreshLayout.T)) {
                    smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                    return;
                } else {
                    smartRefreshLayout.n(RefreshState.PullUpToLoad);
                    return;
                }
            // A canceled pull-down is set and then immediately followed by the None handling in
            // case 0, so the canceled state is passed through on the way back to rest.
            case 3:
                if (smartRefreshLayout.w0.isOpening || !smartRefreshLayout.k(smartRefreshLayout.A)) {
                    smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                    return;
                }
                smartRefreshLayout.n(RefreshState.PullDownCanceled);
                applyRefreshState(RefreshState.None);
                return;
            case 4:
                // Unlike cases 2 and 6, this check doesn't test `isFinishing`.
                if (!smartRefreshLayout.k(smartRefreshLayout.B) || smartRefreshLayout.w0.isOpening || (smartRefreshLayout.S && smartRefreshLayout.G && smartRefreshLayout.T)) {
                    smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                    return;
                }
                // A canceled pull-up is also followed at once by the None handling, which may
                // animate the spinner back to 0.
                smartRefreshLayout.n(RefreshState.PullUpCanceled);
                applyRefreshState(RefreshState.None);
                return;
            case 5:
                if (smartRefreshLayout.w0.isOpening || !smartRefreshLayout.k(smartRefreshLayout.A)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                    return;
                } else {
                    smartRefreshLayout.n(RefreshState.ReleaseToRefresh);
                    return;
                }
            case 6:
                RefreshState releaseState = smartRefreshLayout.w0;
                if (!smartRefreshLayout.k(smartRefreshLayout.B) || releaseState.isOpening || releaseState.isFinishing || (smartRefreshLayout.S && smartRefreshLayout.G && smartRefreshLayout.T)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                    return;
                } else {
                    smartRefreshLayout.n(RefreshState.ReleaseToLoad);
                    return;
                }
            case 7:
                if (smartRefreshLayout.w0.isOpening || !smartRefreshLayout.k(smartRefreshLayout.A)) {
                    smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                    return;
                } else {
                    smartRefreshLayout.n(RefreshState.ReleaseToTwoLevel);
                    return;
                }
            // Two-level release is applied without any opening or `k(...)` check.
            case 8:
                smartRefreshLayout.n(RefreshState.TwoLevelReleased);
                return;
            case 9:
                if (smartRefreshLayout.w0.isOpening || !smartRefreshLayout.k(smartRefreshLayout.A)) {
                    smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                    return;
                } else {
                    smartRefreshLayout.n(RefreshState.RefreshReleased);
                    return;
                }
            // Load release checks `B` but, unlike the other pull-up cases, not the combined `S`,
            // `G`, `T` condition.
            case 10:
                if (smartRefreshLayout.w0.isOpening || !smartRefreshLayout.k(smartRefreshLayout.B)) {
                    smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                    return;
                } else {
                    smartRefreshLayout.n(RefreshState.LoadReleased);
                    return;
                }
            // Refreshing and loading use the layout's own setters rather than `n(...)`.
            case 11:
                smartRefreshLayout.setStateRefreshing(true);
                return;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                return;
            case 13:
                smartRefreshLayout.n(RefreshState.TwoLevel);
                return;
            // Refresh finish is applied only while the state is Refreshing. A second finish call,
            // or one that arrives in any other state, is ignored.
            case 14:
                if (smartRefreshLayout.w0 == RefreshState.Refreshing) {
                    smartRefreshLayout.n(RefreshState.RefreshFinish);
                    return;
                }
                return;
            // Load finish is applied only while the state is Loading, so duplicate or late calls
            // do nothing.
            case 15:
                if (smartRefreshLayout.w0 == RefreshState.Loading) {
                    smartRefreshLayout.n(RefreshState.LoadFinish);
                    return;
                }
                return;
            case 16:
                smartRefreshLayout.n(RefreshState.TwoLevelFinish);
                return;
            default:
                return;
        }
    }

    /**
     * Delegates directly, so `target` must implement SplashAdSource.
     */
    @Override
    public boolean isSplashReady() {
        return ((SplashAdSource) this.target).isSplashReady();
    }

    /**
     * The target's splash ad is never requested when any one of these holds: the config manager
     * reports ads blocked for this activity, ads are disabled, or the device check fails. In each
     * of those cases the callback adapter's skipToMain is called instead.
     */
    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackAdapter callbackAdapter) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        if (appConfig.isAdBlocked(activity) || !appConfig.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            callbackAdapter.skipToMain();
        } else {
            ((SplashAdSource) this.target).showSplashAd(activity, container, adId, callbackAdapter);
        }
    }

    /**
     * Passes the requested end offset, 0 and the layout's `y` and `f` fields to `g(...)` and
     * returns its animator. Case 0 of applyRefreshState calls this with 0 and discards the result.
     */
    public ValueAnimator animateSpinnerBounce(int endSpinner) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        return smartRefreshLayout.g(endSpinner, 0, smartRefreshLayout.y, smartRefreshLayout.f);
    }

    @Override
    public EventListener create(Call call) {
        ParamChecks.checkNotNull(call, "call");
        return (EventListener) this.target;
    }

    /**
     * Synchronized on this object, so concurrent removals on the same listener are serialized. The
     * target must be the LinkedHashSet created by the mode-4 constructor, and removing a route
     * that isn't present leaves the set unchanged.
     */
    public synchronized void removeRoute(Route route) {
        ParamChecks.checkNotNull(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * Applies a new spinner offset to the layout. Positive offsets belong to the header side and
     * negative ones to the footer side. The method updates the state while dragging, moves the
     * content, and then re-measures or translates the header and footer. The old offset is kept so
     * that crossing zero can reset the side that was just left.
     */
    public void moveSpinner(int spinner, boolean isDragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // An unchanged offset is worth processing only when the header or the footer supports
        // horizontal drag, because only the horizontal callback can have new data. Otherwise the
        // method returns with nothing touched.
        if (smartRefreshLayout.b_3 == spinner) {
            RefreshPart headerPart = smartRefreshLayout.q0;
            if (headerPart == null || !headerPart.supportsHorizontalDrag()) {
                FooterPart footerPart = smartRefreshLayout.r0;
                if (footerPart == null || !((SpinnerView) footerPart).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        int oldSpinner = smartRefreshLayout.b_3;
        // The new offset is stored before anything else. Every later check that reads `b_3` sees
        // the new value, while `oldSpinner` keeps the previous one.
        smartRefreshLayout.b_3 = spinner;
        if (isDragging) {
            RefreshState viceState = smartRefreshLayout.x0;
            // States are switched only while the vice state is dragging or opening. Thresholds are
            // `g0 * o0` upward and `i0 * p0` downward. For example, with `g0` = 100 and `o0` =
            // 1.0, an offset of 150 gives ReleaseToRefresh and 60 gives PullDownToRefresh. An
            // offset of exactly 0 changes nothing.
            if (viceState.isDragging || viceState.isOpening) {
                if (spinner > smartRefreshLayout.g0 * smartRefreshLayout.o0) {
                    // An existing ReleaseToTwoLevel state isn't replaced by ReleaseToRefresh.
                    if (smartRefreshLayout.w0 != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshLayout.v0.applyRefreshState(RefreshState.ReleaseToRefresh);
                    }
                } else if (-spinner > smartRefreshLayout.i0 * smartRefreshLayout.p0 && !smartRefreshLayout.S) {
                    smartRefreshLayout.v0.applyRefreshState(RefreshState.ReleaseToLoad);
                } else if (spinner < 0 && !smartRefreshLayout.S) {
                    smartRefreshLayout.v0.applyRefreshState(RefreshState.PullUpToLoad);
                } else if (spinner > 0) {
                    smartRefreshLayout.v0.applyRefreshState(RefreshState.PullDownToRefresh);
                }
            }
        }
        ContentWrapper refreshContent = smartRefreshLayout.s0;
        SpinnerStyle translateStyle = SpinnerStyle.Translate;
        if (refreshContent != null) {
            // offset to move the content by, and whether it moves at all
            int contentOffset;
            boolean contentMoves;
            // The header pass runs for offsets of 0 or more. Content follows the offset when `l(E,
            // header)` holds. If that check fails but the old offset was negative, content is
            // moved to 0 so it returns from the footer side. Otherwise content stays where it is.
            if (spinner >= 0) {
                HeaderPart header = smartRefreshLayout.q0;
                if (header != null) {
                    if (smartRefreshLayout.l(smartRefreshLayout.E, header)) {
                        contentOffset = spinner;
                        contentMoves = true;
                    } else if (oldSpinner >= 0) {
                        contentOffset = 0;
                        contentMoves = false;
                    } else {
                        contentOffset = 0;
                        contentMoves = true;
                    }
                } else {
                    contentOffset = 0;
                    contentMoves = false;
                }
            } else {
                contentOffset = 0;
                contentMoves = false;
            }
            // The footer pass runs second and can override the header pass at offset 0. For
            // example, going from an old offset of 40 to -30 when `l(F_3, footer)` fails moves the
            // content to 0, because it is returning from the header side.
            if (spinner <= 0) {
                FooterPart footer = smartRefreshLayout.r0;
                if (footer != null) {
                    if (smartRefreshLayout.l(smartRefreshLayout.F_3, footer)) {
                        contentOffset = spinner;
                        contentMoves = true;
                    } else if (oldSpinner > 0) {
                        contentOffset = 0;
                        contentMoves = true;
                    }
                }
            }
            if (contentMoves) {
                smartRefreshLayout.s0.moveSpinner(contentOffset, smartRefreshLayout.r, smartRefreshLayout.s);
                // When `S`, `T` and `G` are all set, a Translate-style footer is also shifted, but
                // only by positive offsets, since `Math.max(0, ...)` clamps negative values to 0.
                if (smartRefreshLayout.S && smartRefreshLayout.T && smartRefreshLayout.G) {
                    FooterPart footer = smartRefreshLayout.r0;
                    if (footer != null && ((SpinnerView) footer).getSpinnerStyle() == translateStyle && smartRefreshLayout.k(smartRefreshLayout.B)) {
                        ((SpinnerView) smartRefreshLayout.r0).getView().setTranslationY(Math.max(0, contentOffset));
                    }
                }
                SpinnerStyle fixedBehindStyle = SpinnerStyle.FixedBehind;
                HeaderPart headerPart = smartRefreshLayout.q0;
                // The header background needs redrawing if `C_3` is set with a FixedBehind header,
                // or if a header color `z0` is stored. The footer uses `D` and `A0` in the same
                // way.
                boolean drawHeaderBackground = (smartRefreshLayout.C_3 && headerPart != null && ((SpinnerView) headerPart).getSpinnerStyle() == fixedBehindStyle) || smartRefreshLayout.z0 != 0;
                FooterPart footerPart = smartRefreshLayout.r0;
                boolean drawFooterBackground = (smartRefreshLayout.D && footerPart != null && ((SpinnerView) footerPart).getSpinnerStyle() == fixedBehindStyle) || smartRefreshLayout.A0 != 0;
                // Invalidates only when the side whose background is drawn is involved in the
                // move, either by the new content offset or by the previous offset.
                if ((drawHeaderBackground && (contentOffset >= 0 || oldSpinner > 0)) || (drawFooterBackground && (contentOffset <= 0 || oldSpinner < 0))) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // The header is updated for offsets of 0 or more, and also once more when the offset drops
        // below zero from a positive value, so it receives a final 0.
        if ((spinner >= 0 || oldSpinner > 0) && smartRefreshLayout.q0 != null) {
            // Negative offsets are clamped to 0 for the header, so the header never sees a
            // negative distance.
            int offset = Math.max(spinner, 0);
            int headerHeight = smartRefreshLayout.g0;
            // The maximum drag height is `g0 * m0`, truncated to int. For example, 200 × 2.5 gives
            // 500.
            int maxDragHeight = (int) (headerHeight * smartRefreshLayout.m0);
            // The percentage is guarded against division by zero by using 1 when `g0` is 0. With
            // an offset of 50 and `g0` = 200, it is 0.25.
            float percent = offset * 1.0f / (headerHeight == 0 ? 1 : headerHeight);
            // The header is moved only when `k(A)` holds, or when the refresh has finished and no
            // drag is in progress.
            if (smartRefreshLayout.k(smartRefreshLayout.A) || (smartRefreshLayout.w0 == RefreshState.RefreshFinish && !isDragging)) {
                // Skips the re-layout and onMoving when the offset didn't actually change. The
                // horizontal-drag update below can still run.
                if (oldSpinner != smartRefreshLayout.b_3) {
                    // A Translate-style header just follows the offset. When a header color and
                    // Paint exist and `l(E, q0)` fails, the layout is repainted because the
                    // colored area changed.
                    if (((SpinnerView) smartRefreshLayout.q0).getSpinnerStyle() == translateStyle) {
                        ((SpinnerView) smartRefreshLayout.q0).getView().setTranslationY(smartRefreshLayout.b_3);
                        if (smartRefreshLayout.z0 != 0 && smartRefreshLayout.t0 != null && !smartRefreshLayout.l(smartRefreshLayout.E, smartRefreshLayout.q0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (((SpinnerView) smartRefreshLayout.q0).getSpinnerStyle().scale) {
                        View view = ((SpinnerView) smartRefreshLayout.q0).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // Falls back to the layout's shared `G0` margins when the header's
                            // layout params carry no margins.
                            marginParams = SmartRefreshLayout.G0;
                        }
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.b_3 - marginParams.bottomMargin - marginParams.topMargin, 0), 1073741824));
                        int left = marginParams.leftMargin;
                        // The header is laid out from its top margin plus `k0`, so it grows
                        // downward from the top.
                        int top = marginParams.topMargin + smartRefreshLayout.k0;
                        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
                    }
                    smartRefreshLayout.q0.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
                }
                // The horizontal fraction is `j` divided by the layout width, with 1 used when the
                // width is 0. For example, `j` = 90 and a width of 360 give 0.25.
                if (isDragging && smartRefreshLayout.q0.supportsHorizontalDrag()) {
                    int offsetX = (int) smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.j / (width == 0 ? 1 : width);
                    smartRefreshLayout.q0.onHorizontalDrag(percentX, offsetX, width);
                }
            }
        }
        // Mirrors the header block for the footer. It runs for offsets of 0 or less, or when
        // leaving a negative offset.
        if ((spinner <= 0 || oldSpinner < 0) && smartRefreshLayout.r0 != null) {
            // Negates the clamped offset so the footer works with a positive distance. For
            // example, a spinner offset of -80 gives 80.
            int offset = -Math.min(spinner, 0);
            int footerHeight = smartRefreshLayout.i0;
            int maxDragHeight = (int) (footerHeight * smartRefreshLayout.n0);
            float percent = offset * 1.0f / (footerHeight == 0 ? 1 : footerHeight);
            // The footer is moved only when `k(B)` holds, or when loading has finished and no drag
            // is in progress.
            if (smartRefreshLayout.k(smartRefreshLayout.B) || (smartRefreshLayout.w0 == RefreshState.LoadFinish && !isDragging)) {
                if (oldSpinner != smartRefreshLayout.b_3) {
                    if (((SpinnerView) smartRefreshLayout.r0).getSpinnerStyle() == translateStyle) {
                        ((SpinnerView) smartRefreshLayout.r0).getView().setTranslationY(smartRefreshLayout.b_3);
                        if (smartRefreshLayout.A0 != 0 && smartRefreshLayout.t0 != null && !smartRefreshLayout.l(smartRefreshLayout.F_3, smartRefreshLayout.r0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (((SpinnerView) smartRefreshLayout.r0).getSpinnerStyle().scale) {
                        View view = ((SpinnerView) smartRefreshLayout.r0).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            marginParams = SmartRefreshLayout.G0;
                        }
                        // Measures the footer to the negated offset minus its vertical margins,
                        // clamped at 0, again with EXACTLY.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(-smartRefreshLayout.b_3 - marginParams.bottomMargin - marginParams.topMargin, 0), 1073741824));
                        int left = marginParams.leftMargin;
                        int topMargin = marginParams.topMargin;
                        // The footer is anchored at the bottom, at the measured height plus the
                        // top margin minus `l0`, and its top is placed at that bottom minus its
                        // height, so it grows upward.
                        int bottom = smartRefreshLayout.getMeasuredHeight() + topMargin - smartRefreshLayout.l0;
                        view.layout(left, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + left, bottom);
                    }
                    ((SpinnerView) smartRefreshLayout.r0).onMoving(isDragging, percent, offset, footerHeight, maxDragHeight);
                }
                // Uses the same horizontal fraction as the header, with the same guard against a
                // zero width.
                if (isDragging && ((SpinnerView) smartRefreshLayout.r0).supportsHorizontalDrag()) {
                    int offsetX = (int) smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.j / (width == 0 ? 1 : width);
                    ((SpinnerView) smartRefreshLayout.r0).onHorizontalDrag(percentX, offsetX, width);
                }
            }
        }
    }

    /**
     * The target must be a RewardAdLoader. A click that arrives before a RewardAd wrapper exists,
     * or before an event callback is set on it, is dropped. Otherwise event code 60004 is passed
     * in a new map to the wrapper's callback.
     */
    @Override
    public void onADClick() {
        AdLog.d("adn onADClick");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        A_2.j(60004, sparseArray, -99999987, -99999985, Void.class);
        rewardAd.eventCallback.apply(sparseArray);
    }

    /**
     * Same route as onADClick with code 60006. Nothing is reported before the wrapper and its
     * callback exist.
     */
    @Override
    public void onADClose() {
        AdLog.d("adn onADClose");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        A_2.j(60006, sparseArray, -99999987, -99999985, Void.class);
        rewardAd.eventCallback.apply(sparseArray);
    }

    /**
     * The interstitial counterpart of onADClose. It reads the InterstitialAdLoader's holder and
     * sends the same code 60006.
     */
    @Override
    public void onADClosed() {
        AdLog.d("onADClose");
        FullVideoAdHolder fullVideoAdHolder = ((InterstitialAdLoader) this.target).adHolder;
        if (fullVideoAdHolder == null || fullVideoAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        A_2.j(60006, sparseArray, -99999987, -99999985, Void.class);
        fullVideoAdHolder.eventCallback.apply(sparseArray);
    }

    /**
     * Nothing happens without a load callback, and in that case no wrapper is created either.
     * Later show, click or close events then find `rewardAd` null and are dropped.
     */
    @Override
    public void onADLoad() {
        AdLog.d("adn onADLoad");
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
        if (rewardAdLoader.loadCallback != null) {
            // The wrapper is created only once around the loader's RewardVideoAD. Repeated load or
            // cache callbacks hand out the same instance.
            if (rewardAdLoader.rewardAd == null) {
                RewardVideoAD rewardVideoAD = rewardAdLoader.rewardVideoAD;
                RewardAd rewardAd = new RewardAd();
                rewardAd.rewardVideoAD = rewardVideoAD;
                rewardAdLoader.rewardAd = rewardAd;
            }
            SparseArray sparseArray = new SparseArray();
            // The map is filled directly: status 60000 under -99999987, null under -99999985, and
            // the wrapper under 50005.
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, rewardAdLoader.rewardAd);
            rewardAdLoader.loadCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADShow() {
        AdLog.d("adn onADShow");
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        A_2.j(60002, sparseArray, -99999987, -99999985, Void.class);
        rewardAd.eventCallback.apply(sparseArray);
    }

    /**
     * Reports a load failure as status 60001 with the SDK error wrapped under 50006. No wrapper is
     * created or cleared.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.d("adnOnError adError = " + adError);
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
        if (rewardAdLoader.loadCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            rewardAdLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Adds the reward map exactly as received under key 50010, next to event code 60007.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        A_2.y("adn onReward map = ", map);
        RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
        if (rewardAd == null || rewardAd.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        A_2.j(60007, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(50010, map);
        rewardAd.eventCallback.apply(sparseArray);
    }

    /**
     * Mode 8 treats the target as a NativeAdWrapper, and every other mode treats it as a
     * FeedAdItem. Both send code 60020 only when an event callback is set.
     */
    @Override
    public void onVideoResume() {
        switch (this.mode) {
            case 8:
                AdLog.d("onVideoResume");
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
                if (nativeAdWrapper.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.j(60020, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdWrapper.eventCallback.apply(sparseArray);
                }
                return;
            default:
                AdLog.d("onVideoResume");
                FeedAdItem feedAdItem = (FeedAdItem) this.target;
                if (feedAdItem.eventCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.j(60020, sparseArray2, -99999987, -99999985, Void.class);
                    feedAdItem.eventCallback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Both the init config and its init callback must be present, otherwise the click is dropped.
     * The button index is passed under key 8095 alongside code 8212.
     */
    @Override
    public void onButtonClick(int which) {
        InitAdapter initAdapter = (InitAdapter) this.target;
        MediationInitConfig mediationInitConfig = initAdapter.initConfig;
        if (mediationInitConfig == null || mediationInitConfig.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        A_2.j(8212, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8095, which);
        initAdapter.initConfig.getInitCallback().apply(sparseArray);
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onVideoStop() {
        int currentMode = this.mode;
    }

    @Override
    public void onADStatusChanged() {
        int currentMode = this.mode;
    }

    /**
     * Only modes 8 (NativeAdWrapper) and 11 (FeedAdItem) report a pause, with code 60019. Mode 9
     * and every other mode ignore it, unlike onVideoResume, which forwards for any mode other than
     * 8.
     */
    @Override
    public void onVideoPause() {
        switch (this.mode) {
            case 8:
                AdLog.d("onVideoPause");
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
                if (nativeAdWrapper.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.j(60019, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdWrapper.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                return;
            case 11:
                AdLog.d("onVideoPause");
                FeedAdItem feedAdItem = (FeedAdItem) this.target;
                if (feedAdItem.eventCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.j(60019, sparseArray2, -99999987, -99999985, Void.class);
                    feedAdItem.eventCallback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoReady() {
        int currentMode = this.mode;
    }

    /**
     * Follows the same mode rules as onVideoPause, using code 60018 for start.
     */
    @Override
    public void onVideoStart() {
        switch (this.mode) {
            case 8:
                AdLog.d("onVideoStart");
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
                if (nativeAdWrapper.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.j(60018, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdWrapper.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                return;
            case 11:
                AdLog.d("onVideoStart");
                FeedAdItem feedAdItem = (FeedAdItem) this.target;
                if (feedAdItem.eventCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.j(60018, sparseArray2, -99999987, -99999985, Void.class);
                    feedAdItem.eventCallback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Modes 8, 9 and 11 build the map directly: code 60010, then Void.class under -99999985, then
     * the wrapped error under 50006. Any other mode treats the target as a RewardVideoBridge.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.mode) {
            case 8:
                AdLog.d("onVideoError adError = " + adError);
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
                if (nativeAdWrapper.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    nativeAdWrapper.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                AdLog.d("onVideoError adError = " + adError);
                FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
                if (fullVideoAdHolder.eventCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60010);
                    sparseArray2.put(-99999985, Void.class);
                    sparseArray2.put(50006, new AdErrorWrapper(adError));
                    fullVideoAdHolder.eventCallback.apply(sparseArray2);
                    return;
                }
                return;
            case 11:
                AdLog.d("onVideoError adError = " + adError);
                FeedAdItem feedAdItem = (FeedAdItem) this.target;
                if (feedAdItem.eventCallback != null) {
                    SparseArray sparseArray3 = new SparseArray();
                    sparseArray3.put(-99999987, 60010);
                    sparseArray3.put(-99999985, Void.class);
                    sparseArray3.put(50006, new AdErrorWrapper(adError));
                    feedAdItem.eventCallback.apply(sparseArray3);
                    return;
                }
                return;
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                RewardVideoBridge rewardVideoBridge = (RewardVideoBridge) this.target;
                // In the bridge path a null error is dropped. Otherwise its message goes under
                // 8015 and its code under 8014, with event code 1021.
                if (rewardVideoBridge.mGMAd == null || adError == null) {
                    return;
                }
                SparseArray<Object> sparseArray4 = new SparseArray<>();
                A_2.j(1021, sparseArray4, -99999987, -99999985, Void.class);
                sparseArray4.put(8015, adError.getErrorMsg());
                sparseArray4.put(8014, adError.getErrorCode());
                rewardVideoBridge.mGMAd.apply(sparseArray4);
                return;
        }
    }

    @Override
    public void onVideoReady(long duration) {
        int currentMode = this.mode;
    }

    /**
     * Mode 7 calls the RewardVideoHolder's own click notifier. Mode 10 sends code 60004 through
     * the interstitial holder's callback. Mode 14 calls the NativeAdAdapter's notifier. Any other
     * mode treats the target as a VideoAdBridge and sends code 1009 when `mGMAd` is set.
     */
    @Override
    public void onADClicked() {
        int currentMode = this.mode;
        if (currentMode != 7) {
            if (currentMode != 10) {
                if (currentMode == 14) {
                    ((NativeAdAdapter) this.target).notifyOnClickAd();
                    return;
                }
                VideoAdBridge videoAdBridge = (VideoAdBridge) this.target;
                if (videoAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    A_2.j(1009, sparseArray, -99999987, -99999985, Void.class);
                    videoAdBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            }
            AdLog.d("onADClicked");
            FullVideoAdHolder fullVideoAdHolder = ((InterstitialAdLoader) this.target).adHolder;
            if (fullVideoAdHolder == null || fullVideoAdHolder.eventCallback == null) {
                return;
            }
            SparseArray sparseArray2 = new SparseArray();
            A_2.j(60004, sparseArray2, -99999987, -99999985, Void.class);
            fullVideoAdHolder.eventCallback.apply(sparseArray2);
            return;
        }
        AdLog.d("onADClicked");
        ((RewardVideoHolder) this.target).notifyAdClick();
    }

    /**
     * Mode 7 sends code 60009 through the RewardVideoHolder's callback, and mode 14 calls the
     * adapter's show notifier. Every other mode, including 10, uses the VideoAdBridge path with
     * code 1008.
     */
    @Override
    public void onADExposed() {
        int currentMode = this.mode;
        if (currentMode != 7) {
            if (currentMode != 14) {
                VideoAdBridge videoAdBridge = (VideoAdBridge) this.target;
                if (videoAdBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    A_2.j(1008, sparseArray, -99999987, -99999985, Void.class);
                    videoAdBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            }
            ((NativeAdAdapter) this.target).notifyOnShowAd();
            return;
        }
        AdLog.d("onADExposed");
        RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
        if (rewardVideoHolder.eventCallback != null) {
            SparseArray sparseArray2 = new SparseArray();
            A_2.j(60009, sparseArray2, -99999987, -99999985, Void.class);
            rewardVideoHolder.eventCallback.apply(sparseArray2);
        }
    }

    @Override
    public void onADError(AdError adError) {
        int currentMode = this.mode;
    }

    @Override
    public void onADExpose() {
    }

    /**
     * With saved open state, the game resumes from its cell list and score, and the score view
     * shows the saved score. Otherwise the game is reset and the score shown is read from the game
     * view after the reset.
     */
    @Override
    public void onConfirm() {
        Def2048GameActivity def2048GameActivity = (Def2048GameActivity) this.target;
        if (def2048GameActivity.mOpenStateInfo != null) {
            def2048GameActivity.mDataBinding.gameView.resumeGame(def2048GameActivity.mOpenStateInfo.gameStateInfo.getCellList(), def2048GameActivity.mOpenStateInfo.gameStateInfo.getScore());
            def2048GameActivity.updateCurScoreView(def2048GameActivity.mOpenStateInfo.gameStateInfo.getScore());
            return;
        }
        def2048GameActivity.mDataBinding.gameView.resetGame();
        def2048GameActivity.updateCurScoreView(def2048GameActivity.mDataBinding.gameView.getCurScore());
    }

    /**
     * Logs the list with its size, counting a null list as 0. A null or empty list, or a missing
     * load callback, sends nothing.
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        int size;
        StringBuilder sb = new StringBuilder("onADLoaded native list = ");
        sb.append(list);
        sb.append(" list.size = ");
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        sb.append(size);
        AdLog.d(sb.toString());
        BannerAdHolder bannerAdHolder = (BannerAdHolder) this.target;
        if (bannerAdHolder.loadCallback == null || list == null || list.size() <= 0) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 60000);
        sparseArray.put(-99999985, null);
        // Only the first native ad in the list is used. It is wrapped in a new RewardVideoHolder
        // marked as not yet shown, with its own AdCallbackAdapter in mode 5, and sent under 50005
        // with status 60000.
        NativeUnifiedADData nativeUnifiedADData = list.get(0);
        RewardVideoHolder rewardVideoHolder = new RewardVideoHolder();
        rewardVideoHolder.shown = false;
        rewardVideoHolder.adapter = new AdCallbackAdapter(rewardVideoHolder, 5);
        rewardVideoHolder.adData = nativeUnifiedADData;
        sparseArray.put(50005, rewardVideoHolder);
        bannerAdHolder.loadCallback.apply(sparseArray);
    }

    /**
     * Mode 6 hands the failure to BannerAdHolder's static notifier. Every other mode treats the
     * target as an InterstitialAdLoader and sends status 60001 with the wrapped error.
     */
    @Override
    public void onNoAD(AdError adError) {
        if (this.mode != 6) {
            AdLog.d("adnOnError adError = " + adError);
            InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
            if (interstitialAdLoader.loadCallback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60001);
                sparseArray.put(-99999985, null);
                sparseArray.put(50006, new AdErrorWrapper(adError));
                interstitialAdLoader.loadCallback.apply(sparseArray);
                return;
            }
            return;
        }
        AdLog.d("onNoAD adError = " + adError);
        BannerAdHolder.notifyLoadFailed((BannerAdHolder) this.target, adError);
    }

    /**
     * Sends code 60009 for the interstitial holder, the same code that onADExposed sends for mode
     * 7.
     */
    @Override
    public void onADExposure() {
        AdLog.d("onADExposure");
        FullVideoAdHolder fullVideoAdHolder = ((InterstitialAdLoader) this.target).adHolder;
        if (fullVideoAdHolder == null || fullVideoAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        A_2.j(60009, sparseArray, -99999987, -99999985, Void.class);
        fullVideoAdHolder.eventCallback.apply(sparseArray);
    }

    /**
     * Creates the FullVideoAdHolder around the loader's interstitial ad the first time, then sends
     * status 60008 with that holder. A later onVideoCached in mode 10 reuses the same holder with
     * status 60003.
     */
    @Override
    public void onADReceive() {
        AdLog.d("adn onADReceive");
        InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
        if (interstitialAdLoader.loadCallback != null) {
            if (interstitialAdLoader.adHolder == null) {
                UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
                FullVideoAdHolder fullVideoAdHolder = new FullVideoAdHolder();
                fullVideoAdHolder.interstitialAD = unifiedInterstitialAD;
                interstitialAdLoader.adHolder = fullVideoAdHolder;
            }
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60008);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, interstitialAdLoader.adHolder);
            interstitialAdLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * The target must be an ExpressAdHolder. The ad view only appears in the log, and the error is
     * sent as code 60010.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.d("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            expressAdHolder.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoLoaded(int duration) {
        int currentMode = this.mode;
    }

    /**
     * Mode 9 sends code 60005 through the FullVideoAdHolder, and mode 13 sends it through the
     * RewardAdLoader's wrapper when that wrapper and its callback exist. Any other mode uses the
     * RewardVideoBridge with code 1026.
     */
    @Override
    public void onVideoComplete() {
        int currentMode = this.mode;
        if (currentMode == 9) {
            AdLog.d("onVideoComplete");
            FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
            if (fullVideoAdHolder.eventCallback != null) {
                SparseArray sparseArray = new SparseArray();
                A_2.j(60005, sparseArray, -99999987, -99999985, Void.class);
                fullVideoAdHolder.eventCallback.apply(sparseArray);
            }
        } else if (currentMode != 13) {
            MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
            RewardVideoBridge rewardVideoBridge = (RewardVideoBridge) this.target;
            if (rewardVideoBridge.mGMAd != null) {
                SparseArray<Object> sparseArray2 = new SparseArray<>();
                A_2.j(1026, sparseArray2, -99999987, -99999985, Void.class);
                rewardVideoBridge.mGMAd.apply(sparseArray2);
            }
        } else {
            AdLog.d("adn onVideoComplete");
            RewardAd rewardAd = ((RewardAdLoader) this.target).rewardAd;
            if (rewardAd == null || rewardAd.eventCallback == null) {
                return;
            }
            SparseArray sparseArray3 = new SparseArray();
            A_2.j(60005, sparseArray3, -99999987, -99999985, Void.class);
            rewardAd.eventCallback.apply(sparseArray3);
        }
    }

    @Override
    public void onVideoPageClose() {
        int currentMode = this.mode;
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onVideoPageOpen() {
        int currentMode = this.mode;
    }

    @Override
    public void onVideoInit() {
        int currentMode = this.mode;
    }

    @Override
    public void onVideoLoading() {
        int currentMode = this.mode;
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Mode 8 treats the target as a NativeAdWrapper, and every other mode treats it as a
     * FeedAdItem. Each sends code 60005 only when an event callback is set.
     */
    @Override
    public void onVideoCompleted() {
        int currentMode = this.mode;
        if (currentMode != 8) {
            AdLog.d("onVideoCompleted");
            FeedAdItem feedAdItem = (FeedAdItem) this.target;
            if (feedAdItem.eventCallback != null) {
                SparseArray sparseArray = new SparseArray();
                A_2.j(60005, sparseArray, -99999987, -99999985, Void.class);
                feedAdItem.eventCallback.apply(sparseArray);
                return;
            }
            return;
        }
        AdLog.d("onVideoCompleted");
        NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
        if (nativeAdWrapper.eventCallback != null) {
            SparseArray sparseArray2 = new SparseArray();
            A_2.j(60005, sparseArray2, -99999987, -99999985, Void.class);
            nativeAdWrapper.eventCallback.apply(sparseArray2);
        }
    }

    /**
     * Mode 8 calls the NativeAdWrapper's click notifier, and any other mode calls the
     * FeedAdItem's.
     */
    @Override
    public void onVideoClicked() {
        switch (this.mode) {
            case 8:
                AdLog.d("onVideoCompleted");
                ((NativeAdWrapper) this.target).notifyAdClick();
                return;
            default:
                AdLog.d("onVideoCompleted");
                ((FeedAdItem) this.target).notifyAdClick();
                return;
        }
    }

    /**
     * The express-ad completion sends code 60005 to the ExpressAdHolder's callback. The view is
     * only logged.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.d("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            A_2.j(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAdHolder.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * In mode 18 the target must be a String and is wrapped in angle brackets, so "abc" becomes
     * "<abc>". A null target gives "<null>" through string concatenation. Other modes use Object's
     * default form.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 18:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Increments the page and reloads before calling the layout's `h(...)` with the fragment's
     * refresh time. For example, page 2 becomes 3.
     */
    @Override
    public void onLoadMore() {
        switch (this.mode) {
            case 19:
                AsSortFragment asSortFragment = (AsSortFragment) this.target;
                AsSortFragment.setPage(asSortFragment, AsSortFragment.getPage(asSortFragment) + 1);
                AsSortFragment.loadDataKind(asSortFragment, AsSortFragment.getKindNumUrl(asSortFragment));
                asSortFragment.mDataBinding.refreshLayout.h(AsSortFragment.getRefreshTime(asSortFragment));
                return;
            default:
                // Outside mode 19 the target must be an AdCallbackAdapter whose own target is a
                // RevealFragment. The category hash comes from the fifth entry of the bean list,
                // so that list needs at least five entries or `get(4)` throws.
                RevealFragment revealFragment = (RevealFragment) ((AdCallbackAdapter) this.target).target;
                RevealFragment.setPage(revealFragment, RevealFragment.getPage(revealFragment) + 1);
                RevealFragment.loadDataKind(revealFragment, ((StkTagResBean) RevealFragment.getBeanList(revealFragment).get(4)).getHashid());
                revealFragment.mDataBinding.refreshLayout.h(RevealFragment.getRefreshTime(revealFragment));
                return;
        }
    }

    /**
     * Refresh always restarts at page 1 and finishes through `i(...)`, while load-more uses
     * `h(...)`. Otherwise it follows the same per-mode target rules as onLoadMore.
     */
    @Override
    public void onRefresh() {
        switch (this.mode) {
            case 19:
                AsSortFragment asSortFragment = (AsSortFragment) this.target;
                AsSortFragment.setPage(asSortFragment, 1);
                AsSortFragment.loadDataKind(asSortFragment, AsSortFragment.getKindNumUrl(asSortFragment));
                asSortFragment.mDataBinding.refreshLayout.i(AsSortFragment.getRefreshTime(asSortFragment));
                return;
            default:
                RevealFragment revealFragment = (RevealFragment) ((AdCallbackAdapter) this.target).target;
                RevealFragment.setPage(revealFragment, 1);
                RevealFragment.loadDataKind(revealFragment, ((StkTagResBean) RevealFragment.getBeanList(revealFragment).get(4)).getHashid());
                revealFragment.mDataBinding.refreshLayout.i(RevealFragment.getRefreshTime(revealFragment));
                return;
        }
    }

    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    /**
     * Mode 10 creates the interstitial holder if needed and sends status 60003 with it. Every
     * other mode does the same with the RewardAdLoader's RewardAd wrapper. Both paths do nothing
     * without a load callback.
     */
    @Override
    public void onVideoCached() {
        switch (this.mode) {
            case 10:
                AdLog.d("adn onVideoCached");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.loadCallback != null) {
                    if (interstitialAdLoader.adHolder == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
                        FullVideoAdHolder fullVideoAdHolder = new FullVideoAdHolder();
                        fullVideoAdHolder.interstitialAD = unifiedInterstitialAD;
                        interstitialAdLoader.adHolder = fullVideoAdHolder;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.adHolder);
                    interstitialAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.d("adn onVideoCached");
                RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
                if (rewardAdLoader.loadCallback != null) {
                    if (rewardAdLoader.rewardAd == null) {
                        RewardVideoAD rewardVideoAD = rewardAdLoader.rewardVideoAD;
                        RewardAd rewardAd = new RewardAd();
                        rewardAd.rewardVideoAD = rewardVideoAD;
                        rewardAdLoader.rewardAd = rewardAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, rewardAdLoader.rewardAd);
                    rewardAdLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Each mode converts `result` to a different type before use, so the caller must pass the type
     * that matches the mode.
     */
    @Override
    public void onResult(boolean success, String message, Object result) {
        boolean switchOn;
        switch (this.mode) {
            case 21:
                List list = (List) result;
                // Mode 21 updates the adapter only for a successful, non-empty list. Page 1
                // replaces the list and later pages append to it. A failure or an empty list
                // leaves the adapter unchanged.
                if (success && list != null && list.size() > 0) {
                    RevealFragment revealFragment = (RevealFragment) this.target;
                    if (RevealFragment.getPage(revealFragment) == 1) {
                        RevealFragment.getTypeAdapter(revealFragment).setList(list);
                        return;
                    } else {
                        RevealFragment.getTypeAdapter(revealFragment).addData(list);
                        return;
                    }
                }
                return;
            case 22:
                StkWeather stkWeather = (StkWeather) result;
                // Converts the weather bean into the Weather type by serializing it to JSON and
                // parsing it back, so only fields with matching JSON names carry over. A null
                // result stays null, and the success flag and message are forwarded unchanged.
                Weather weather = stkWeather != null ? GsonUtils.fromJson(GsonUtils.toJson(stkWeather), Weather.class) : null;
                IReqRetCallback weatherCallback = (DataResultListener) this.target;
                if (weatherCallback != null) {
                    weatherCallback.onResult(success, message, weather);
                    return;
                }
                return;
            // The app-switch value is true when `value` is nonzero. A received bean is handed to
            // g_2.K as JSON under the cache key. A null bean falls back to the JSON returned by
            // g_2.z for that key. With nothing cached the switch defaults to true, and a value of
            // 0 gives false.
            default:
                AppSwitchBean appSwitchBean = (AppSwitchBean) result;
                String cacheKey = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                if (appSwitchBean != null) {
                    g_2.K(cacheKey, GsonUtils.toJson(appSwitchBean));
                    switchOn = appSwitchBean.value != 0;
                } else {
                    String cachedJson = g_2.z(cacheKey);
                    if (!TextUtils.isEmpty(cachedJson)) {
                        switchOn = GsonUtils.fromJson(cachedJson, AppSwitchBean.class).value != 0;
                    } else {
                        switchOn = true;
                    }
                }
                IReqRetCallback switchCallback = (IReqRetCallback) this.target;
                // A null target silently drops the result. The original success flag is passed on
                // even when the switch value came from the cache or the default.
                if (switchCallback != null) {
                    switchCallback.onResult(success, message, Boolean.valueOf(switchOn));
                    return;
                }
                return;
        }
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
