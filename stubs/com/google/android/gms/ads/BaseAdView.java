// Stand-in for the Google Mobile Ads SDK, which no served registry has: the common part of the banner
// views: a plain FrameLayout keeping its size and unit id. loadAd answers "no fill" (posted);
// destroy() drops an answer still pending.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.NoFill;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // The app sets no listener on its banners, so the answer only reaches the log.
        NoFill.post(this, adUnitId, error -> {
        });
    }

    public void destroy() {
        NoFill.cancel(this);
    }
}
