/*
 * Shows hardware and system details for the device and runs banner and interstitial ads around the
 * screen. onCreate fills each text view once from Build constants, the display, a shell call,
 * reflection and the connectivity and Bluetooth services. Each onResume decides the ads again:
 * stored flags, the network state and string prefs choose between hiding the ad container, an Ad
 * Manager unit or an AdMob unit. A back press may show the interstitial preloaded on resume before
 * finishing. Every exit path ends in BackScreen, which flips the static Show_Inter_Back flag, so
 * loading and showing the interstitial alternate between visits.
 */
package com.telvinix.clapfindphone.location.info;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralClass;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;
import com.telvinix.clapfindphone.location.info.utils.MyPref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Device_information extends BaseActivity {
    /**
     * One label per device property, each written by its own helper during onCreate; a label a
     * helper cannot fill keeps its layout text.
     */
    TextView tv_model, tv_device_name, tv_manufacture, tv_screen, tv_version, tv_kernal, tv_baseband, tv_build, tv_wifi_status, tv_network_status, tv_bluetooth;
    CardView cv_back;
    /**
     * Only one interstitial field of the pair is used, chosen by the "decide" pref. Each is set by
     * its load callback and reset to null on load failure or once shown.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;
    AdRequest admob_interstitial_adRequest, banner_adRequest;
    AdManagerAdRequest admanager_interstitial_adRequest, admanager_banner_request;
    MyPref myPref;
    /**
     * Looked up again with findViewById wherever it is used, so it does not depend on which ad
     * path ran first.
     */
    RelativeLayout rel_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_information);
        myPref = new MyPref(this);
        // Set true on entry; it is cleared only right after an interstitial is shown.
        EUGeneralHelper.is_show_open_ad = true;
        tv_model = findViewById(R.id.tv_model);
        tv_device_name = findViewById(R.id.tv_device_name);
        tv_manufacture = findViewById(R.id.tv_manufacture);
        tv_screen = findViewById(R.id.tv_screen);
        tv_version = findViewById(R.id.tv_version);
        tv_kernal = findViewById(R.id.tv_kernal);
        tv_baseband = findViewById(R.id.tv_baseband);
        tv_build = findViewById(R.id.tv_build);
        tv_wifi_status = findViewById(R.id.tv_wifi_status);
        tv_network_status = findViewById(R.id.tv_network_status);
        tv_bluetooth = findViewById(R.id.tv_bluetooth);
        cv_back = findViewById(R.id.cv_back);

        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each helper writes its own label. onCreate then writes the device name, baseband and
        // build labels itself after the helpers have run.
        get_moder_name();

        /*  The BOARD field holds a string used to identify such as the manufacturer of the board, chipset, ...  */
        String board = Build.BOARD;
        Log.i("TAG", "BOARD: " + board);
        getmanufacturerName();

        get_screen_sixe();

        get_android_version();

        getKernelVersion();

        // The radio version can be null when the platform does not know it.
        String baseband = Build.getRadioVersion();
        Log.i("TAG", "BOARD: " + baseband);
        get_build();

        // The build label shows the raw fingerprint; the string assembled in get_build is only
        // written to the log.
        String build = Build.FINGERPRINT;
        Log.i("TAG", "BOARD: " + build);
        get_wifi_status();
        get_internet_status();
        get_bluetooth_status();

        // The device name and model labels both show Build.MODEL.
        tv_device_name.setText(Build.MODEL);
        tv_baseband.setText(baseband);
        tv_build.setText(build);
    }

    public void get_moder_name() {
        /*  The Model number is the human-recognizable name of the hardware being manufactured  */
        String model = Build.MODEL;
        tv_model.setText(model);
    }

    public void getmanufacturerName() {
        String manufacturer = Build.MANUFACTURER;
        tv_manufacture.setText(manufacturer);
    }

    /**
     * Height comes first, so a 1080 by 2340 pixel portrait screen shows "2340 * 1080".
     */
    public void get_screen_sixe() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        /*  Provides you with information as to the physical dimensions of the device.  */
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        tv_screen.setText(height + " * " + width);
        Log.d("TAG", "get_screen_sixe: " + height + " * " + width);
    }

    public void get_android_version() {
        int deviceAndroidSdk = Build.VERSION.SDK_INT;
        StringBuilder builder = new StringBuilder();
        builder.append("android ").append(Build.VERSION.RELEASE);

        // Reflects over the public constant fields of VERSION_CODES. getInt ignores the instance
        // argument for static fields, so the new Object() only satisfies the signature. Every name
        // whose value equals SDK_INT is appended, so more than one codename can appear. For
        // example, SDK 33 with release 13 gives "android 13  TIRAMISU  ".
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            // If reading the field fails, -1 is kept, and no real SDK level equals -1, so that
            // field is skipped.
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == deviceAndroidSdk) {
                builder.append("  ").append(fieldName).append("  ");
            }
        }
        tv_version.setText(builder);
    }

    /**
     * Runs "uname -a" and waits for it to exit before reading. A non-zero exit reads the error
     * stream instead, so the label can show the process's error text. Only the first line is
     * shown. On an exception, the returned "ERROR:" text never reaches the label, and onCreate
     * ignores the return value.
     */
    public String getKernelVersion() {
        String kernalVersion = "";
        try {
            Process process = Runtime.getRuntime().exec("uname -a");
            InputStream inputStream = null;
            if (process.waitFor() == 0) {
                inputStream = process.getInputStream();
            } else {
                inputStream = process.getErrorStream();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            kernalVersion = reader.readLine();
            Log.i("Kernel Version", kernalVersion);
            reader.close();
            tv_kernal.setText(kernalVersion);
        } catch (Exception e) {
            kernalVersion = "ERROR: " + e.getMessage();
        }
        return kernalVersion;
    }

    /**
     * Builds a string such as "android : 13 : TIRAMISU : sdk=33" with the same reflection scan as
     * get_android_version; it only logs it and sets no label.
     */
    public void get_build() {
        int deviceAndroidSdk = Build.VERSION.SDK_INT;
        StringBuilder builder = new StringBuilder();
        builder.append("android").append(" : ").append(Build.VERSION.RELEASE);

        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (fieldValue == deviceAndroidSdk) {
                builder.append(" : ").append(fieldName).append(" : ").append("sdk=").append(fieldValue);
            }
        }
        String osVersion = builder.toString();
        Log.d("LOG_TAG", "OS: " + osVersion);
    }

    /**
     * Uses the Wi-Fi network info from ConnectivityManager. The label gets the DetailedState enum
     * name, for example CONNECTED or DISCONNECTED.
     */
    public void get_wifi_status() {
        ConnectivityManager conManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without Wi-Fi has no network info, and the label keeps its layout text.
        if (networkInfo != null) {
            DetailedState wifi_detailedState = networkInfo.getDetailedState();
            String wifi = wifi_detailedState.toString();
            tv_wifi_status.setText(wifi);
        }
    }

    /**
     * The label shows whether mobile data is switched on, not whether traffic actually flows. Any
     * failure in the reflective call is swallowed, leaving the layout text.
     */
    public void get_internet_status() {
        boolean status;
        ConnectivityManager conManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            /*  getMobileDataEnabled is not public, so it is called through reflection  */
            Class<? extends ConnectivityManager> conManagerClass = conManager.getClass();
            // getDeclaredMethod searches only the exact runtime class, not its superclasses, so a
            // class that does not declare the method throws and lands in the empty catch.
            Class<?> classOfConnectivityManager = Class.forName(conManagerClass.getName());
            Method isMobileDataEnable = classOfConnectivityManager.getDeclaredMethod("getMobileDataEnabled");
            isMobileDataEnable.setAccessible(true);

            boolean mobileState = (boolean) isMobileDataEnable.invoke(conManager);

            if (mobileState) {
                status = true;
            } else {
                status = false;
            }

            if (status) {
                tv_network_status.setText("CONNECTED");
            } else {
                tv_network_status.setText("DISCONNECTED");
            }
        } catch (Exception e) {

        }
    }

    /**
     * getDefaultAdapter returns null on devices without Bluetooth, and then the label is left as
     * laid out.
     */
    public void get_bluetooth_status() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                tv_bluetooth.setText("Disable");
            } else {
                tv_bluetooth.setText("Enable");
            }
        }
    }

    /**
     * Ads are decided on every resume, not once, so a change in the stored flags or the network
     * shows up when the user returns. Any exception here is discarded.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Checked in order: the removed-ads flag hides ads first, then being offline hides them; only
     * an online device without that flag goes on to AdsProcess.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else if (EUGeneralClass.isOnline(Device_information.this)) {
            AdsProcess();
        } else {
            HideViews();
        }
    }

    /**
     * When the store-only flag is set and the pref equals "5", neither branch runs, so the
     * container keeps whatever visibility it already has.
     */
    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    /**
     * The interstitial is preloaded only when Show_Inter_Back is set. A pref value of "4" skips
     * the banner but still allows the interstitial.
     */
    private void LoadAd() {
        try {
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "decide" equal to "0", or unset, uses Ad Manager with the ADX_banner unit; any other value
     * uses AdMob with the ADMOB_banner unit. removeAllViews runs before addView, so repeated
     * resumes replace the banner instead of stacking new ones.
     */
    private void LoadAdMobBannerAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdManagerAdView mAdView = new AdManagerAdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            mAdView.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, adParams);
        } else {
            banner_adRequest = new AdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADMOB_banner",""));
            mAdView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, adParams);
        }
    }

    /**
     * Converts the window width from pixels to dp for an adaptive anchored banner. For example,
     * 1080 px at density 2.75 gives 392 dp. From Android R on, the current window bounds are used,
     * so split-screen widths are respected; the density still comes from resources.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            widthPixels = windowMetrics.getBounds().width();
        }
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Collapses the container with GONE, so it takes no layout space.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Loading is asynchronous and the field is set only in the callback. A back press before
     * loading completes finds null and simply finishes.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
                                admanager_interstitial = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                admanager_interstitial = null;
                            }
                        });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this,myPref.getPref("ADMOB_interstitial",""), admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd ad) {
                                admob_interstitial = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                admob_interstitial = null;
                            }
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ad only when it is loaded and the app process is at least STARTED, meaning in the
     * foreground; every other case finishes the screen without an ad.
     */
    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            if (admob_interstitial != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        }
    }

    /**
     * The show callback nulls the field, so a shown ad is not reused. BackScreen runs before show,
     * so finish is already requested as the ad opens. is_show_open_ad ends false because it is
     * assigned after BackScreen set it true.
     */
    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admanager_interstitial.show(Device_information.this);
            EUGeneralHelper.is_show_open_ad = false;
        } else {
            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            BackScreen();
            admob_interstitial.show(Device_information.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    /**
     * The interstitial path needs all three conditions: Show_Inter_Back set, the store-only flag
     * set and ads not removed. Any other combination finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (EUGeneralHelper.Show_Inter_Back) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    ShowAdMobInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    /**
     * Flips the shared flag on each exit. For example, a visit entered with it true preloads and
     * may show an interstitial, then leaves it false, so the next visit loads none and sets it
     * true again.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        if (!EUGeneralHelper.Show_Inter_Back) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }
}
