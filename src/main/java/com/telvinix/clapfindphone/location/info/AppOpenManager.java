/*
 * Shows an app-open ad each time the whole app comes back to the foreground. The constructor
 * subscribes to two sources. The process lifecycle's onStart starts a fresh ad load on each
 * return. The per-activity callbacks keep currentActivity on the latest started or resumed screen,
 * so a finished load has a window to show in. Nothing is cached: every return loads a new ad, and
 * a failed load is dropped.
 */
package com.telvinix.clapfindphone.location.info;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralClass;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;
import com.telvinix.clapfindphone.location.info.utils.MyPref;

/**
 * Loads and shows an app-open ad each time the app comes back to the foreground, while
 * is_show_open_ad is set and the same gates as the screens' ads allow ads.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final Application application;
    /**
     * Set only by the activity callbacks; null before the first screen starts and after the
     * tracked screen is destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Both checks run on every return, so a flag or preference changed in the background takes
        // effect next time; a missing ADMOB_app_open key gives an empty unit id.
        if (EUGeneralHelper.is_show_open_ad && adsAllowed()) {
            AppOpenAd.load(application, new MyPref(application).getPref("ADMOB_app_open", ""), new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                            // If the tracked screen was destroyed while the ad loaded, the ad is
                            // never shown.
                            if (currentActivity != null) {
                                appOpenAd.show(currentActivity);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        }
                    });
        }
    }

    /**
     * All four must hold: ads not removed, a connected network, the store-install flag set, and
     * Check_R0_N1_RN2_NR3 not "5" in any case; a missing key reads as "", which passes.
     */
    private boolean adsAllowed() {
        return !FastSave.getInstance().getBoolean("REMOVE_ADS", false)
                && EUGeneralClass.isOnline(application)
                && FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)
                && !new MyPref(application).getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked screen clears it, so destroying a screen further back keeps the front
        // one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
