/*
 * Shows the device's current coordinates and address on one screen, and runs banner and
 * interstitial ads around it. On create it asks the fused location provider for a high-accuracy
 * fix, keeps only the newest location from the first result, and sends it with a result receiver
 * to FetchAddressIntentServices. The receiver's answer fills the text views and swaps the spinner
 * for the content. Each resume decides from saved flags, connectivity and stored preference values
 * whether to load ads. Back navigation may show a loaded interstitial before finishing, and the
 * static EUGeneralHelper.Show_Inter_Back flag is shared with other screens and flipped on every
 * finish.
 */
package com.telvinix.clapfindphone.location.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.LocationUtil.FetchAddressIntentServices;
import com.telvinix.clapfindphone.location.info.model.Location_info_model;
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
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class Location_information extends BaseActivity {

    /**
     * Sent to MapsActivity under the "activity" extra when the map card is tapped.
     */
    String activity = "Location_information";
    CardView cv_back, cv_mobile_tool;
    TextView tv_latitude, tv_longitude,
            tv_city, tv_state, tv_country, tv_code;
    /**
     * Assigned when an address arrives, but the views and the map intent read
     * Location_info_model's static fields, not this instance.
     */
    Location_info_model location_info_model;
    RelativeLayout rl_main;
    ProgressBar progressBar;
    MyPref myPref;
    ResultReceiver resultReceiver;
    /**
     * Kept in a field so onDestroy can unregister the same callback object that was passed to
     * requestLocationUpdates.
     */
    LocationCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_information);

        myPref = new MyPref(this);

        // Shared flag that BackScreen also sets to true and DisplayInterstitialAd clears after
        // showing an ad.
        EUGeneralHelper.is_show_open_ad = true;
        progressBar = findViewById(R.id.progressBar);
        rl_main = findViewById(R.id.rl_main);
        tv_latitude = findViewById(R.id.tv_latitude);
        tv_longitude = findViewById(R.id.tv_longitude);
        tv_city = findViewById(R.id.tv_city);
        tv_state = findViewById(R.id.tv_state);
        tv_country = findViewById(R.id.tv_country);
        tv_code = findViewById(R.id.tv_code);

        cv_mobile_tool = findViewById(R.id.cv_mobile_tool);
        cv_back = findViewById(R.id.cv_back);

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // onReceiveResult runs where the views can be touched.
        resultReceiver = new AddressResultReceiver(new Handler());
        getCurrentLocation();


        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cv_mobile_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set true before leaving for the map; the same flag decides whether onResume
                // loads an interstitial and whether a back press tries to show one.
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(Location_information.this, MapsActivity.class);
                // Coordinates travel as strings taken from the static model fields, which this
                // screen fills only after the address result arrives.
                intent.putExtra("latitude", String.valueOf(Location_info_model.latitude));
                intent.putExtra("longitude", String.valueOf(Location_info_model.longitude));
                intent.putExtra("activity", activity);
                startActivity(intent);
            }
        });

    }

    private void getCurrentLocation() {
        // The main layout stays hidden until the address service answers.
        progress(true);
        // A 10 s interval and 3 s fastest interval are requested, but the callback removes itself
        // on the first result, so in practice one fix is used.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Either permission is enough; with neither granted no request is made and the spinner set
        // above stays visible.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The callback is assigned to the field inside the call and delivered on the main
            // looper.
            LocationServices.getFusedLocationProviderClient(Location_information.this).requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Unregisters on the first delivery so later fixes do not start more address
                    // lookups.
                    LocationServices.getFusedLocationProviderClient(getApplicationContext()).removeLocationUpdates(this);
                    if (locationResult != null && locationResult.getLocations().size() > 0) {
                        // The last entry is the newest; with three locations in the batch, index 2
                        // is read.
                        int latestindex = locationResult.getLocations().size() - 1;
                        double latitude = locationResult.getLocations().get(latestindex).getLatitude();
                        double longitude = locationResult.getLocations().get(latestindex).getLongitude();
                        // Only latitude and longitude are copied into a fresh Location, so
                        // accuracy, time and the real provider name are not passed on.
                        Location location = new Location("providerNA");
                        location.setLongitude(longitude);
                        location.setLatitude(latitude);
                        fetchaddressfromlocation(location);
                    }
                }
            }, Looper.getMainLooper());
        }
    }

    private void fetchaddressfromlocation(Location location) {
        Intent intent = new Intent(this, FetchAddressIntentServices.class);
        // The receiver travels as an extra so the service can report back through onReceiveResult;
        // these key strings must match the ones the service reads.
        intent.putExtra("com.example.currentaddress.RECEVIER", resultReceiver);
        intent.putExtra("com.example.currentaddress.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }

    /**
     * Receives the address lookup outcome and updates the screen; resultData is read without a
     * null check in both branches.
     */
    private class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);



            // SUCCESS_RESULT means an address was found. Latitude and longitude arrive as strings,
            // and parseDouble throws if either is missing or not numeric.
            if (resultCode == FetchAddressIntentServices.SUCCESS_RESULT) {
                double latitude = Double.parseDouble(resultData.getString("com.example.currentaddress.Latitude"));
                double longitude = Double.parseDouble(resultData.getString("com.example.currentaddress.Longitude"));
                String address = resultData.getString("com.example.currentaddress.ADDRESS");
                String district = resultData.getString("com.example.currentaddress.DISTRICT");
                String state = resultData.getString("com.example.currentaddress.STATE");
                String country = resultData.getString("com.example.currentaddress.COUNTRY");
                String postal_code = resultData.getString("com.example.currentaddress.POST_CODE");

                // The literal "as" fills the constructor's fourth slot; which static field each
                // argument ends up in is decided by Location_info_model.
                location_info_model = new Location_info_model(latitude, longitude, address, "as", district, state, country, postal_code);

                progress(false);
                // Concatenating with "" turns the double into text, and a null string field would
                // show as the word "null".
                tv_latitude.setText(""+Location_info_model.latitude);
                tv_longitude.setText(""+Location_info_model.longitude);
                tv_city.setText(""+Location_info_model.city);
                tv_state.setText(""+Location_info_model.state);
                tv_country.setText(""+Location_info_model.country);
                tv_code.setText(""+Location_info_model.postalCode);

            } else {
                // On failure the message comes from RESULT_DATA_KEY. A missing key gives a null
                // toast text. The content is shown with its fields left empty.
                Toast.makeText(Location_information.this, resultData.getString("com.example.currentaddress.RESULT_DATA_KEY"), Toast.LENGTH_SHORT).show();
                progress(false);
            }

        }
    }

    /**
     * true hides the content and shows the spinner; false does the reverse.
     */
    public void progress(boolean b) {
        if (b) {
            rl_main.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            rl_main.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fix that has not arrived yet must not reach this closed screen.
        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Any exception from super.onResume or the ad setup is caught and discarded, so ad failures
     * cannot crash the screen.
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
     * Ads are considered only when REMOVE_ADS is false and the device is online; otherwise the ad
     * container is hidden.
     */
    private void AdMobConsent() {

        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(Location_information.this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }

    }

    /**
     * Loading needs GOOGLE_PLAY_STORE_USER_ONLY true; a stored value of "5" skips loading without
     * hiding the container, and a false flag hides it.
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
     * An interstitial is preloaded only while Show_Inter_Back is true; the banner is skipped when
     * the stored value equals "4".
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

    AdManagerAdRequest admanager_banner_request;

    /**
     * A "decide" value of "0", also the default, builds an Ad Manager banner from ADX_banner; any
     * other value builds an AdMob banner from ADMOB_banner.
     */
    private void LoadAdMobBannerAd() {

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing old children first keeps repeated resumes from stacking several banners in
            // the container.
            rel_ad_layout.removeAllViews();

            AdManagerAdView mAdView = new AdManagerAdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            mAdView.loadAd(admanager_banner_request);

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, relativeParams);

        } else {
            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();

            AdView mAdView = new AdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            mAdView.loadAd(banner_adRequest);

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdView, relativeParams);

        }

    }

    AdRequest banner_adRequest;
    RelativeLayout rel_ad_layout;

    /**
     * Computes an adaptive banner width in dp from the window width in pixels, e.g. 1080 px at
     * density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int deviceWidth = displaymetrics.widthPixels;

        int adWidth;
        // From Android R the current window bounds are used, which follow split-screen size; older
        // versions fall back to the full display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidth = bounds.width();
        } else {
            adWidth = deviceWidth;
        }

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidth / displaymetrics.density));
    }

    /**
     * Collapses the banner container with GONE so it takes no layout space.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }


    /**
     * Each loaded interstitial stays in its field until a load failure or a successful show sets
     * it back to null.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;
    AdRequest admob_interstitial_adRequest;

    /**
     * Loads run asynchronously, so the fields may still be null when the user presses back; the
     * same "decide" value picks Ad Manager or AdMob as for the banner.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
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
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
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
     * Goes to DisplayInterstitialAd only when the ad for the chosen network is loaded and the app
     * process is at least STARTED; otherwise it finishes directly.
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

    private void DisplayInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {

            if (admanager_interstitial != null) {
                // Clearing the field once the ad is shown means the same ad object is not shown a
                // second time.
                admanager_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            // finish is requested first and the ad is then shown from this activity, so closing
            // the ad does not return to this screen.
            BackScreen();
            admanager_interstitial.show(this);
            // Cleared right after showing the ad, undoing the true that BackScreen has just set.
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

            // Same order as the Ad Manager branch: finish first, then show, then clear
            // is_show_open_ad.
            BackScreen();
            admob_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        }

    }

    /**
     * An interstitial is attempted only when Show_Inter_Back is true, GOOGLE_PLAY_STORE_USER_ONLY
     * is true and REMOVE_ADS is false; every other case finishes at once.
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
     * Every exit from this screen passes here: is_show_open_ad is set true, Show_Inter_Back is
     * toggled, e.g. true becomes false so the next screen's back press skips the interstitial, and
     * the activity finishes.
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
