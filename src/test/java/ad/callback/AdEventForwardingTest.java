/*
 * Checks that ad SDK callbacks fed to AdCallbackAdapter and MultiModeListener reach the holders'
 * callbacks as SparseArray bundles. Each test wires a loader's loadCallback to loads and fires a
 * receive or load event. It then takes the built ad object out of a load bundle, under key 50005,
 * or under 50015 for the native list. Next it wires that object's eventCallback to events and
 * fires the remaining SDK events. Assertions compare only the code each bundle carries, in arrival
 * order, plus the identity of the objects passed along.
 */
package ad.callback;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.db.MultiModeListener;

// The ad SDK hands its events to AdCallbackAdapter / MultiModeListener; they reach the holders' callbacks.
@RunWith(RobolectricTestRunner.class)
public class AdEventForwardingTest {
    /**
     * JUnit builds a new instance for every test, so these lists never carry bundles from one test
     * into another.
     */
    private final List<SparseArray<Object>> loads = new ArrayList<>();
    private final List<SparseArray<Object>> events = new ArrayList<>();

    /**
     * Reduces each bundle to its entry under key -99999987, so expectations check order and codes
     * but not payloads.
     */
    private static List<Object> codes(List<SparseArray<Object>> bundles) {
        List<Object> codes = new ArrayList<>();
        for (SparseArray<Object> bundle : bundles) codes.add(bundle.get(-99999987));
        return codes;
    }

    @Test
    public void bannerReceiveExposureClickCloseReachTheBanner() {
        gdtadapter.BannerAdHolder banner = new gdtadapter.BannerAdHolder();
        banner.bannerView = new UnifiedBannerView();
        banner.loadCallback = loads::add;
        AdCallbackAdapter listener = new AdCallbackAdapter(banner, 4);

        listener.onADReceive();
        // The wrapper built on receive must share the holder's bannerView; events can only be
        // wired to it once it exists.
        gdtadapter.BannerAdWrapper ad = (gdtadapter.BannerAdWrapper) loads.get(0).get(50005);
        assertSame(banner.bannerView, ad.bannerView);
        ad.eventCallback = events::add;
        listener.onADExposure();
        listener.onADClicked();
        listener.onADLeftApplication();
        listener.onADClosed();

        // Receive yields one load bundle; the four later events yield one event bundle each, in
        // firing order.
        assertEquals(asList(60008), codes(loads));
        assertEquals(asList(60009, 60004, 60012, 60006), codes(events));
    }

    @Test
    public void interstitialReceiveExposureClickCloseReachTheHolder() {
        gdtadapter.InterstitialLoader loader = new gdtadapter.InterstitialLoader();
        loader.interstitialAd = new UnifiedInterstitialAD();
        loader.loadCallback = loads::add;
        AdCallbackAdapter adapter = new AdCallbackAdapter(loader, 9);
        adapter.onADReceive();
        gdtadapter.InterstitialAdHolder holder = (gdtadapter.InterstitialAdHolder) loads.get(0).get(50005);
        assertSame(loader.interstitialAd, holder.interstitialAd);
        holder.eventCallback = events::add;
        // Opened fires first and adds its own code, 60011, ahead of the exposure one.
        adapter.onADOpened();
        adapter.onADExposure();
        adapter.onADClicked();
        adapter.onADClosed();

        gdt.InterstitialAdLoader adLoader = new gdt.InterstitialAdLoader();
        adLoader.interstitialAD = new UnifiedInterstitialAD();
        adLoader.loadCallback = loads::add;
        MultiModeListener listener = new MultiModeListener(adLoader, 10);
        listener.onADReceive();
        // Receive and video-cached each report a load carrying the same holder object, hence the
        // assertSame across bundles one and two.
        listener.onVideoCached();
        gdt.FullVideoAdHolder adHolder = (gdt.FullVideoAdHolder) loads.get(1).get(50005);
        assertSame(adHolder, loads.get(2).get(50005));
        assertSame(adLoader.interstitialAD, adHolder.interstitialAD);
        adHolder.eventCallback = events::add;
        listener.onADExposure();
        listener.onADClicked();
        listener.onADClosed();

        // Three loads: the interstitial receive, then the full-video receive and cached.
        assertEquals(asList(60008, 60008, 60003), codes(loads));
        assertEquals(asList(60011, 60009, 60004, 60006, 60009, 60004, 60006), codes(events));
    }

