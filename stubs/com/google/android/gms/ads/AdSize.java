// Stand-in for the Google Mobile Ads SDK, which no served registry has: a banner size in dp. The anchored
// adaptive size keeps the given width; its height is about width / 6.4, kept between 50 dp and
// 90 dp and under 15% of the screen height in the current orientation (never under 50 dp).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        if (width <= 0) {
            return new AdSize(0, 0);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.min(Math.round(width / 6.4f), 90);
        height = Math.min(height, Math.round(screenHeightDp * 0.15f));
        return new AdSize(width, Math.max(height, 50));
    }
}
