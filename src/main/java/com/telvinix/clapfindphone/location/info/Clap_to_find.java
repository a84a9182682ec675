/*
 * Settings screen for clap detection. A labeled switch starts or stops StartAlarmService, both
 * directly and through a periodic WorkManager job. Three switch buttons save flash, vibrate and
 * sound choices to Pref, and a seek bar sets the music stream volume and saves it too. The alarm
 * MediaPlayer and a Timer live in static fields, so they outlive any one instance of the screen.
 * On each resume, FastSave flags, connectivity and MyPref strings decide whether a banner is shown
 * and an interstitial preloaded; the "decide" pref picks Ad Manager ("0") or AdMob. Each back path
 * ends in BackScreen, which resets the EUGeneralHelper flags and finishes.
 */
package com.telvinix.clapfindphone.location.info;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.Receiver.MyWorker;
import com.telvinix.clapfindphone.location.info.Receiver.StartAlarmService;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralClass;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;
import com.telvinix.clapfindphone.location.info.utils.MyPref;
import com.telvinix.clapfindphone.location.info.utils.Pref;
import com.telvinix.clapfindphone.location.info.utils.ServiceUtils;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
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
import com.suke.widget.SwitchButton;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class Clap_to_find extends AppCompatActivity {
    /**
     * Each switch starts from its Pref value in onCreate and writes every change straight back, so
     * there is no separate save step.
     */
    SwitchButton switch_button_flash, switch_button_vibrate, switch_button_volume;
    CardView cv_back;
    String TAG = "Clap_to_find";
    private static Timer timer = new Timer();
    /**
     * Points to the most recently created instance, because onCreate overwrites it each time.
     */
    public static Activity activity;


    /**
     * The alarm player shared across instances: created at the end of onCreate and stopped when
     * listening is switched off.
     */
    public static MediaPlayer mp;
    Pref pref;
    private SeekBar volumeSeekbar = null;
    private AudioManager audioManager = null;
    /**
     * Static and reassigned in each onCreate, so it always refers to the latest screen's switch.
     */
    public static LabeledSwitch switch_k;
    Button resetButton;
    MyPref myPref;
    AdManagerInterstitialAd admanager_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;
    InterstitialAd admob_interstitial;
    AdRequest admob_interstitial_adRequest;
    AdRequest banner_adRequest;
    AdManagerAdRequest admanager_banner_request;
    RelativeLayout rel_ad_layout;
    boolean is_on;
    /**
     * Stays null until listening is switched on; onDestroy uses a non-null value as the sign that
     * mReceiver was registered.
     */
    Intent service;

    /**
     * Logs each broadcast it gets and shows a short toast when the intent's "action" extra is
     * "start".
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(final Context context, Intent intent) {


            String action = intent.getAction();
            Log.d(TAG, "Action" + action);

            // This checks the string extra named "action", not the intent action logged just
            // above.
            if (intent.getStringExtra("action").equals("start")) {

                Toast.makeText(context, "Clap Detect", Toast.LENGTH_SHORT).show();

            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clap_to_find);
        pref = new Pref(this);
        myPref=new MyPref(this);
        EUGeneralHelper.is_show_open_ad=true;
        activity = this;
        volumeSeekbar = findViewById(R.id.volumeSeekbar);
        // The hardware volume keys now change the music stream, the same stream the seek bar
        // controls.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The seek bar is set up before the switches are read, so its listener is already live
        // while the rest of onCreate runs.
        initControls();

        switch_k = findViewById(R.id.switch_k);
        // The switch shows whether the service is really running, not a saved flag, so it stays
        // correct after the process restarts.
        boolean isWorking = ServiceUtils.isServiceRunning(this, StartAlarmService.class);
        switch_k.setOn(isWorking);


        switch_button_flash = findViewById(R.id.switch_button_flash);
        switch_button_flash.setChecked(pref.get_flash());

        switch_button_vibrate = findViewById(R.id.switch_button_vibrate);
        switch_button_vibrate.setChecked(pref.get_vibrate());

        switch_button_volume = findViewById(R.id.switch_button_volume);
        switch_button_volume.setChecked(pref.get_Sound());


        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });


        // The toggle listener is attached only after the switch has been given its starting state
        // above.
        switch_k.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // Switching on schedules the periodic worker, registers the receiver, records
                // service and starts the service. Switching off stops the service, stops the alarm
                // player, turns off the flash and cancels the timer.
                if (isOn) {
                    startServiceViaWorker();
                    // The filter has no actions added, so it matches only what the platform
                    // delivers to a receiver with an empty filter.
                    IntentFilter filter = new IntentFilter();
                    registerReceiver(mReceiver, filter);
                    service = new Intent(Clap_to_find.this, StartAlarmService.class);
                    registerReceiver(mReceiver, filter);
                    startService();
                } else {
                    stopService();
                    mp.stop();
                    // The flash is switched off only on Android 6.0 (M) and later; older versions
                    // skip that call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StartAlarmService.switchFlashLight(false);
                    }
                    // A cancelled Timer accepts no new tasks. timer is static, so this holds for every
                    // later instance of this screen in the same process.
                    timer.cancel();

                }
            }
        });

        switch_button_flash.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                pref.set_flash(isChecked);
            }
        });

        switch_button_vibrate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                pref.set_vibrate(isChecked);
            }
        });

        switch_button_volume.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                pref.set_Sound(isChecked);
            }
        });


        // The player is created at the end of onCreate, after the toggle listener that stops it is
        // attached. The one an earlier instance made is released first.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(Clap_to_find.this, R.raw.alarm);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered once listening is switched on here, when service is set.
        if (service != null) {
            unregisterReceiver(mReceiver);
        }
    }


    /**
     * The seek bar range is 0 to the music stream's maximum index, and it starts at the current
     * index. For example, with a maximum of 15, dragging to 10 saves 10 and sets the stream to 10.
     * Any exception is printed and the screen carries on without volume control.
     */
    private void initControls() {
        try {
            volumeSeekbar = findViewById(R.id.volumeSeekbar);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // The raw stream index is saved, not a percentage, so it only makes sense
                    // against this device's maximum.
                    pref.set_volume_int(progress);
                    // Flags 0 means no system volume panel or sound appears while the user drags.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            progress, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * The running check stops a second toggle from starting the service again. Below Android 8.0 a
     * plain start is used; from 8.0 on it must be a foreground start, and the platform then
     * expects the service to call startForeground soon.
     */
    public void startService() {
        Log.d(TAG, "startService called");

        boolean isServiceRunning = ServiceUtils.isServiceRunning(this, StartAlarmService.class);
        if (!isServiceRunning) {
            Intent serviceIntent = new Intent(this, StartAlarmService.class);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                startService(serviceIntent);
            } else {
                ContextCompat.startForegroundService(this, serviceIntent);
            }
        }
    }

    /**
     * The service is stopped only if ServiceUtils reports it running; otherwise nothing happens.
     */
    public void stopService() {
        Log.d(TAG, "stopService called");

        boolean isServiceRunning = ServiceUtils.isServiceRunning(this, StartAlarmService.class);
        if (isServiceRunning) {
            Intent serviceIntent = new Intent(this, StartAlarmService.class);
            stopService(serviceIntent);
        }
    }

    /**
     * Enqueues MyWorker to run every 15 minutes under a fixed unique name. That is the shortest
     * interval WorkManager allows for periodic work.
     */
    public void startServiceViaWorker() {
        Log.d(TAG, "startServiceViaWorker called");

        String UNIQUE_WORK_NAME = "StartMyServiceViaWorker";
        WorkManager workManager = WorkManager.getInstance(this);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(MyWorker.class, 15, TimeUnit.MINUTES)
                .build();

        // KEEP means that if work with this name is already queued, the new request is dropped, so
        // toggling on again does not reset the schedule.
        workManager.enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }


    /**
     * Ads are checked again on every resume, not just once. Any exception here is caught and
     * ignored, so an ad problem cannot crash the screen.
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

    //  AdMob Consent
    private void AdMobConsent() {
        // Ads are hidden when REMOVE_ADS is set or the device is offline; only online users
        // without that flag reach AdsProcess.
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else if (EUGeneralClass.isOnline(Clap_to_find.this)) {
            AdsProcess();
        } else {
            HideViews();
        }
    }

    //  Ads Process
    private void AdsProcess() {
        // Only users flagged GOOGLE_PLAY_STORE_USER_ONLY get ads. A "Check_R0_N1_RN2_NR3" value of
        // "5" skips loading without calling HideViews, so the layout keeps whatever visibility it
        // already had.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    /**
     * The interstitial is preloaded only when Show_Inter_Back is true, because only the back press
     * shows it. The banner is skipped when the check value is "4".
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
     * When "decide" is "0", an Ad Manager view uses the ADX_banner unit; any other value uses an
     * AdMob view with ADMOB_banner. removeAllViews runs first, so banners do not stack up across
     * resumes.
     */
    private void LoadAdMobBannerAd() {


        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
           admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            // Create a new ad view.
            final AdManagerAdView adView = new AdManagerAdView(Clap_to_find.this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            adView.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, params);
        } else {
             banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            // Create a new ad view.
            final AdView adView = new AdView(Clap_to_find.this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, params);
        }
    }

    /**
     * Turns the window width into density-independent pixels for an adaptive banner. For example,
     * 1080 px at density 2.75 gives 392 dp after the cast drops the fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // On Android 11 or higher the current window bounds are used instead of the display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 (R) the current window width is used, which can be smaller than the
            // display in multi-window mode.
            adWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * GONE removes the layout's space as well as hiding it, so content takes up the freed area.
     */
    private void HideViews(){
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Loading is asynchronous. On success the ad is stored in the field matching "decide", and on
     * failure that field is set to null. ShowAdMobInterstitialAd later reads the same field, so a
     * back press before loading finishes just leaves the screen.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                // in this method we are loading our ad from ad manager.
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial",""), admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                                admanager_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                admanager_interstitial = null;
                            }
                        });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                // in this method we are loading our ad from admob.
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial",""), admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                admob_interstitial = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                admob_interstitial = null;
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad is shown only if one has loaded and the app process is at least STARTED, meaning
     * visible. Every other case goes straight to BackScreen, so back never gets stuck.
     */
    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // check whether the app lifecycle is currently started. If it is started then we show our ad.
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
                // check whether the app lifecycle is currently started. If it is started then we show our ad.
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

    //  Display AdMob Interstitial Ad
    private void DisplayInterstitialAd() {
        // "decide" picks which stored ad to use. The callback's only state change is clearing the
        // field once the ad has shown, so the same object is never shown twice.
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
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            // BackScreen runs before show, so it first sets is_show_open_ad to true and the next
            // line sets it to false. The net result is false after an interstitial.
            BackScreen();
            admanager_interstitial.show(Clap_to_find.this);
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
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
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
            // Same order as the Ad Manager branch: finish first, then show, then clear
            // is_show_open_ad.
            BackScreen();
            admob_interstitial.show(Clap_to_find.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    /**
     * The interstitial is tried only when Show_Inter_Back is true, the user is flagged
     * GOOGLE_PLAY_STORE_USER_ONLY and REMOVE_ADS is false. All other combinations just call
     * BackScreen.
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
     * Clearing Show_Inter_Back means any later back press that reads the flag skips the
     * interstitial until the flag is set true again. is_show_open_ad is set back to true.
     */
    private void BackScreen(){
        EUGeneralHelper.is_show_open_ad = true;
        EUGeneralHelper.Show_Inter_Back = false;
        finish();
    }
}
