/*
 * Home screen for the app's location features. It shows cards that open other screens, starts a
 * text-to-speech engine, copies bundled SQLite databases into app storage on first run, and
 * manages banner and interstitial ads. A card click stores a destination key in action_name and
 * calls BackScreen, which opens the matching activity. The back button sets the key to BACK and
 * may show an interstitial before BackScreen finishes the screen. The save-location card also
 * requests one location fix and sends it to FetchAddressIntentServices, whose reply fills
 * location_info_model through AddressResultReceiver. Each onResume decides again from FastSave
 * flags and MyPref values whether ads are loaded or the ad area is hidden.
 */
package com.telvinix.clapfindphone.location.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.ButterKnife;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.All_india_pin_code_db_handler;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.CommonSQLiteUtilities;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.DBHandler;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.STD_code_db_handler;
import com.telvinix.clapfindphone.location.info.LocationUtil.FetchAddressIntentServices;
import com.telvinix.clapfindphone.location.info.LocationUtil.LocationHelper;
import com.telvinix.clapfindphone.location.info.Receiver.MyWorker;
import com.telvinix.clapfindphone.location.info.Receiver.StartAlarmService;
import com.telvinix.clapfindphone.location.info.model.Location_info_model;
import com.telvinix.clapfindphone.location.info.permission.SpecialPermissionRequester;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralClass;
import com.telvinix.clapfindphone.location.info.utils.EUGeneralHelper;
import com.telvinix.clapfindphone.location.info.utils.LocationUtils;
import com.telvinix.clapfindphone.location.info.utils.MyPref;
import com.telvinix.clapfindphone.location.info.utils.Pref;
import com.telvinix.clapfindphone.location.info.utils.ServiceUtils;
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
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Click listeners, the location callback and the address receiver are all delivered on the main
 * looper, so the instance fields below are read and written from one thread.
 */
public class Stating_activity extends AppCompatActivity {

    CardView cv_find_my_lost_phone, cv_back, cv_save_phone_location, cv_find_near_by_location, cv_location_info, cv_address_finder;

    /**
     * Static, so it is reachable without an instance. Each onCreate overwrites it and each
     * onDestroy shuts down whatever it holds at that moment.
     */
    public static TextToSpeech textToSpeech;
    final String TAG = "TAG";
    /**
     * Points to the most recently created instance of this screen and is set in onCreate.
     */
    public static Activity activity;
    LocationHelper locationHelper;
    Pref pref;
    Intent service;
    /**
     * Destination key read by BackScreen. It starts as BACK, so a BackScreen call before any card
     * is tapped finishes the screen.
     */
    String action_name = "BACK";
    /**
     * BackScreen compares action_name only against these fields, with equalsIgnoreCase. What
     * matters is that the six values differ from each other, not their text.
     */
    String BACK = "BACK";
    String FIND_LOST_PHONE = "WIFI_APP";
    String SAVE_PHONE_LOCATION = "BLUETOOTH_APP";
    String FIND_NEAR_BY_LOCATION = "BRIGHTNESS_APP";
    String LOCATION_INFORMATION = "FLASHLIGHT_APP";
    String ADDERESS_FINDER = "LOCATION_APP";

    private SpecialPermissionRequester specialPermissionRequester;

