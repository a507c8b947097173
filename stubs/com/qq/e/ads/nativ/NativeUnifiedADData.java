// Stand-in for the Tencent GDT ad SDK (ad SDK, not available): one loaded native ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
