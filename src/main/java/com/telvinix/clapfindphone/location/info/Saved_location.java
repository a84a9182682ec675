/*
 * Shows the user's saved locations from a local database in a list and decides which ads appear
 * around that list and on leaving the screen. onResume reads the "Saved_location" preference into
 * value and runs the ad gate, which may preload an interstitial. It then rebuilds five parallel
 * lists from the database cursor and attaches a new adapter to the RecyclerView. displaydata picks
 * a native or rectangle ad when nothing is saved and an adaptive banner otherwise. Leaving goes
 * through onBackPressed, which may show the preloaded interstitial, and BackScreen, which flips
 * the shared EUGeneralHelper.Show_Inter_Back flag and finishes. Every loader reads the "decide"
 * preference to choose between the AdManager request and view classes and the plain AdRequest
 * ones.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.Adapter.Saved_location_Adapter;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.DBHandler;
import com.telvinix.clapfindphone.location.info.interfaces.Saved_Location_Click;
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

import java.util.ArrayList;

/**
 * Implements Saved_Location_Click so the adapter can call Save_Location when a row is tapped; the
 * activity itself is passed as that listener.
 */
public class Saved_location extends BaseActivity implements Saved_Location_Click {
    TextView tv_no_location;
    RecyclerView rv_saved_location;
    CardView cv_back;
    DBHandler db;
    /**
     * address, date, id, latitude and longitude are parallel lists: displaydata appends one entry
     * to each per cursor row, so index i in every list describes the same saved location.
     */
    ArrayList<String> address;

    ArrayList<String> date;
    ArrayList<String> id;
    ArrayList<String> latitude;
    ArrayList<String> longitude;
    Saved_location_Adapter saved_location_adapter;
    /**
     * Holds the id from the most recent row tap; it is only used to build the intent in
     * Save_Location.
     */
    String I_D;

    MyPref myPref;
    /**
     * Filled from the "Saved_location" preference in onResume and compared in displaydata, where
     * "n" requests a native ad and "r" a rectangle banner for the empty-list case.
     */
    String value;

    /**
     * The three ad containers share one screen area in practice: every loader makes one of them
     * visible and hides the other two, and HideViews hides all three.
     */
    RelativeLayout rel_ad_layout, rel_ad_layout_rectangle_banner, rel_native_ad;

    // used from ADMOB
    AdRequest banner_adRequest, rectangle_banner_adRequest, admob_interstitial_adRequest, admob_native_ad_request;
    AdView adView_rectangle_banner;
    InterstitialAd admob_interstitial;
    NativeAd ad_mob_native_ad;

    // used from ADX
    AdManagerAdRequest adx_rectangle_banner_adRequest, admanager_interstitial_adRequest, admanager_native_ad_request, admanager_banner_request;
    AdManagerInterstitialAd admanager_interstitial;
    AdManagerAdView adx_adView_rectangle_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the views and the back handler are set up here; the database, the lists and the
        // adapter are built in onResume so the list is reloaded each time the screen comes back
        // into view.
        setContentView(R.layout.activity_saved_location);

        myPref = new MyPref(this);
        EUGeneralHelper.is_show_open_ad = true;
        tv_no_location = findViewById(R.id.tv_no_location);
        rv_saved_location = findViewById(R.id.rv_saved_location);
        cv_back = findViewById(R.id.cv_back);

