// Stand-in for the Google Mobile Ads SDK, which no served registry has: what MobileAds.initialize reports:
// the state of each mediation adapter by class name (here only the SDK itself).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Boolean> getAdapterStatusMap();
}
