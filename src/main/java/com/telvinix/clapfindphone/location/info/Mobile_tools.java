/*
 * A screen with two cards that open device and system information screens, with an ad slot below
 * them. On each resume it reads the pref "Mobile_tools". If ads are not removed, the device is
 * online and the store-user flag is set, it loads a native ad for "n" or a medium-rectangle banner
 * for "r". It also loads an interstitial when the shared Show_Inter_Back flag is true. A pref
 * "decide" of "0", or no stored value, selects Ad Manager requests and ADX unit ids; any other
 * value selects AdMob requests and ids. Pressing back may show the preloaded interstitial, and
 * BackScreen then finishes the activity and flips Show_Inter_Back.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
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

public class Mobile_tools extends BaseActivity {

    /**
     * The two ad containers from the layout. Each load path shows one and sets the other to GONE,
     * and HideViews sets both to GONE.
     */
    RelativeLayout rel_native_ad, rel_ad_layout_rectangle_banner;

    MyPref myPref;
    CardView cv_back;
    CardView cv_device_info, cv_system_info;

    /**
     * Read from pref key "Mobile_tools" on every resume. Matching ignores case, so "N" also
     * selects the native ad. Any value other than "n" or "r" loads no placement ad, though an
     * interstitial may still load.
     */
    String value;

    AdRequest rectangle_banner_adRequest;
    AdView adView_rectangle_banner;

    /**
     * The ADX and AdMob banner views are kept in fields so onPause and onDestroy can destroy
     * whichever ones exist.
     */
    AdManagerAdView adx_adView_rectangle_banner;
    AdManagerAdRequest adx_rectangle_banner_adRequest;

    /**
     * Set by the asynchronous load callbacks and set back to null on load failure or once the ad
     * has shown. The show path checks only the field that matches the current "decide" value.
     */
    InterstitialAd admob_interstitial;
    AdRequest admob_interstitial_adRequest;
    AdManagerInterstitialAd admanager_interstitial;
    AdManagerAdRequest admanager_interstitial_adRequest;

    AdRequest admob_native_ad_request;
    AdManagerAdRequest admanager_native_ad_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_tools);

        myPref = new MyPref(this);

        // Set true on create. DisplayInterstitialAd sets it false after starting an interstitial,
        // and BackScreen sets it true again.
        EUGeneralHelper.is_show_open_ad = true;

        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        cv_device_info = findViewById(R.id.cv_device_info);
        cv_device_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared flag before opening the child screen. If it is still true when
                // this screen resumes, LoadAd requests an interstitial, and onBackPressed takes
                // the interstitial path.
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(Mobile_tools.this, Device_information.class);
                startActivity(intent);
            }
        });

        cv_system_info = findViewById(R.id.cv_system_info);
        cv_system_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(Mobile_tools.this, System_information.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // super.onResume sits inside the try, so an exception from the pref read or the ad setup
        // is swallowed and the screen stays up with no ads.
        try {
            super.onResume();

            // Re-read on each resume, so a changed pref takes effect when the user returns from a
            // child screen.
            value = myPref.getPref("Mobile_tools", "");

            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    private void AdMobConsent() {
        // Premium status is checked before connectivity. Either a premium user or an offline
        // device hides both ad containers and loads nothing.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                //-> No Internet Connection
                HideViews();
            }
        } else {
            //-> User Is Premium
            HideViews();
        }
    }

    private void AdsProcess() {
        // The store-user flag must be true, otherwise both containers are hidden. When it is true
        // but "Check_R0_N1_RN2_NR3" equals "5", no ad loads and neither container is hidden, so
        // both keep their layout visibility.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // The interstitial is requested here, on resume, so that onBackPressed can show it
            // without waiting for a load.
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

    private void HideViews() {
        // Views are looked up again here because this can run before any load path has assigned
        // the container fields.
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);

        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    /*----------------------Load Admob Rectangle Banner  ------------------*/
    private void Load_Rectangle_Banner_Ad() {
        try {
            // A missing "decide" value defaults to "0", which takes the Ad Manager branch. Both
            // branches are the same except for the request type, the view class and the unit-id
            // key.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                adx_rectangle_banner_adRequest = new AdManagerAdRequest.Builder().build();

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                // Clears any banner added on an earlier resume, so repeated resumes do not stack
                // banners in the container.
                rel_ad_layout_rectangle_banner.removeAllViews();

                // A new view is created on every call and the field is overwritten, so onPause and
                // onDestroy can only reach the most recent banner.
                adx_adView_rectangle_banner = new AdManagerAdView(this);

                adx_adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);

                // The unit id comes from prefs, with an empty string when the key is missing.
                adx_adView_rectangle_banner.setAdUnitId(myPref.getPref("ADX_rectangle_banner", ""));
                adx_adView_rectangle_banner.loadAd(adx_rectangle_banner_adRequest);

                // The banner fills the container's width and takes its own height.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adx_adView_rectangle_banner, params);
            } else {
                rectangle_banner_adRequest = new AdRequest.Builder().build();

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                rel_ad_layout_rectangle_banner.removeAllViews();

                adView_rectangle_banner = new AdView(this);

                adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);

                adView_rectangle_banner.setAdUnitId(myPref.getPref("ADMOB_rectangle_banner", ""));
                adView_rectangle_banner.loadAd(rectangle_banner_adRequest);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*---------------------- End Load Admob Rectangle Banner  ------------------*/

    private void LoadAdMobNativeAd() {

        AdLoader.Builder builder;

        // "decide" is read here to pick the unit id and read again further down to pick the
        // request type. The two choices agree as long as the pref does not change in between.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            builder = new AdLoader.Builder(this, myPref.getPref("ADX_native", ""));
        } else {
            builder = new AdLoader.Builder(this, myPref.getPref("ADMOB_native", ""));
        }

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // On load, the native container is shown and the banner container hidden, so only
                // one ad slot is visible.
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.VISIBLE);

                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.GONE);

                FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                frameLayout.setBackground(getResources().getDrawable(R.drawable.big_native_background));

                // The template is inflated without a parent and is only attached to the frame
                // after its assets have been filled in.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.admob_native_ad_medium_new_template, null);

                PopulateAdMobNativeAdView(nativeAd, adView);

                // Replaces any native ad view from an earlier load.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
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

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failure is only logged; no container visibility is changed.
                Log.e("Unified Native:", "Failed to load native ad!");
            }
        })
                .build();

        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_native_ad_request = new AdManagerAdRequest.Builder().build();
            adLoader.loadAd(admanager_native_ad_request);
        } else {
            admob_native_ad_request = new AdRequest.Builder().build();
            adLoader.loadAd(admob_native_ad_request);
        }
    }

    NativeAd ad_mob_native_ad;

    private void PopulateAdMobNativeAdView(NativeAd nativeAd,
                                           NativeAdView adView) {
        // Kept so that onPause and onDestroy can destroy the last loaded native ad.
        ad_mob_native_ad = nativeAd;

        // Get the ad view objects.
        View adIconView = adView
                .findViewById(R.id.ad_app_icon);
        // The icon, headline, body, advertiser and media views are disabled; only the
        // call-to-action view is left enabled.
        adIconView.setEnabled(false);

        View adHeadlineView = adView.findViewById(R.id.ad_headline);
        adHeadlineView.setEnabled(false);

        View adBodyView = adView.findViewById(R.id.ad_body);
        adBodyView.setEnabled(false);

        View adStoreView = adView.findViewById(R.id.tertiary);
        adStoreView.setEnabled(false);

        View adCallToActionView = adView
                .findViewById(R.id.ad_call_to_action);

        // Apply the populated view objects to the native ad view.
        adView.setIconView(adIconView);
        adView.setHeadlineView(adHeadlineView);
        adView.setBodyView(adBodyView);
        adView.setCallToActionView(adCallToActionView);
        // The advertiser view is registered here and may be re-registered as the store view below,
        // depending on which label the ad carries.
        adView.setAdvertiserView(adStoreView);

        // Get the media view from the layout.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setEnabled(false);
        adView.setMediaView(mediaView);

        // Populate the native ad view with the native ad view's assets. Some assets are guaranteed to
        // be present in every native ad, like the headline and MediaContent, but others are optional.
        ((TextView) adHeadlineView).setText(nativeAd.getHeadline());

        ((TextView) adBodyView).setText(nativeAd.getBody());

        ((Button) adCallToActionView).setText(nativeAd.getCallToAction());

        ((TextView) adStoreView).setText(nativeAd.getAdvertiser());

        // The icon is optional, so its view is hidden when the ad has none.
        if (nativeAd.getIcon() == null) {
            adIconView.setVisibility(View.GONE);
        } else {
            ((ImageView) adIconView).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adIconView.setVisibility(View.VISIBLE);
        }

        String store = "";

        // Chooses the label. A non-empty store with an empty advertiser shows the store text. A
        // non-empty advertiser shows the advertiser text whatever the store holds. When both are
        // empty, the empty string overwrites the advertiser text set earlier.
        if (adHasOnlyStore(nativeAd)) {
            adView.setStoreView(adStoreView);
            store = nativeAd.getStore();
        } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            adView.setAdvertiserView(adStoreView);
            store = nativeAd.getAdvertiser();
        }

        ((TextView) adStoreView).setText(store);

        // A null or empty body leaves the TextView empty, and the view is then hidden.
        if (((TextView) adBodyView).getText().toString().isEmpty()) {
            adBodyView.setVisibility(View.GONE);
        } else {
            adBodyView.setVisibility(View.VISIBLE);
        }

        // Registers the ad with the view. It comes after the asset views are assigned so the view
        // has all of them when the ad is set.
        adView.setNativeAd(nativeAd);
    }

    private boolean adHasOnlyStore(NativeAd
                                           nativeAd) {
        // Returns true only when the store is non-empty and the advertiser is null or empty.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each ad that exists is destroyed separately, because at most one of the two banner types
        // is normally created.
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
        super.onPause();
        // The same teardown as onDestroy runs on pause. The next onResume goes through
        // AdMobConsent again and creates new ads.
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


    /*---------------------------- Admob Interstitial Ad Load Code Start----------*/

    private void LoadAdMobInterstitialAd() {
        try {
            // Loading is asynchronous. The field stays unchanged until a callback sets it to the
            // ad or to null.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""),
                        admanager_interstitial_adRequest,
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
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""),
                        admob_interstitial_adRequest,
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /*---------------------------- Admob Interstitial Ad Load Code End-----------------------*/

    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // The ad is shown only while the app process is at least STARTED. Otherwise, or
                // when no ad has loaded, BackScreen finishes the screen directly.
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
                // The shown callback clears the field so the same interstitial is not shown twice.
                // The dismiss and failure callbacks only log.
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
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            // BackScreen requests finish before show, so the interstitial is displayed while this
            // activity is finishing.
            BackScreen();
            admanager_interstitial.show(this);
            // BackScreen has just set this to true, so after this line it ends as false.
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
        // With the flag false, or when the user is not a store user or has removed ads, the screen
        // closes without an interstitial.
        if (EUGeneralHelper.Show_Inter_Back) {
            //show interstitial ad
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
            //return from screen
            BackScreen();
        }
    }

    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        // The shared flag is inverted. For example, after returning from Device_information with
        // it true, pressing back here sets it to false, and the next back press through this
        // method sets it to true.
        if (!EUGeneralHelper.Show_Inter_Back) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }
}