        // The back card goes through onBackPressed so that it follows the same interstitial and
        // flag logic as the system back action.
        cv_back.setOnClickListener(v -> onBackPressed());

    }

    /**
     * Reads every stored row through db.getdata(), toggles the empty-state text, chooses an ad for
     * the current case, and appends each row's columns to the parallel lists; db and the lists
     * must already be created, which onResume does first.
     */
    private void displaydata() {

        Cursor c = db.getdata();

        // No saved rows: the empty-state text is shown, and an ad is requested only when ads are
        // not removed, the device is online, the user is flagged GOOGLE_PLAY_STORE_USER_ONLY and
        // the Check_R0_N1_RN2_NR3 preference is not "5".
        if (c.getCount() == 0) {
            tv_no_location.setVisibility(View.VISIBLE);
            if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (EUGeneralClass.isOnline(this)) {
                    if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                        if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                            // Case-insensitive, so "N" and "n" both pick the native ad; any value
                            // other than n or r leaves every ad container as AdMobConsent set it.
                            if (value.equalsIgnoreCase("n")) {
                                LoadAdMobNativeAd();
                            } else if (value.equalsIgnoreCase("r")) {
                                Load_Rectangle_Banner_Ad();
                            }
                        }
                    }
                }
            }
            // The cursor is closed here because the return below skips the close after the loop.
            c.close();
            return;
        } else {
            tv_no_location.setVisibility(View.GONE);
            if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (EUGeneralClass.isOnline(this)) {
                    if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                        if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                            // With saved rows the same gate applies, plus one more: a
                            // Check_R0_N1_RN2_NR3 value of "4" also suppresses the banner.
                            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {
                                LoadAdMobBannerAd();
                            }
                        }
                    }
                }
            }
        }

        // Column order is fixed by position: 0 id, 1 address, 2 date, 3 latitude, 4 longitude;
        // changing the query's column order in DBHandler would shuffle these lists.
        while (c.moveToNext()) {
            id.add(c.getString(0));
            address.add(c.getString(1));
            date.add(c.getString(2));
            latitude.add(c.getString(3));
            longitude.add(c.getString(4));
        }
        c.close();
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // value must be read before displaydata runs below, since displaydata compares it
            // against "n" and "r".
            value = myPref.getPref("Saved_location", "");
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }

        // Fresh handler and fresh lists on every resume, so coming back from the detail screen
        // reloads the rows instead of appending them a second time to the old lists.
        db = new DBHandler(this);
        address = new ArrayList<>();

        date = new ArrayList<>();
        id = new ArrayList<>();
        latitude = new ArrayList<>();
        longitude = new ArrayList<>();

        displaydata();

        // The adapter receives the same list objects filled above, and this is passed both as the
        // context and as the click listener.
        saved_location_adapter = new Saved_location_Adapter(this, address, date, id, latitude, longitude, this);
        rv_saved_location.setAdapter(saved_location_adapter);
        rv_saved_location.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Ad gate run on every resume: with ads removed or no connection all three containers are
     * hidden; otherwise AdsProcess may preload an interstitial. Banner, rectangle and native ads
     * are requested later, from displaydata.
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

    private void AdsProcess() {
        {
            // Only users flagged GOOGLE_PLAY_STORE_USER_ONLY go on to the interstitial preload;
            // everyone else gets all ad containers hidden.
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                    LoadAd();
                }
            } else {
                HideViews();
            }
        }
    }

    private void LoadAd() {
        try {
            // An interstitial is fetched only while Show_Inter_Back is true, the same flag
            // onBackPressed checks before trying to show one.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdMobBannerAd() {
        // "decide" equal to "0" selects an AdManagerAdView with the "ADX_banner" unit; any other
        // value selects an AdView with the "ADMOB_banner" unit. Both paths show the banner
        // container and hide the other two.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
            rel_native_ad = findViewById(R.id.ad_layout);
            rel_native_ad.setVisibility(View.GONE);

            // Clearing first keeps a later onResume from stacking a second banner view on top of
            // the previous one in the same container.
            rel_ad_layout.removeAllViews();
            AdManagerAdView adView = new AdManagerAdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADX_banner", ""));
            adView.loadAd(admanager_banner_request);
            // The view spans the container's width and takes the height the adaptive ad size
            // needs.
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.addView(adView, adParams);
        } else {
            banner_adRequest = new AdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
            rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
            rel_native_ad = findViewById(R.id.ad_layout);
            rel_native_ad.setVisibility(View.GONE);

            rel_ad_layout.removeAllViews();
            AdView adView = new AdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_ad_layout = findViewById(R.id.ad_layout_banner);
            rel_ad_layout.addView(adView, adParams);
        }
    }

    /**
     * Converts the usable width from pixels to dp for an anchored adaptive banner; for example
     * 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        // Ad width in dp: the window width on API 30+, otherwise the display width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the current window bounds are used, which give the width the
            // activity actually has, for example in multi-window mode.
            widthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Saved_location.this, adWidth);
    }

    /**
     * Hides all three ad containers; used when ads are removed, the device is offline, or the user
     * is not flagged GOOGLE_PLAY_STORE_USER_ONLY.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout_banner);
        rel_ad_layout.setVisibility(View.GONE);
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);
        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    /**
     * Loads a fixed MEDIUM_RECTANGLE ad into the rectangle container using the same "decide"
     * split. The view is kept in a field, unlike the adaptive banner, so onPause and onDestroy can
     * destroy it.
     */
    private void Load_Rectangle_Banner_Ad() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                adx_rectangle_banner_adRequest = new AdManagerAdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                rel_ad_layout = findViewById(R.id.ad_layout_banner);
                rel_ad_layout.setVisibility(View.GONE);

                // Removes any rectangle ad left from an earlier resume before adding the new one.
                rel_ad_layout_rectangle_banner.removeAllViews();

                adx_adView_rectangle_banner = new AdManagerAdView(this);
                adx_adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adx_adView_rectangle_banner.setAdUnitId(myPref.getPref("ADX_rectangle_banner", ""));
                adx_adView_rectangle_banner.loadAd(adx_rectangle_banner_adRequest);
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adx_adView_rectangle_banner, adParams);
            } else {
                rectangle_banner_adRequest = new AdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                rel_ad_layout = findViewById(R.id.ad_layout_banner);
                rel_ad_layout.setVisibility(View.GONE);

                rel_ad_layout_rectangle_banner.removeAllViews();

                adView_rectangle_banner = new AdView(this);
                adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView_rectangle_banner.setAdUnitId(myPref.getPref("ADMOB_rectangle_banner", ""));
                adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, adParams);
            }
        } catch (Exception e) {
            // Any failure while building the ad is only printed; the container visibility set
            // above stays as it is.
            e.printStackTrace();
        }
    }

    // AdMob Native Ad.

    private void LoadAdMobNativeAd() {

        AdLoader.Builder builder;
        // The ad unit id comes from "ADX_native" when "decide" is "0" and from "ADMOB_native"
        // otherwise; the request built at the end follows the same choice.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            builder = new AdLoader.Builder(this, myPref.getPref("ADX_native", ""));
        } else {
            builder = new AdLoader.Builder(this, myPref.getPref("ADMOB_native", ""));
        }

        NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // Containers are switched only when an ad actually arrives, so on a failed load
                // the earlier visibility from AdMobConsent stays unchanged.
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.VISIBLE);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
                rel_ad_layout = findViewById(R.id.ad_layout_banner);
                rel_ad_layout.setVisibility(View.GONE);

                FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                frameLayout.setBackground(getResources().getDrawable(R.drawable.big_native_background));
                // Inflated without a parent and filled before being added, so the frame never
                // shows a half-populated template.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad_medium_new_template, null);
                PopulateAdMobNativeAdView(nativeAd, adView);
                // Replaces any native ad from an earlier load instead of stacking several.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        builder.forNativeAd(onNativeAdLoadedListener);

        // Video assets in the native ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load is only logged; nothing is retried and no container changes.
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();

        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        // The request type must match the unit id chosen for the builder above; the request is
        // also stored in its field.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            adLoader.loadAd(admanager_native_ad_request = new AdManagerAdRequest.Builder().build());
        } else {
            adLoader.loadAd(admob_native_ad_request = new AdRequest.Builder().build());
        }
    }

    /**
     * Binds one loaded native ad to the inflated template. The ad is stored in ad_mob_native_ad so
     * onPause and onDestroy can destroy it later.
     */
    private void PopulateAdMobNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        ad_mob_native_ad = nativeAd;

        // app icon
        View iconView = adView.findViewById(R.id.ad_app_icon);

        // headline
        View headlineView = adView.findViewById(R.id.ad_headline);

        // native body
        View bodyView = adView.findViewById(R.id.ad_body);

        // advertiser
        View advertiserView = adView.findViewById(R.id.tertiary);

        // media view
        View mediaView = adView.findViewById(R.id.ad_media);

        // call to action
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);

        // The call-to-action view is the only asset view left enabled.
        iconView.setEnabled(false);
        headlineView.setEnabled(false);
        bodyView.setEnabled(false);
        advertiserView.setEnabled(false);
        mediaView.setEnabled(false);

        // views
        adView.setIconView(iconView);
        // Each asset view is registered with the NativeAdView so the SDK knows which view holds
        // which asset.
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        adView.setAdvertiserView(advertiserView);
        adView.setMediaView((MediaView) mediaView);

        ((TextView) headlineView).setText(nativeAd.getHeadline());
        ((TextView) bodyView).setText(nativeAd.getBody());
        ((Button) callToActionView).setText(nativeAd.getCallToAction());
        ((TextView) advertiserView).setText(nativeAd.getAdvertiser());

        // icon
        if (nativeAd.getIcon() == null) {
            // No icon asset: the icon view is hidden rather than left empty.
            iconView.setVisibility(View.GONE);
        } else {
            ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }

        // The tertiary line shows the store when the ad has a store but no advertiser, the
        // advertiser when one is set, and an empty string when both are empty; this overwrites the
        // advertiser text set just above.
        String store = "";
        if (adHasOnlyStore(nativeAd)) {
            store = nativeAd.getStore();
            // In the store-only case the same view is registered as the store view instead of the
            // advertiser view.
            adView.setStoreView(advertiserView);
        } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            store = nativeAd.getAdvertiser();
            adView.setAdvertiserView(advertiserView);
        }
        ((TextView) advertiserView).setText(store);

        // The body view is hidden when the ad has no body text, so the layout does not keep an
        // empty line.
        if (((TextView) bodyView).getText().toString().isEmpty()) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * True only when the store is non-empty and the advertiser is null or empty; for example a
     * store value with no advertiser returns true, while any advertiser makes it false.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser));
    }


    @Override
    protected void onDestroy() {
        // Releases the native ad and whichever rectangle banner views exist; the adaptive banner
        // is a local view and is not tracked here.
        super.onDestroy();
        if (ad_mob_native_ad != null) {
            Log.e("Destroy :", "Native Ad destroyed...");
            ad_mob_native_ad.destroy();
        }
        if (adView_rectangle_banner != null)
            adView_rectangle_banner.destroy();

        if (adx_adView_rectangle_banner != null)
            adx_adView_rectangle_banner.destroy();
    }

    @Override
    protected void onPause() {
        // Destroys the same ads as onDestroy whenever the screen pauses; the next onResume runs
        // displaydata again, which requests new ads when the same conditions hold.
        super.onPause();
        if (ad_mob_native_ad != null) {
            Log.e("Pause :", "Native Ad paused...");
            ad_mob_native_ad.destroy();
        }
        if (adView_rectangle_banner != null)
            adView_rectangle_banner.destroy();

        if (adx_adView_rectangle_banner != null)
            adx_adView_rectangle_banner.destroy();
    }

    // AdMob Interstitial Ad.

    private void LoadAdMobInterstitialAd() {
        try {
            // Loads asynchronously: on success the ad is kept in admanager_interstitial or
            // admob_interstitial, on failure that field is set back to null.
            // ShowAdMobInterstitialAd later reads the field matching the current "decide" value.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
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
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest, new InterstitialAdLoadCallback() {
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

    private void ShowAdMobInterstitialAd() {
        // The interstitial is shown only if one finished loading and the whole app process is at
        // least STARTED, meaning the app is in the foreground; in every other case the screen
        // simply closes.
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
                // Once the ad is shown the callback clears the field, so the same interstitial is
                // never shown a second time.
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
            // BackScreen runs before show, so finish() is already requested when the interstitial
            // appears.
            BackScreen();
            admanager_interstitial.show(Saved_location.this);
            // Overrides the true that BackScreen just stored, so the flag ends false while the
            // interstitial is on screen.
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
            admob_interstitial.show(Saved_location.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    @Override
    public void onBackPressed() {
        // An interstitial is attempted only when Show_Inter_Back is true, the user is flagged
        // GOOGLE_PLAY_STORE_USER_ONLY and ads are not removed; every other case closes the screen
        // directly.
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

    private void BackScreen() {
        // Restores is_show_open_ad to true; DisplayInterstitialAd sets it back to false right
        // after calling this.
        EUGeneralHelper.is_show_open_ad = true;
        // Flips the shared flag on each exit: true becomes false and false becomes true. For
        // example, leaving with the flag true may show an ad and leaves it false, so the next exit
        // skips the interstitial unless an item tap sets it true again.
        if (!EUGeneralHelper.Show_Inter_Back) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }

    @Override
    public void Save_Location(String id) {
        // Callback from the adapter when a saved row is tapped.
        I_D = id;
        // Setting the flag before opening the detail screen means that, when this screen resumes,
        // LoadAd preloads an interstitial, unless something else changes the flag in the meantime.
        EUGeneralHelper.Show_Inter_Back = true;

        Intent intent = new Intent(Saved_location.this, Saved_item_info.class);
        // The detail screen receives the row id under the "id" extra.
        intent.putExtra("id", I_D);
        startActivity(intent);
    }
}
