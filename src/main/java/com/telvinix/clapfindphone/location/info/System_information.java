/*
 * Shows a live device-status screen: battery data from the sticky ACTION_BATTERY_CHANGED
 * broadcast, an uptime clock refreshed each second through a Handler, and one-time readings of
 * RAM, internal storage and external storage. onCreate binds the views, registers the receiver and
 * starts the clock and readings, and onDestroy stops both the clock and the receiver. Each
 * onResume uses FastSave flags, network state and MyPref values to decide whether to hide the ad
 * area or to load a banner and an interstitial. The "decide" preference picks the AdManager*
 * classes or the plain AdView and InterstitialAd classes. Leaving the screen may show the loaded
 * interstitial, and every exit goes through BackScreen, which flips the static
 * EUGeneralHelper.Show_Inter_Back flag.
 */
package com.telvinix.clapfindphone.location.info;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import eo.view.batterymeter.BatteryMeterView;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class System_information extends BaseActivity {

    TextView tv_gps_title_1, tv_battery_status, tv_battery_health, tv_battery_temp, tv_battery_tech;
    BatteryMeterView batterymeterview;
    /**
     * Last EXTRA_HEALTH value read by the receiver. It is 0 when the extra is missing, which
     * matches none of the health constants, so the health text keeps its previous value.
     */
    int deviceHealth;
    TextView tv_battery_volt;
    TextView tv_system_up;
    TextView tv_total_ram;
    TextView tv_used_ram;
    TextView tv_free_ram;
    TextView tv_total_space_ram;
    TextView tv_free_space;
    TextView tv_total_external;
    TextView tv_external_free_space;
    CardView cv_back;
    /**
     * Created with no Looper argument in onCreate, so it runs on the main thread and posted uptime
     * refreshes can touch views directly.
     */
    private Handler updateHandler;
    /**
     * Looked up again with findViewById wherever it is used, so no method depends on it having
     * been set earlier.
     */
    RelativeLayout rel_ad_layout;
    /**
     * Holds only the last built request; a new one is built on every load.
     */
    AdManagerAdRequest admanager_banner_request, admanager_interstitial_adRequest;
    AdRequest banner_adRequest, admob_interstitial_adRequest;
    /**
     * Set by the load callbacks and cleared on load failure or once shown. Which of the two fields
     * is used depends on the "decide" preference.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;
    MyPref myPref;

    /**
     * Runs on the main thread for each battery change. Because ACTION_BATTERY_CHANGED is sticky,
     * it also runs once at registration, so the screen fills in without waiting for a change.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);

            // Float percentage: level 45 with scale 100 gives 45.0, shown as "Battery Level :
            // 45.0"; the meter gets the truncated value 45.
            float battery_level = (float) (level * 100) / scale;
            tv_gps_title_1.setText("Battery Level : " + battery_level);
            batterymeterview.setChargeLevel((int) battery_level);

            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

            // Which power source is plugged in. It is -1 when the extra is missing, which matches
            // neither plug constant, so the status extra decides.
            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

            // USB and AC plugs are named. Otherwise the battery's own status tells charging (as on
            // a wireless charger), full or discharging.
            if (usbCharge)
                tv_battery_status.setText("Charging");
            else if (acCharge)
                tv_battery_status.setText("AC Charging");
            else if (status == BatteryManager.BATTERY_STATUS_CHARGING)
                tv_battery_status.setText("Charging");
            else if (status == BatteryManager.BATTERY_STATUS_FULL)
                tv_battery_status.setText("Charged");
            else {
                tv_battery_status.setText("Discharging");
            }
            deviceHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);

            // The health constants are distinct, so at most one of these branches runs.
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_COLD) {
                Log.d("TAG", "onReceive: ");
                tv_battery_health.setText("Cold");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_DEAD) {
                Log.d("TAG", "onReceive: ");
                tv_battery_health.setText("Dead");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
                Log.d("TAG", "onReceive: ");
                tv_battery_health.setText("Good");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                Log.d("TAG", "onReceive: ");
                tv_battery_health.setText("OverHeat");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                Log.d("TAG", "onReceive: ");
                tv_battery_health.setText("Over voltage");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
                Log.d("TAG", "onReceive: ");
                tv_battery_health.setText("Unknown");
            }
            if (deviceHealth == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                Log.d("TAG", "onReceive: ");
                tv_battery_health.setText("Unspecified Failure");
            }

            // The extra is in tenths of a degree Celsius: 312 becomes 31.2 and shows as "31.2*C".
            int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            float cel = temp / 10f;
            tv_battery_temp.setText(cel + "*C");


            // Shown as the broadcast sends it, for example "Li-ion".
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            tv_battery_tech.setText(technology);

            // Battery voltage in millivolts, shown as a bare number such as 3850.
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            tv_battery_volt.setText("" + voltage);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_information);

        myPref = new MyPref(this);
        // Set true on entry. It goes false only after an interstitial is shown here, and
        // BackScreen sets it true again.
        EUGeneralHelper.is_show_open_ad = true;

        cv_back = findViewById(R.id.cv_back);
        // The back card takes the same route as the system back key, so both exits follow the
        // interstitial rules in onBackPressed.
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tv_gps_title_1 = findViewById(R.id.tv_gps_title_1);
        tv_battery_status = findViewById(R.id.tv_battery_status);
        tv_battery_health = findViewById(R.id.tv_battery_health);
        tv_battery_temp = findViewById(R.id.tv_battery_temp);
        tv_battery_tech = findViewById(R.id.tv_battery_tech);
        tv_battery_volt = findViewById(R.id.tv_battery_volt);
        tv_system_up = findViewById(R.id.tv_system_up);
        tv_total_ram = findViewById(R.id.tv_total_ram);
        tv_used_ram = findViewById(R.id.tv_used_ram);
        tv_free_ram = findViewById(R.id.tv_free_ram);
        tv_total_space_ram = findViewById(R.id.tv_total_space_ram);
        tv_free_space = findViewById(R.id.tv_free_space);
        tv_total_external = findViewById(R.id.tv_total_external);
        tv_external_free_space = findViewById(R.id.tv_external_free_space);

        batterymeterview = findViewById(R.id.batterymeterview);

        // Registered only after every view is bound, because the sticky intent arrives right away
        // and onReceive writes to those views. onDestroy unregisters it.
        this.registerReceiver(this.mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        // Must exist before updateUptimes runs, because that method posts its next run on this
        // handler.
        updateHandler = new Handler();

        updateUptimes();

        // RAM and storage are read once here and are not refreshed while the screen stays open.
        get_ram_info();
        get_storage();
        get_external_storage();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The uptime refresh and the battery updates end with the screen.
        updateHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Each call posts the next one a second later, so the refresh chain keeps itself going until
     * the screen is destroyed.
     */
    private void updateUptimes() {

        // Time since boot in milliseconds, not counting deep sleep.
        long uptime = SystemClock.uptimeMillis();

        // Hours are not wrapped at 24, and minutes and seconds are the remainders. For 3,725,000
        // ms: 1 hour; 62 minutes minus 60 gives 2; 3725 seconds minus 3720 gives 5. The result is
        // "01 hours : 02 minutes", a new line, then ": 05 seconds".
        String hms = String.format(Locale.getDefault(), "%02d hours : %02d minutes \n : %02d seconds",
                TimeUnit.MILLISECONDS.toHours(uptime),
                TimeUnit.MILLISECONDS.toMinutes(uptime)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(uptime)),
                TimeUnit.MILLISECONDS.toSeconds(uptime)
                        - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(uptime)));

        tv_system_up.setText(hms);

        // Refresh the uptime every second
        updateHandler.postDelayed(new Runnable() {
            public void run() {
                updateUptimes();
            }
        },1000L);
    }

    /**
     * Reads system-wide memory once through ActivityManager.MemoryInfo and shows total, free and
     * used memory in binary gigabytes with two decimals.
     */
    public void get_ram_info() {

        ActivityManager actManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);

        // 2^30 bytes, so a totalMem of 8,589,934,592 bytes shows as "8.00".
        double byte_to_gb = 1024 * 1024 * 1024;

        double totalmem = memInfo.totalMem / byte_to_gb;
        // The double passes through a String into a float before formatting, which only lowers
        // precision. %.2f uses the default locale, so the decimal mark may be a comma.
        tv_total_ram.setText(String.format("%.2f", Float.parseFloat(String.valueOf(totalmem))));

        double avail_mem = memInfo.availMem / byte_to_gb;
        tv_free_ram.setText(String.format("%.2f", Float.parseFloat(String.valueOf(avail_mem))));

        // Used memory is derived, not read: a total of 7.50 minus 3.25 available shows "4.25".
        tv_used_ram.setText(String.format("%.2f", Float.parseFloat(String.valueOf(totalmem - avail_mem))));
    }

    /**
     * Shows the total size of the data partition and the free space of the shared external storage
     * path, both in decimal gigabytes of 10^9 bytes.
     */
    public void get_storage() {

        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Both int getters are widened to long before multiplying, so the product cannot overflow
        // int. For example, 4096-byte blocks times 31,250,000 blocks is 128,000,000,000 bytes,
        // shown as "128.00".
        long bytes = ((long) stat.getBlockSize() * (long) stat.getBlockCount());
        float total_storage = (float) bytes/(float) 1000000000;
        tv_total_space_ram.setText(String.format("%.2f", Float.valueOf(String.valueOf(total_storage))));//total internal storage

        Log.d("ram", "" + bytes);



        // Free space comes from the external storage directory, a different path from the data
        // directory used for the total.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize;
        long availableBlocks;

        // The long getters exist from API 18; older releases fall back to the int ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        } else {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
        }

        // Both operands are long: 4096 bytes times 5,000,000 available blocks is 20,480,000,000
        // bytes, shown as "20.48".
        float f_memory = (float) (blockSize * availableBlocks)/(float) 1000000000;
        tv_free_space.setText(String.format("%.2f", Float.valueOf(String.valueOf(f_memory))));//free storage

        Log.e("", "Available MB : " + f_memory);

        double free_mem_double = (float) bytes - f_memory;
        free_mem_double = free_mem_double / (1024 * 1024 * 1024);
        Log.e("", "Available MB : " + free_mem_double );

        double rotation = (free_mem_double * 100d) / (bytes / (1024d * 1024 * 1024));
        Log.d("tag", rotation +"");
        int f_storage_used_percentage = (int) ((360*rotation) / 100);
        Log.d("tag", f_storage_used_percentage +"");
    }

    /**
     * True only while external storage reports MEDIA_MOUNTED, meaning it is mounted with read and
     * write access.
     */
    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Storage counts as external only when it is both mounted and removable. Where the primary
     * external storage is built in and not removable, both fields show "No External Storage".
     */
    public void get_external_storage() {


        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        boolean sdCardSupportRemovable = Environment.isExternalStorageRemovable();

        if (sdCardExist && sdCardSupportRemovable) {

            File sdCardDirectory = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdCardDirectory.getPath());
            long blockSize = sf.getBlockSizeLong();
            long totalBlocks = sf.getBlockCountLong();
            // Decimal gigabytes, as in get_storage: 32,000,000,000 bytes shows as "32.00".
            float size = (float) (totalBlocks * blockSize)/(float) 1000000000;

            tv_total_external.setText(String.format("%.2f", Float.valueOf(String.valueOf(size))));

        } else {
            tv_total_external.setText("No External Storage");
        }


        // Uses the same two saved booleans as the total, so both fields always agree on whether
        // external storage exists.
        if (sdCardExist && sdCardSupportRemovable) {

            File sdCardDirectory = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdCardDirectory.getPath());
            long blockSize = sf.getBlockSizeLong();
            long availableBlocks = sf.getAvailableBlocksLong();

            float f_free_memory = (float) (availableBlocks * blockSize)/(float) 1000000000;
            tv_external_free_space.setText(String.format("%.2f", Float.valueOf(String.valueOf(f_free_memory))));

        } else {
            tv_external_free_space.setText("No External Storage");
        }


    }


    /**
     * Runs on every return to the screen, so the ad decision and loading repeat each time. Any
     * exception, including one from super.onResume, is caught and dropped.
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
     * Ads are considered only when the REMOVE_ADS flag is false and EUGeneralClass.isOnline
     * reports a connection; otherwise the ad area is hidden.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    /**
     * With GOOGLE_PLAY_STORE_USER_ONLY true, ads load unless "Check_R0_N1_RN2_NR3" equals "5" in
     * any case. In that case nothing is loaded and the ad area is left as it is. With the flag
     * false, the area is hidden.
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
     * The interstitial is fetched only while Show_Inter_Back is true, matching the condition under
     * which onBackPressed can show it. The banner is skipped when "Check_R0_N1_RN2_NR3" equals
     * "4".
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
     * A "decide" value of "0", the default, uses an AdManagerAdView with the "ADX_banner" unit;
     * any other value uses an AdView with "ADMOB_banner". Old views are removed first, so repeated
     * resumes replace the banner instead of stacking banners.
     */
    private void LoadAdMobBannerAd() {

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {

            admanager_banner_request = new AdManagerAdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdManagerAdView admanager_banner = new AdManagerAdView(this);
            // Size and unit id must both be set before loadAd is called.
            admanager_banner.setAdSize(getAdSize());
            admanager_banner.setAdUnitId(myPref.getPref("ADX_banner", ""));
            admanager_banner.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(admanager_banner, params);

        } else {

            banner_adRequest = new AdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            AdView adview_banner = new AdView(this);
            adview_banner.setAdSize(getAdSize());
            adview_banner.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            adview_banner.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adview_banner, params);
        }
    }

    /**
     * Returns an anchored adaptive size for the window width in dp: 1080 px at density 2.75 gives
     * 392 dp after truncation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        int adWidth = 0;
        // From Android 11 on, the current window bounds are used, which can be narrower than the
        // display in multi-window mode. Earlier releases use the full display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidth = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            adWidth = (int) widthPixels;
        }

        float density = outMetrics.density;

        int adWidthDp = (int) (adWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
    }

    /**
     * GONE takes the ad area out of layout, so it uses no space.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Loading is asynchronous. The field stays as it was until a callback sets it to the ad or to
     * null, so a back press before then finds no ad and simply closes the screen.
     */
    private void LoadAdMobInterstitialAd() {

        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {

                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();

                AdManagerInterstitialAd.load(System_information.this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        admanager_interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admanager_interstitial = null;
                    }
                });

            } else {

                admob_interstitial_adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(System_information.this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admob_interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admob_interstitial = null;
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ad only when the field matching "decide" holds a loaded ad and the app process is
     * at least STARTED; otherwise the screen just closes. "decide" must read the same here as at
     * load time, because it picks which field is checked.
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
     * Registers a callback that clears the field once the ad is shown, then closes the screen
     * through BackScreen and calls show with this activity.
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
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            // BackScreen runs before show, so is_show_open_ad ends up false, replacing the true
            // value BackScreen set.
            BackScreen();
            admanager_interstitial.show(System_information.this);
            EUGeneralHelper.is_show_open_ad = false;

        } else {

            if (admob_interstitial != null) {
                admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            BackScreen();
            admob_interstitial.show(System_information.this);
            EUGeneralHelper.is_show_open_ad = false;
        }

    }

    /**
     * An interstitial is offered only when Show_Inter_Back is true, GOOGLE_PLAY_STORE_USER_ONLY is
     * true and REMOVE_ADS is false. Every other case closes the screen directly.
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
     * Every exit path in this class ends here. The static flag flips on each call, so leaving with
     * it true makes it false. In this class's code paths, the next visit then loads no
     * interstitial and exits without one, which flips the flag back to true.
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
