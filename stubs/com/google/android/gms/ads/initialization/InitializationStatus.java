// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Mobile Ads, not served here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
