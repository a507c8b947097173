// Stand-in for the Tencent GDT ad SDK (ad SDK, not available).
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
