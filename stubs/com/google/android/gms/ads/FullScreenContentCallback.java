// Stand-in for the Google Mobile Ads SDK, which no served registry has: the callbacks of a full-screen ad
// being shown. Nothing loads here, so nothing ever calls them.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
