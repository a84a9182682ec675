/*
 * Runs at process start and prepares shared state for the whole app. It logs an app-open analytics
 * event, starts Mobile Ads initialization and sets up FastSave storage. It then splits the native
 * string into the shared publisher id and file URL, saves whether the installer is one of six
 * listed store packages, and creates the AppOpenManager. FastSave.init must come before the
 * saveBoolean calls, and the static block loads native-lib before StringADMobCode can run.
 * getInstance returns the instance stored in onCreate, so it is null before onCreate runs.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseInitializeApp extends MultiDexApplication {
    public static final String CHANNEL_ID = "servicechannel";
    private static FireBaseInitializeApp fire_base_app;
    FirebaseAnalytics mFirebaseAnalytics;
    AppOpenManager appOpenManager;

    public static synchronized FireBaseInitializeApp getInstance() {
        return fire_base_app;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        fire_base_app = this;

        // Get Firebase Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "OpenApp");
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "App Open");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
            }
        });

        FastSave.init(getApplicationContext());

        String publisher_id_file_url = StringADMobCode();
        // parts[0] becomes the publisher id and parts[1] the file URL. A native string without
        // "::" yields a one-element array, and reading parts[1] then throws.
        String[] parts = publisher_id_file_url.split("::");
        EUGeneralHelper.ad_mob_pub_id = parts[0];
        EUGeneralHelper.file_url = parts[1];

        try {
            boolean is_play_store_user = isInstalledViaGooglePlay(getApplicationContext());
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", is_play_store_user);
        } catch (Exception e) {
            e.printStackTrace();
            // If the installer lookup throws, the install is treated as a store install, which
            // keeps ad loading enabled in screens that check this flag.
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        }

        appOpenManager = new AppOpenManager(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Adds the secondary dex files to the class loader early, before classes stored in them
        // are needed.
        MultiDex.install(this);
    }

    // Loads the 'native-lib' library, which implements StringADMobCode().
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in native-lib; onCreate splits its result on "::".
     */
    public native String StringADMobCode();

    private static final String google_play_store_package = "com.android.vending";
    private static final String samsung_store_package = "com.sec.android.app.samsungapps";
    private static final String amazon_store_package = "com.amazon.venezia";
    private static final String xiomi_store_package = "com.xiaomi.market";
    private static final String oppo_store_package = "com.oppo.market";
    private static final String vivo_store_package = "com.vivo.appstore";

    /**
     * Returns true for any of the six store installer packages listed above, not for one store
     * alone.
     */
    public static boolean isInstalledViaGooglePlay(Context context) {
        return isInstalledVia(context);
    }

    public static boolean isInstalledVia(Context context) {
        String installerPackageName = getInstallerPackageName(context);

        // A null installer counts as not coming from a store. An empty string from
        // getInstallerPackageName matches no entry and also gives false.
        if (null == installerPackageName)
            return false;
        return installerPackageName.equalsIgnoreCase(google_play_store_package) || installerPackageName.equalsIgnoreCase(samsung_store_package) || installerPackageName.equalsIgnoreCase(amazon_store_package) || installerPackageName.equalsIgnoreCase(xiomi_store_package) || installerPackageName.equalsIgnoreCase(oppo_store_package) || installerPackageName.equalsIgnoreCase(vivo_store_package);
    }

    private static String getInstallerPackageName(Context context) {
        try {
            String appPackageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // On API 30 and above, InstallSourceInfo supplies the installing package. Below that
            // level, or when it is null, the older getInstallerPackageName call is used.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(appPackageName);
                if (installSourceInfo != null) {
                    return installSourceInfo.getInstallingPackageName();
                }
            }

            return packageManager.getInstallerPackageName(appPackageName);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty string rather than null, and isInstalledVia then
            // finds no match for it.
            return "";
        }
    }

}
