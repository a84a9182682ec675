/*
 * Shows a home screen with three tool cards and a back card, after getting one location fix and
 * turning it into an address through an intent service. getCurrentLocation asks for fused location
 * updates, and its callback unsubscribes on the first batch. It hands the newest fix to
 * fetchaddressfromlocation, which starts FetchAddressIntentServices with a ResultReceiver;
 * AddressResultReceiver then builds the model and swaps the spinner for the content. On each
 * resume, stored flags decide whether to load a native ad or a rectangle banner, and maybe an
 * interstitial, with the "decide" preference choosing Ad Manager or AdMob units. Back navigation
 * may show that interstitial, and BackScreen toggles the shared static
 * EUGeneralHelper.Show_Inter_Back flag before finishing.
 */
package com.telvinix.clapfindphone.location.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class MainActivity extends BaseActivity {
    /**
     * Source of the stored strings this screen reads: ad unit IDs, the "decide" switch and the
     * per-screen ad style.
     */
    MyPref myPref;
    /**
     * Ad style, read on each resume under the key "MainActivity": "n" (any case) loads a native
     * ad, "r" loads a rectangle banner, and any other value, including the default empty string,
     * loads neither.
     */
    String value;

    ProgressBar progressBar;
    ScrollView sv_main;
    /**
     * Passed to the address service inside the intent. It is created in onCreate before
     * getCurrentLocation, so it exists by the time a fix can arrive.
     */
    ResultReceiver resultReceiver;
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the first fix comes in.
     */
    LocationCallback locationCallback;
    /**
     * Set only when the service reports success. The address card reads the class-level latitude
     * and longitude of Location_info_model, not this instance.
     */
    Location_info_model location_info_model;

    /**
     * Both containers are looked up again by ID wherever they are used; the ad paths show one and
     * hide the other.
     */
    RelativeLayout rel_native_ad, rel_ad_layout_rectangle_banner;
    /**
     * Last native ad bound to the layout; onPause and onDestroy release it.
     */
    NativeAd ad_mob_native_ad;
    AdView adView_rectangle_banner;
    AdManagerAdView adx_adView_rectangle_banner;
    AdRequest admob_native_ad_request, rectangle_banner_adRequest;
    AdManagerAdRequest admanager_native_ad_request, adx_rectangle_banner_adRequest, admanager_interstitial_adRequest;
    AdRequest admob_interstitial_adRequest;
    CardView cv_back, cv_mobile_tool, cv_isd_std_pin_code, cv_address_finder;

    /**
     * Interstitial slots filled by the asynchronous load callbacks. They are null until a load
     * succeeds, after a failed load, and once the ad has shown; the "decide" preference selects
     * which slot is used.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;

    /**
     * Sent as the "activity" extra to every screen this one starts.
     */
    String activity = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        myPref = new MyPref(MainActivity.this);

        // Shared flag that BackScreen also sets to true and DisplayInterstitialAd sets to false.
        EUGeneralHelper.is_show_open_ad = true;

        progressBar = findViewById(R.id.progressBar);
        sv_main = findViewById(R.id.sv_main);

        // A Handler built with no looper argument binds to the current thread, here the main
        // thread, so onReceiveResult runs on the UI thread and may change views.
        resultReceiver = new AddressResultReceiver(new Handler());
        // Must follow the progressBar and sv_main lookups, because it calls progress(true) at
        // once, and must follow the receiver's creation.
        getCurrentLocation();

        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the back card through onBackPressed so it gets the same interstitial logic
                // as the system back action.
                onBackPressed();
            }
        });

        cv_mobile_tool = findViewById(R.id.cv_mobile_tool);
        cv_mobile_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared flag before leaving. When this screen resumes, LoadAd then
                // preloads an interstitial, and onBackPressed may show it.
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(MainActivity.this, Mobile_tools.class);
                intent.putExtra("activity", activity);
                startActivity(intent);
            }
        });

        cv_isd_std_pin_code = findViewById(R.id.cv_isd_std_pin_code);
        cv_isd_std_pin_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(MainActivity.this, Codes_information.class);
                intent.putExtra("activity", activity);
                startActivity(intent);
            }
        });

        cv_address_finder = findViewById(R.id.cv_address_finder);
        cv_address_finder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(MainActivity.this, MapsActivity.class);
                intent.putExtra("activity", activity);
                // Coordinates travel as strings and are read from Location_info_model's
                // class-level fields, not from location_info_model.
                intent.putExtra("latitude", String.valueOf(Location_info_model.latitude));
                intent.putExtra("longitude", String.valueOf(Location_info_model.longitude));
                startActivity(intent);
            }
        });
    }

    /**
     * Asks for high-accuracy fixes every 10 s, no faster than every 3 s. The callback unsubscribes
     * on its first batch, so in effect one fix is used. Either fine or coarse permission is
     * enough; with neither, nothing is requested and the screen stays in its progress state.
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        progress(true);

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The callback is stored in the field as it is registered, and results are delivered
            // on the main looper.
            LocationServices.getFusedLocationProviderClient(MainActivity.this).requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    super.onLocationResult(locationResult);

                    // Unsubscribes before handling the batch, so later batches cannot start
                    // further service calls.
                    LocationServices.getFusedLocationProviderClient(getApplicationContext())
                            .removeLocationUpdates(this);

                    // An empty batch starts no address lookup, so the progress state stays in
                    // place.
                    if (locationResult != null && locationResult.getLocations().size() > 0) {
                        // A batch lists its locations oldest first, so the last index is the
                        // newest; with three locations the index is 2.
                        int latest_location_index = locationResult.getLocations().size() - 1;

                        double latitude = locationResult.getLocations().get(latest_location_index).getLatitude();
                        double longitude = locationResult.getLocations().get(latest_location_index).getLongitude();

                        // Only latitude and longitude are copied into a fresh Location; the
                        // provider string is just a label.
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
        // The service reads its receiver and location from these two extra keys and replies
        // through resultReceiver, so the keys must match what the service expects.
        Intent intent = new Intent(MainActivity.this, FetchAddressIntentServices.class);
        intent.putExtra("com.example.currentaddress.RECEVIER", resultReceiver);
        intent.putExtra("com.example.currentaddress.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }

    /**
     * Turns the service's reply bundle into the screen's model and ends the progress state; it
     * runs on the Handler passed in at construction.
     */
    private class AddressResultReceiver extends ResultReceiver {

        /**
         * Create a new ResultReceive to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         *
         * @param handler The handler to use for your onReceiveResult calls, may be null.
         */
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            // Only SUCCESS_RESULT builds the model. On any other code the message is toasted. Either
            // way the spinner gives way to the content, so the tool cards stay reachable.
            if (resultCode == FetchAddressIntentServices.SUCCESS_RESULT) {
                // On success the bundle must carry both coordinates as numeric strings;
                // Double.parseDouble throws on a null or malformed value.
                double latitude = Double.parseDouble(resultData.getString("com.example.currentaddress.Latitude"));
                double longitude = Double.parseDouble(resultData.getString("com.example.currentaddress.Longitude"));
                String full_address = resultData.getString("com.example.currentaddress.ADDRESS");
                String address_line_two = "as";
                String district = resultData.getString("com.example.currentaddress.DISTRICT");
                String state = resultData.getString("com.example.currentaddress.STATE");
                String country = resultData.getString("com.example.currentaddress.COUNTRY");
                String postal_code = resultData.getString("com.example.currentaddress.POST_CODE");

                // The model is only stored here; no view on this screen is filled from it in this
                // method.
                location_info_model = new Location_info_model(latitude, longitude, full_address, address_line_two, district, state, country, postal_code);

                progress(false);
            } else {
                // On failure, the text toasted to the user is whatever the service put under
                // RESULT_DATA_KEY.
                Toast.makeText(MainActivity.this, resultData.getString("com.example.currentaddress.RESULT_DATA_KEY"), Toast.LENGTH_SHORT).show();
                progress(false);
            }
        }
    }

    /**
     * Keeps the content and the spinner mutually exclusive: true shows only the spinner, false
     * shows only the scroll view.
     */
    public void progress(boolean progress) {
        if (progress) {
            sv_main.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            sv_main.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Any exception from the preference read or the ad setup is caught here, so resuming goes
        // on without ads.
        try {
            super.onResume();
            // Read again on every resume, so a changed ad style takes effect the next time the
            // screen returns.
            value = myPref.getPref("MainActivity", "");
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * With REMOVE_ADS set, or with no network, both ad containers are hidden; only when ads are
     * allowed and the device is online does ad loading go on.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(MainActivity.this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    /**
     * Loads ads only when GOOGLE_PLAY_STORE_USER_ONLY is true and the stored check value is not
     * "5". When that value equals "5", nothing is loaded or hidden, and the containers keep their
     * layout visibility.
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
     * The interstitial preload depends only on Show_Inter_Back; the inline ad choice depends only
     * on value, so either, both or neither may load.
     */
    private void LoadAd() {
        try {
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
            if (value.equalsIgnoreCase("n")) {
                LoadAdMobNativeAd();
            } else if (value.equalsIgnoreCase("r")) {
                Load_Rectangle_Banner_Ad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the native and banner containers so no empty ad space is left on screen.
     */
    private void HideViews() {
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);
        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    /**
     * When "decide" is "0" (also the default), this builds an Ad Manager banner from the ADX unit;
     * otherwise it builds an AdMob banner from the ADMOB unit. Both branches show the banner
     * container, hide the native one, and load a medium rectangle (300×250 dp) view at full
     * container width.
     */
    private void Load_Rectangle_Banner_Ad() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                adx_rectangle_banner_adRequest = new AdManagerAdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                // Clears the banner from an earlier resume, so repeat resumes do not stack banners
                // in the container.
                rel_ad_layout_rectangle_banner.removeAllViews();
                adx_adView_rectangle_banner = new AdManagerAdView(MainActivity.this);
                adx_adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adx_adView_rectangle_banner.setAdUnitId(myPref.getPref("ADX_rectangle_banner", ""));
                adx_adView_rectangle_banner.loadAd(adx_rectangle_banner_adRequest);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adx_adView_rectangle_banner, params);
            } else {
                rectangle_banner_adRequest = new AdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                rel_ad_layout_rectangle_banner.removeAllViews();
                adView_rectangle_banner = new AdView(MainActivity.this);
                adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView_rectangle_banner.setAdUnitId(myPref.getPref("ADMOB_rectangle_banner", ""));
                adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the native ad unit with the "decide" switch, then checks the same switch again to
     * build the matching request type. A "0" value pairs the ADX unit with an Ad Manager request;
     * any other value pairs the ADMOB unit with an AdMob request.
     */
    private void LoadAdMobNativeAd() {
        AdLoader.Builder builder;
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            builder = new AdLoader.Builder(MainActivity.this, myPref.getPref("ADX_native", ""));
        } else {
            builder = new AdLoader.Builder(MainActivity.this, myPref.getPref("ADMOB_native", ""));
        }

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                // The containers switch only once an ad has actually loaded, so a failed load
                // leaves the earlier visibility in place.
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.VISIBLE);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.GONE);

                FrameLayout myLayout = findViewById(R.id.native_ad_layout);
                myLayout.setBackground(getResources().getDrawable(R.drawable.big_native_background));
                // The template is inflated with no parent, filled, and only then added after the
                // frame is cleared, so just one native ad view stays in the frame.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad_medium_new_template, null);
                PopulateAdMobNativeAdView(unifiedNativeAd, adView);
                myLayout.removeAllViews();
                myLayout.addView(adView);
            }
        });

        // Video assets in the native ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load is only logged; neither container is changed.
                        Log.e("Unified Native:", "Failed to load native ad!");
                    }
                }).build();

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_native_ad_request = new AdManagerAdRequest.Builder().build();
            adLoader.loadAd(admanager_native_ad_request);
        } else {
            admob_native_ad_request = new AdRequest.Builder().build();
            adLoader.loadAd(admob_native_ad_request);
        }
    }

    /**
     * Registers each template view as its ad asset, fills the text, and binds the ad; the ad is
     * kept in a field so it can be destroyed later.
     */
    private void PopulateAdMobNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        ad_mob_native_ad = nativeAd;
        // Get the ad views.
        View adAppIcon = adView.findViewById(R.id.ad_app_icon);
        adAppIcon.setEnabled(false);

        View adHeadline = adView.findViewById(R.id.ad_headline);
        adHeadline.setEnabled(false);

        View adBody = adView.findViewById(R.id.ad_body);
        adBody.setEnabled(false);

        // This one text view acts as either the advertiser line or the store line, depending on
        // the checks below.
        View adPrice = adView.findViewById(R.id.tertiary);
        adPrice.setEnabled(false);

        View adCallToAction = adView.findViewById(R.id.ad_call_to_action);

        // Set the ad view type.
        adView.setIconView(adAppIcon);
        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBody);
        adView.setCallToActionView(adCallToAction);
        // Registered here as the advertiser view; the store check below may register it as the
        // store view instead.
        adView.setAdvertiserView(adPrice);

        // Set other ad assets.
        MediaView adMedia = adView.findViewById(R.id.ad_media);
        adMedia.setEnabled(false);
        adView.setMediaView(adMedia);

        ((TextView) adHeadline).setText(nativeAd.getHeadline());
        ((TextView) adBody).setText(nativeAd.getBody());
        ((Button) adCallToAction).setText(nativeAd.getCallToAction());
        ((TextView) adPrice).setText(nativeAd.getAdvertiser());

        // With no icon asset, the icon view is hidden rather than left blank.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adAppIcon.setVisibility(View.GONE);
        } else {
            ((ImageView) adAppIcon).setImageDrawable(nativeAd.getIcon().getDrawable());
            adAppIcon.setVisibility(View.VISIBLE);
        }

        // The store is shown only when it is set and the advertiser is empty; otherwise a
        // non-empty advertiser is shown. If both are empty, the line's text is cleared.
        String store = "";
        if (adHasOnlyStore(nativeAd)) {
            adView.setStoreView(adPrice);
            store = nativeAd.getStore();
        } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            adView.setAdvertiserView(adPrice);
            store = nativeAd.getAdvertiser();
        }
        ((TextView) adPrice).setText(store);

        // Hides the body view when the ad supplies no body text, so no blank line is left.
        if (((TextView) adBody).getText().toString().isEmpty()) {
            adBody.setVisibility(View.GONE);
        } else {
            adBody.setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. For example, store "X" with a null
     * advertiser returns true, while store "X" with advertiser "Y" returns false.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    @Override
    protected void onDestroy() {
        // Releases the location request and every ad object created while the screen was shown.
        super.onDestroy();
        // A fix that has not arrived yet must not reach this closed screen.
        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
        }
        if (ad_mob_native_ad != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            ad_mob_native_ad.destroy();
        }
        if (adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
        }
        if (adx_adView_rectangle_banner != null) {
            adx_adView_rectangle_banner.destroy();
        }
    }

    @Override
    protected void onPause() {
        // Releases the same ads as onDestroy on every pause; onResume then builds and loads new
        // ones when the conditions still hold.
        super.onPause();
        if (ad_mob_native_ad != null) {
            Log.e("Pause :", "Native Ad paused...");
            ad_mob_native_ad.destroy();
        }
        if (adView_rectangle_banner != null) {
            adView_rectangle_banner.destroy();
        }
        if (adx_adView_rectangle_banner != null) {
            adx_adView_rectangle_banner.destroy();
        }
    }

    /**
     * Starts an asynchronous load, and the ad is stored only when the callback fires. A back press
     * before that finds the slot null and finishes without an ad.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(MainActivity.this, myPref.getPref("ADX_interstitial", ""),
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
                InterstitialAd.load(MainActivity.this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest, new InterstitialAdLoadCallback() {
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
     * Shows the interstitial only when the selected slot holds a loaded ad and the app process is
     * at least STARTED, that is, visible. In every other case it goes straight to BackScreen.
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
                // The show callback clears the slot as soon as the ad appears, so the same ad
                // object is never shown twice.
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
            // BackScreen runs before show, so finishing is already requested when the ad opens.
            // is_show_open_ad, set to true by BackScreen, ends up false after the next step.
            BackScreen();
            admanager_interstitial.show(MainActivity.this);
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
            admob_interstitial.show(MainActivity.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial path needs Show_Inter_Back set, GOOGLE_PLAY_STORE_USER_ONLY true and
        // REMOVE_ADS false; every other combination goes straight to BackScreen. The superclass
        // back handling is never called, so finishing happens only inside BackScreen.
        if (EUGeneralHelper.Show_Inter_Back){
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
     * Sets is_show_open_ad, flips the shared Show_Inter_Back flag and finishes. After a tool card
     * has set the flag to true, leaving through here turns it to false; a second exit then turns
     * it back to true.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        if (!EUGeneralHelper.Show_Inter_Back){
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }
}