    All_india_pin_code_db_handler all_india_pin_code_db_handler;
    STD_code_db_handler std_code_db_handler;
    DBHandler dbHandler;
    double latitude, longitude;
    /**
     * Shared by the three cards that ask for fine location. A tap that raises the permission
     * dialog stops there, and the card does its work only on a later tap once permission is
     * granted.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Stays null until AddressResultReceiver gets a successful address result.
     */
    Location_info_model location_info_model;
    ResultReceiver resultReceiver;
    /**
     * Each holds a preloaded interstitial for one ad network. The load callbacks set it, a failed
     * load or a shown ad clears it, and null makes ShowAdMobInterstitialAd fall back to plain
     * navigation.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;
    AdRequest admob_interstitial_adRequest, banner_adRequest;
    AdManagerAdRequest admanager_interstitial_adRequest, admanager_banner_request;
    RelativeLayout rel_ad_layout;
    /**
     * Holds the ad unit ids and the "decide" value. "0" selects the Ad Manager classes and any
     * other value selects AdMob.
     */
    MyPref myPref;

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stating);

        myPref = new MyPref(this);
        // Set true on entering this screen, set false once an interstitial is shown, and set true
        // again by BackScreen when leaving with BACK.
        EUGeneralHelper.is_show_open_ad = true;

        activity = Stating_activity.this;

        pref = new Pref(this);

        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
        ButterKnife.bind(this);

        // Handler() binds to the looper of the calling thread, here the main thread.
        // onReceiveResult therefore runs there and can show toasts.
        resultReceiver = new AddressResultReceiver(new Handler());

        cv_find_my_lost_phone = findViewById(R.id.cv_find_my_lost_phone);
        cv_find_my_lost_phone.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onClick(View v) {
                // This card navigates at once, with no permission, location-setting or ad check.
                action_name = FIND_LOST_PHONE;
                BackScreen();
            }
        });

        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the back card through onBackPressed so it shares the system back button's
                // interstitial logic.
                onBackPressed();
            }
        });

        // Runs only when StartAlarmService is already running. It enqueues the periodic worker,
        // registers mReceiver, and stores the service intent that onDestroy checks. startService
        // then checks again and starts the service only if it has stopped in the meantime.
        if (ServiceUtils.isServiceRunning(Stating_activity.this, StartAlarmService.class)) {

            startServiceViaWorker();
            IntentFilter intentFilter = new IntentFilter();
            registerReceiver(mReceiver, intentFilter);

            service = new Intent(Stating_activity.this, StartAlarmService.class);
            registerReceiver(mReceiver, intentFilter);
            startService();
        }

        cv_save_phone_location = findViewById(R.id.cv_save_phone_location);
        cv_save_phone_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fix is requested before the location-on check. It therefore starts even when
                // the user is then sent to turn location on instead of moving to the next screen.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Stating_activity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                } else {
                    getCurrentLocation();
                    if (LocationUtils.isLocationEnabled(Stating_activity.this)) {
                        action_name = SAVE_PHONE_LOCATION;
                        BackScreen();
                    } else {
                        LocationUtils.locationEnable(Stating_activity.this);
                    }
                }
            }
        });

        cv_find_near_by_location = findViewById(R.id.cv_find_near_by_location);
        cv_find_near_by_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other location cards, this one checks only that location is on and
                // never asks for the fine location permission.
                if (LocationUtils.isLocationEnabled(Stating_activity.this)) {
                    action_name = FIND_NEAR_BY_LOCATION;
                    BackScreen();
                } else {
                    LocationUtils.locationEnable(Stating_activity.this);
                }
            }
        });

        cv_location_info = findViewById(R.id.cv_location_info);
        cv_location_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Stating_activity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                } else {

                    if (LocationUtils.isLocationEnabled(Stating_activity.this)) {
                        action_name = LOCATION_INFORMATION;
                        BackScreen();
                    } else {
                        LocationUtils.locationEnable(Stating_activity.this);
                    }
                }
            }
        });

        cv_address_finder = findViewById(R.id.cv_address_finder);
        cv_address_finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same permission-then-setting order as the location info card, ending on the
                // address finder screen when both pass.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Stating_activity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                } else {
                    if (LocationUtils.isLocationEnabled(Stating_activity.this)) {
                        action_name = ADDERESS_FINDER;
                        BackScreen();
                    } else {
                        LocationUtils.locationEnable(Stating_activity.this);
                    }
                }
            }
        });

        // Kept in a static field and shut down when this screen is destroyed. onInit may run after
        // onCreate returns, and the language is set only when initialisation did not fail.
        textToSpeech= new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR){
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });

        // Pincode DataBase
        // The asset is copied into the databases directory before the helper's constructor first
        // opens it, so opening that file name finds the copied content. An IOException is only
        // printed, and startup continues either way.
        try {
            open_db_pin_code();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Opening the writable database here makes the helper open the file copied just above. The
        // utility then logs what it finds in it.
        all_india_pin_code_db_handler = new All_india_pin_code_db_handler(this);
        SQLiteDatabase sqLiteDatabase=all_india_pin_code_db_handler.getWritableDatabase();
        CommonSQLiteUtilities.logDatabaseInfo(sqLiteDatabase);

        // STD DataBase
        try {
            // Same copy-once step for the STD code asset. Its helper is only constructed here, not
            // opened.
            open_db_std();
        } catch (IOException e) {
            e.printStackTrace();
        }
        std_code_db_handler = new STD_code_db_handler(this);

        dbHandler = new DBHandler(this);
    }

    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {

        // High accuracy, with updates every 10 s and no faster than every 3 s. The callback
        // removes itself after its first result, so in practice only one delivery is used.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Returns without requesting anything only when neither fine nor coarse location is
        // granted. The caller has already checked for fine.
        if (ActivityCompat.checkSelfPermission(Stating_activity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(Stating_activity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(Stating_activity.this).
                requestLocationUpdates(locationRequest, new LocationCallback() {
                    @Override
                    public void onLocationResult(@NonNull LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        // Removing the callback before reading the result makes this a single-shot
                        // request.
                        LocationServices.getFusedLocationProviderClient(getApplicationContext())
                                .removeLocationUpdates(this);
                        // A result can hold several fixes ordered oldest to newest, so the last
                        // index is the newest. With three fixes, size 3 gives index 2.
                        if (locationResult != null && locationResult.getLocations().size() > 0) {

                            int latestLocationIndex = locationResult.getLocations().size() - 1;
                            double latitude =
                                    locationResult.getLocations().get(latestLocationIndex).getLatitude();
                            double longitude =
                                    locationResult.getLocations().get(latestLocationIndex).getLongitude();

                            // Only latitude and longitude are copied into the new Location. Time,
                            // accuracy and the original provider are not passed to the address
                            // service.
                            Location location = new Location("providerNA");
                            location.setLongitude(longitude);
                            location.setLatitude(latitude);
                            fetchaddressfromlocation(location);

                        }
                    }
                }, Looper.getMainLooper());
    }

    private void fetchaddressfromlocation(Location location) {

        // The service gets the receiver and the location as extras under these keys. Its answer
        // arrives later in AddressResultReceiver.onReceiveResult, not as a return value.
        Intent intent = new Intent(this, FetchAddressIntentServices.class);
        intent.putExtra("com.example.currentaddress.RECEVIER", resultReceiver);
        intent.putExtra("com.example.currentaddress.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }

    private class AddressResultReceiver extends ResultReceiver{
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }
        @Override
        protected void onReceiveResult(int resultCode, @Nullable Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            // SUCCESS_RESULT carries the coordinates as strings. Any other code shows the
            // "RESULT_DATA_KEY" text as a toast.
            if (resultCode == FetchAddressIntentServices.SUCCESS_RESULT) {
                double Latitude,Longitude;

                // Double.parseDouble throws if either coordinate string is absent or not numeric,
                // so a success reply must carry both.
                Latitude = Double.parseDouble(resultData.getString("com.example.currentaddress.Latitude"));
                Longitude = Double.parseDouble(resultData.getString("com.example.currentaddress.Longitude"));
                String address = resultData.getString("com.example.currentaddress.ADDRESS");
                String DISTRICT = resultData.getString("com.example.currentaddress.DISTRICT");
                String STATE = resultData.getString("com.example.currentaddress.STATE");
                String COUNTRY = resultData.getString("com.example.currentaddress.COUNTRY");
                String POST_CODE = resultData.getString("com.example.currentaddress.POST_CODE");

                // The model takes the parsed coordinates and strings in this order, with the
                // literal "as" in the fourth slot. The result is kept only in the field.
                location_info_model = new Location_info_model(Latitude,Longitude,address,"as",DISTRICT,STATE,COUNTRY,POST_CODE);

            }else {
                Toast.makeText(Stating_activity.this, resultData.getString("com.example.currentaddress.RESULT_DATA_KEY"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses a fixed unique name with KEEP, so calling this again, once per onCreate while the
     * service runs, leaves the existing schedule in place instead of replacing it. 15 minutes is
     * the shortest interval WorkManager allows for periodic work.
     */
    public void startServiceViaWorker() {
        Log.d(TAG, "startServiceViaWorker called");
        String UNIQUE_WORK_NAME = "StartMyServiceViaWorker";
        WorkManager workManager = WorkManager.getInstance(this);

        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(MyWorker.class, 15, TimeUnit.MINUTES).build();

        workManager.enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public void startService() {
        Log.d(TAG, "startService called");
        if (!ServiceUtils.isServiceRunning(Stating_activity.this, StartAlarmService.class)) {
            // Before Android O a plain startService is used. From O on, startForegroundService is
            // required for this start, and the service must then promote itself to the foreground
            // within a short time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                startService(new Intent(this, StartAlarmService.class));
            } else {
                startForegroundService(new Intent(this, StartAlarmService.class));
            }
        }
    }

    /**
     * Logs every broadcast's action. A toast appears only when the "action" string extra equals
     * "start", so the sender is expected to always supply that extra.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Action" + intent.getAction());
            String message = intent.getStringExtra("action");
            if (message.equals("start")) {
                Toast.makeText(context, "Clap Detect", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Copies the asset only when no file exists under that name, so an existing copy is never
     * refreshed. mkdir creates just the missing databases directory, one level deep.
     */
    public void open_db_std() throws IOException {
        File buildDbFile = getDatabasePath("STD_code");
        if (!buildDbFile.exists()) {
            if (!buildDbFile.getParentFile().exists()) {
                buildDbFile.getParentFile().mkdir();
            }
            InputStream is = this.getAssets().open("STD_code");
            OutputStream os = new FileOutputStream(buildDbFile);
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8192-byte chunks until read returns -1 at end of stream. For example, a
            // 20000-byte asset is written as 8192, 8192 and 3616 bytes.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            is.close();
            os.close();
        }
    }

    /**
     * Same copy-once logic as open_db_std, for the pin code asset and database name.
     */
    public void open_db_pin_code() throws IOException {
        File buildDbFile = getDatabasePath("all_india_pin_code");
        if (!buildDbFile.exists()) {
            if (!buildDbFile.getParentFile().exists()) {
                buildDbFile.getParentFile().mkdir();
            }
            InputStream is = this.getAssets().open("all_india_pin_code");
            OutputStream os = new FileOutputStream(buildDbFile);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            is.close();
            os.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered only when the service was running at creation, with service set.
        if (service != null) {
            unregisterReceiver(mReceiver);
        }
        // Releases the speech engine. The static field still refers to the shut-down instance
        // afterwards.
        textToSpeech.shutdown();
    }

    @Override
    protected void onResume() {
        // super.onResume sits inside the try, so an exception from ad setup is swallowed and the
        // screen keeps running.
        try {
            super.onResume();
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * REMOVE_ADS is checked first and then connectivity. Either one hides the ad area before any
     * ad work starts.
     */
    private void AdMobConsent() {
        boolean remove_premium_switched;
        remove_premium_switched = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
        if (!remove_premium_switched) {
            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                HideViews(); //Internet Problem
            }
        } else {
            HideViews(); // Remove Ad in App Purchase
        }
    }

    /**
     * Only users flagged GOOGLE_PLAY_STORE_USER_ONLY get ads. When the stored value is "5",
     * nothing is loaded and the ad area is left as it was rather than hidden.
     */
    private void AdsProcess() {
        boolean google_play_store_user;
        google_play_store_user = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
        if (google_play_store_user) {
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews(); // Otherwise Remove Ad
        }
    }

    private void LoadAd() {
        try {
            // The interstitial is preloaded only while Show_Inter_Back is true. BackScreen sets it
            // when opening a feature screen, so the ad is ready when the user returns here and
            // presses back.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
            // A stored value of "4" skips only the banner. The interstitial above is unaffected.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                LoadAdMobBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "decide" value of "0" builds an Ad Manager banner with ADX_banner, and any other value
     * builds an AdMob banner with ADMOB_banner. Only the view class and the unit id differ.
     */
    private void LoadAdMobBannerAd() {
        String decision = myPref.getPref("decide", "0");
        if (decision.equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing the container first stops banners from piling up, since this runs on every
            // onResume.
            rel_ad_layout.removeAllViews();
            final AdManagerAdView adView = new AdManagerAdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            adView.loadAd(admanager_banner_request);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, adParams);
        } else {
            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();
            final AdView adView = new AdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, adParams);
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current window width in dp. From Android R
     * the window bounds are used, which follow multi-window sizing; older versions use the display
     * width.
     */
    private AdSize getAdSize() {
        int adWidthPixels;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidthPixels = bounds.width();
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }
        float density = displayMetrics.density;
        // Converts pixels to dp by dividing by density and truncating. For example, 1080 px at
        // density 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * GONE, unlike INVISIBLE, also removes the space the ad container took in the layout.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    private void LoadAdMobInterstitialAd() {
        try {
            String decision = myPref.getPref("decide", "0");
            if (decision.equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""),
                        admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAd) {
                                admanager_interstitial = adManagerInterstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                admanager_interstitial = null;
                            }
                        });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""),
                        admob_interstitial_adRequest, new InterstitialAdLoadCallback() {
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
     * Shows an ad only when one is loaded for the selected network and the whole process is at
     * least STARTED, meaning in the foreground. Every other case navigates at once, so back never
     * waits on an ad.
     */
    private void ShowAdMobInterstitialAd() {
        String decision = myPref.getPref("decide", "0");
        if (decision.equalsIgnoreCase("0")) {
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
     * BackScreen runs before show(), so for BACK the activity starts finishing while the ad is
     * launched over it. The full-screen callbacks only log and clear the reference; they do not
     * navigate.
     */
    private void DisplayInterstitialAd() {
        String decision = myPref.getPref("decide", "0");
        if (decision.equalsIgnoreCase("0")) {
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
            BackScreen();
            admanager_interstitial.show(this);
            // Marks that an interstitial was just shown. BackScreen sets the flag back to true
            // when the user later leaves with BACK.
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
            BackScreen();
            admob_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    @Override
    public void onBackPressed() {

        // Back always resolves to BACK, so whatever route is taken below ends in finish().
        action_name = BACK;

        // An interstitial is tried only when Show_Inter_Back is set, the user is Play-store-only
        // and REMOVE_ADS is off. Each other branch finishes directly.
        if (EUGeneralHelper.Show_Inter_Back) {
            boolean google_play_store_user = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);
            if (google_play_store_user) {
                boolean google_play_store_user_remove_ads = FastSave.getInstance().getBoolean("REMOVE_ADS", false);
                if (!google_play_store_user_remove_ads) {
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

    private void BackScreen() {

        // BACK clears Show_Inter_Back and finishes. The other keys set Show_Inter_Back and start
        // their screen without finishing, so this screen stays in the back stack and preloads an
        // interstitial in onResume when the user returns. A key that matches none of the fields
        // does nothing.
        if (action_name.equalsIgnoreCase(BACK)) {
            EUGeneralHelper.is_show_open_ad = true;
            EUGeneralHelper.Show_Inter_Back = false;
            finish();
        } else if (action_name.equalsIgnoreCase(FIND_LOST_PHONE)) {
            EUGeneralHelper.Show_Inter_Back = true;
            startActivity(new Intent(Stating_activity.this, Clap_to_find.class));
        } else if (action_name.equalsIgnoreCase(SAVE_PHONE_LOCATION)) {
            EUGeneralHelper.Show_Inter_Back = true;
            startActivity(new Intent(Stating_activity.this, Save_location_activity.class));
        } else if (action_name.equalsIgnoreCase(FIND_NEAR_BY_LOCATION)) {
            EUGeneralHelper.Show_Inter_Back = true;
            startActivity(new Intent(Stating_activity.this, Find_near_by_location.class));
        } else if (action_name.equalsIgnoreCase(LOCATION_INFORMATION)) {
            EUGeneralHelper.Show_Inter_Back = true;
            startActivity(new Intent(Stating_activity.this, Location_information.class));
        } else if (action_name.equalsIgnoreCase(ADDERESS_FINDER)){
            EUGeneralHelper.Show_Inter_Back = true;
            startActivity(new Intent(Stating_activity.this, MainActivity.class));
        }
    }
}
