// Stand-in for the Tencent GDT ad SDK (ad SDK, not available).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
