// Stand-in for the Google Mobile Ads SDK, which no served registry has: the listener of a banner view or
// native AdLoader; only the failure is ever reported here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