    @Test
    public void nativeLoadExposureClickAndVideoReachTheAd() {
        // Empty anonymous subclass; only its identity is checked.
        NativeUnifiedADData data = new NativeUnifiedADData() { };
        gdtadapter.NativeAdLoader loader = new gdtadapter.NativeAdLoader();
        loader.loadCallback = loads::add;
        new AdCallbackAdapter(loader, 6).onADLoaded(singletonList(data));
        // onADLoaded reports a list under 50015, and its first element wraps the SDK data passed
        // in.
        gdtadapter.NativeAdWrapper ad = (gdtadapter.NativeAdWrapper) ((List<?>) loads.get(0).get(50015)).get(0);
        assertSame(data, ad.adData);
        ad.eventCallback = events::add;
        // A second adapter, built with 7 around the wrapper itself, forwards exposure and click to
        // that wrapper.
        AdCallbackAdapter adEvents = new AdCallbackAdapter(ad, 7);
        adEvents.onADExposed();
        adEvents.onADClicked();
        // Video start and completion go through the wrapper's own videoListener, not through the
        // adapter.
        ad.videoListener.onVideoStart();
        ad.videoListener.onVideoCompleted();

        gdt.BannerAdHolder unifiedLoader = new gdt.BannerAdHolder();
        unifiedLoader.loadCallback = loads::add;
        // In the gdt package the same native flow runs through MultiModeListener, and the load
        // bundle carries a gdt.RewardVideoHolder under 50005.
        new MultiModeListener(unifiedLoader, 6).onADLoaded(singletonList(data));
        gdt.RewardVideoHolder holder = (gdt.RewardVideoHolder) loads.get(1).get(50005);
        assertSame(data, holder.adData);
        holder.eventCallback = events::add;
        MultiModeListener holderEvents = new MultiModeListener(holder, 7);
        holderEvents.onADExposed();
        holderEvents.onADClicked();
        holder.adapter.onVideoStart();
        holder.adapter.onVideoCompleted();

        // Both native paths must produce identical code sequences, so the two halves of each list
        // mirror each other.
        assertEquals(asList(60000, 60000), codes(loads));
        assertEquals(asList(60009, 60004, 60018, 60005, 60009, 60004, 60018, 60005), codes(events));
    }

    @Test
    public void rewardLoadShowClickRewardCloseReachTheAd() {
        gdt.RewardAdLoader loader = new gdt.RewardAdLoader();
        loader.rewardVideoAD = new RewardVideoAD();
        loader.loadCallback = loads::add;
        MultiModeListener listener = new MultiModeListener(loader, 13);
        // onADLoad builds the RewardAd; show, click, complete, reward and close then map to five
        // events.
        listener.onADLoad();
        gdt.RewardAd ad = (gdt.RewardAd) loads.get(0).get(50005);
        assertSame(loader.rewardVideoAD, ad.rewardVideoAD);
        ad.eventCallback = events::add;
        Map<String, Object> reward = Collections.singletonMap("transId", "t1");
        listener.onADShow();
        listener.onADClick();
        listener.onVideoComplete();
        listener.onReward(reward);
        listener.onADClose();

        assertEquals(asList(60000), codes(loads));
        assertEquals(asList(60002, 60004, 60005, 60007, 60006), codes(events));
        // The reward map is passed on by reference under 50010 in the fourth event, the one from
        // onReward.
        assertSame(reward, events.get(3).get(50010));
    }
}
