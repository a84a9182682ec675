// Stand-in for the Google Mobile Ads SDK, which no served registry has: the one answer every ad load
// gets here. It is posted to the main looper, so it never arrives inside the load call itself.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import java.util.function.Consumer;

public final class NoFill {
    private static Handler main;

    private NoFill() {
    }

    /** Posts a "no fill" LoadAdError for adUnitId to onFailure; token lets the caller cancel it. */
    public static void post(Object token, String adUnitId, Consumer<LoadAdError> onFailure) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
        mainHandler().postAtTime(() -> {
            Log.i("Ads", "Ad failed to load for unit '" + adUnitId + "': " + error);
            onFailure.accept(error);
        }, token, SystemClock.uptimeMillis());
    }

    /** Drops the answers still pending for token (a destroyed view gets none). */
    public static void cancel(Object token) {
        mainHandler().removeCallbacksAndMessages(token);
    }

    // Made again if the main looper changed (a fresh Robolectric environment).
    private static synchronized Handler mainHandler() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }
}
