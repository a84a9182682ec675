// Stand-in for the Google Mobile Ads SDK, which no served registry has: an Ad Manager interstitial. load
// answers "no fill" (posted) to the callback, so no instance is ever handed out.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.internal.NoFill;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
                            AdManagerInterstitialAdLoadCallback loadCallback) {
        NoFill.post(loadCallback, adUnitId, loadCallback::onAdFailedToLoad);
    }
}
