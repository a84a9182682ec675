/*
 * Shows a screen with two actions: open the map at the coordinates held in Location_info_model, or
 * open the list of saved locations. Ads are placed around these actions. onCreate wires the
 * buttons. Each onResume reads a stored ad-format letter into value, then runs AdMobConsent,
 * AdsProcess and LoadAd in that order, which may preload an interstitial and load either a native
 * ad or a medium-rectangle banner. HideViews hides both ad containers when ads are off or the
 * device is offline. In every ad method the "decide" preference picks Ad Manager types and "ADX_"
 * unit IDs when it is "0" or missing, and AdMob types and "ADMOB_" IDs otherwise. A back press may
 * show the preloaded interstitial before BackScreen finishes the activity, and the static
 * EUGeneralHelper flags are shared with other screens.
 */
package com.telvinix.clapfindphone.location.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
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

public class Save_location_activity extends BaseActivity {

    /**
     * Sent as the "activity" extra when MapsActivity is opened; it is the same text as the
     * preference key that onResume reads.
     */
    final String activity = "Save_location_activity";
    MyPref myPref;
    CardView cv_back, cv_save_location, cv_Saved_location;
    /**
     * Ad format for this screen, compared case-insensitively: "n" loads a native ad, "r" loads a
     * rectangle banner, and any other text loads neither.
     */
    String value;
    String Latitude, Longitude;
    ///ADMOB
    AdRequest admob_native_ad_request;
    /**
     * Set when a native ad is bound, so that onPause and onDestroy can release it.
     */
    NativeAd ad_mob_native_ad;
    AdRequest admob_interstitial_adRequest;
    /**
     * Preloaded AdMob interstitial. It stays null until its load callback succeeds, and it is
     * reset to null on a failed load or once the ad has been shown.
     */
    InterstitialAd admob_interstitial;
    AdManagerAdRequest admanager_native_ad_request;
    AdManagerAdRequest admanager_interstitial_adRequest;
    /**
     * Ad Manager counterpart of admob_interstitial, with the same null rules.
     */
    AdManagerInterstitialAd admanager_interstitial;
    RelativeLayout rel_native_ad, rel_ad_layout_rectangle_banner;
    //Banner
    AdView adView_rectangle_banner;
    AdRequest rectangle_banner_adRequest;
    AdManagerAdView adx_adView_rectangle_banner;
    AdManagerAdRequest adx_rectangle_banner_adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_location);
        myPref = new MyPref(this);
        // Shared flag, set true when the screen is created. DisplayInterstitialAd sets it false
        // after showing an ad, and BackScreen sets it true again.
        EUGeneralHelper.is_show_open_ad = true;
        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cv_save_location = findViewById(R.id.cv_save_location);
        cv_save_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With this flag set, a back press from the next screen's return path takes the
                // interstitial route, and the next onResume here preloads an interstitial.
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(Save_location_activity.this, MapsActivity.class);
                intent.putExtra("activity", activity);
                // The static coordinates are turned into text with String.valueOf, so the
                // receiving screen gets strings, not numbers.
                intent.putExtra("latitude", String.valueOf(Location_info_model.latitude));
                intent.putExtra("longitude", String.valueOf(Location_info_model.longitude));
                startActivity(intent);
            }
        });
        cv_Saved_location = findViewById(R.id.cv_Saved_location);
        cv_Saved_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flag as for the map button, so returning from the saved list is handled the
                // same way for ads.
                EUGeneralHelper.Show_Inter_Back = true;
                Intent intent = new Intent(Save_location_activity.this, Saved_location.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // The whole resume path sits inside a try, so an exception from a preference read or from
        // ad setup does not crash the screen; it only leaves the ads unloaded.
        try {
            super.onResume();
            // Read again on every resume, so a changed preference takes effect as soon as the user
            // returns to this screen.
            value = myPref.getPref("Save_location_activity", "");
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    private void AdMobConsent() {
        // Ads are tried only while "REMOVE_ADS" is false (its default) and the device is online;
        // in every other case both containers are hidden.
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false) == false) {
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
        // When "GOOGLE_PLAY_STORE_USER_ONLY" is true but "Check_R0_N1_RN2_NR3" equals "5", nothing
        // is loaded and nothing is hidden, so the containers keep whatever visibility they had.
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
            // An interstitial is preloaded only when Show_Inter_Back is true, which is the same
            // condition onBackPressed checks before it tries to show one.
            if (EUGeneralHelper.Show_Inter_Back == true) {
                LoadAdMobInterstitialAd();
            }
            // Because equalsIgnoreCase is used, "N" and "n" both select the native ad.
            if (value.equalsIgnoreCase("n")) {
                LoadAdMobNativeAd();
            } else {
                if (value.equalsIgnoreCase("r")) {
                    Load_Rectangle_Banner_Ad();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void HideViews() {
        // Both containers are looked up again here because HideViews can run before any load
        // method has assigned these fields.
        rel_native_ad = findViewById(R.id.ad_layout);
        rel_native_ad.setVisibility(View.GONE);
        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
    }

    ////Rectangle Banner
    private void Load_Rectangle_Banner_Ad() {
        try {
            // A missing "decide" value defaults to "0", which takes the Ad Manager branch; every
            // other value takes the AdMob branch.
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                adx_rectangle_banner_adRequest = new AdManagerAdRequest.Builder().build();
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.setVisibility(View.VISIBLE);
                rel_native_ad = findViewById(R.id.ad_layout);
                rel_native_ad.setVisibility(View.GONE);
                // Clears any banner added on an earlier resume, so that repeated onResume calls do
                // not stack banners in the container.
                rel_ad_layout_rectangle_banner.removeAllViews();
                adx_adView_rectangle_banner = new AdManagerAdView(this);
                adx_adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // The unit ID comes from preferences, with an empty default when the key was never
                // stored.
                adx_adView_rectangle_banner.setAdUnitId(myPref.getPref("ADX_rectangle_banner", ""));
                adx_adView_rectangle_banner.loadAd(adx_rectangle_banner_adRequest);
                // Full width; the height wraps to the medium-rectangle size set above.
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
                adView_rectangle_banner = new AdView(this);
                adView_rectangle_banner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView_rectangle_banner.setAdUnitId(myPref.getPref("ADMOB_rectangle_banner", ""));
                adView_rectangle_banner.loadAd(rectangle_banner_adRequest);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                rel_ad_layout_rectangle_banner.addView(adView_rectangle_banner, params);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The container visibility swap happens only in the loaded callback, so the native container
     * appears only when an ad actually arrives. On failure the event is just logged and both
     * containers stay as they were.
     */
    private void LoadAdMobNativeAd() {
        AdLoader.Builder builder;
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            // The unit ID must match the request type built further down: the ADX unit goes with
            // an AdManagerAdRequest, and the AdMob unit goes with an AdRequest.
            builder = new AdLoader.Builder(this, myPref.getPref("ADX_native", ""));
        } else {
            builder = new AdLoader.Builder(this, myPref.getPref("ADMOB_native", ""));
        }
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        rel_native_ad = findViewById(R.id.ad_layout);
                        rel_native_ad.setVisibility(View.VISIBLE);
                        rel_ad_layout_rectangle_banner = findViewById(R.id.ad_layout_rectangle_banner);
                        rel_ad_layout_rectangle_banner.setVisibility(View.GONE);
                        // The ad is placed in the inner frame of the native container;
                        // removeAllViews below replaces any ad shown on an earlier resume.
                        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
                        frameLayout.setBackground(getResources().getDrawable(R.drawable.big_native_background));
                        // The template is inflated with no parent. Its view IDs are the ones
                        // PopulateAdMobNativeAdView looks up.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad_medium_new_template, null);
                        PopulateAdMobNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        // Video assets in the native ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.e("Unified Native:", "Failed to load native ad!");
                    }
                })
                .build();
        // The same "decide" test as the builder above, so the request type always matches the unit
        // ID chosen there.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_native_ad_request = new AdManagerAdRequest.Builder().build();
            adLoader.loadAd(admanager_native_ad_request);
        } else {
            admob_native_ad_request = new AdRequest.Builder().build();
            adLoader.loadAd(admob_native_ad_request);
        }
    }

    private void PopulateAdMobNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The ad is kept in a field so the lifecycle methods can destroy it later.
        ad_mob_native_ad = nativeAd;
        View icon_img = adView.findViewById(R.id.ad_app_icon);
        icon_img.setEnabled(false);
        View headline_tv = adView.findViewById(R.id.ad_headline);
        headline_tv.setEnabled(false);
        View body_tv = adView.findViewById(R.id.ad_body);
        body_tv.setEnabled(false);

        // The tertiary text view does double duty as the advertiser view or the store view;
        // adHasOnlyStore decides which role it takes below.
        View store_tv = adView.findViewById(R.id.tertiary);
        store_tv.setEnabled(false);
        View action_btn = adView.findViewById(R.id.ad_call_to_action);
        adView.setIconView(icon_img);
        adView.setHeadlineView(headline_tv);
        adView.setBodyView(body_tv);
        adView.setCallToActionView(action_btn);
        adView.setAdvertiserView(store_tv);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setEnabled(false);
        adView.setMediaView(mediaView);
        ((TextView) headline_tv).setText(nativeAd.getHeadline());
        TextView body = ((TextView) body_tv);
        body.setText(nativeAd.getBody());
        Button button = ((Button) action_btn);
        button.setText(nativeAd.getCallToAction());
        TextView adv = ((TextView) store_tv);
        adv.setText(nativeAd.getAdvertiser());
        // With no icon asset the icon view is removed from the layout instead of being left empty.
        if (nativeAd.getIcon() == null) {
            icon_img.setVisibility(View.GONE);
        } else {
            ((ImageView) icon_img).setImageDrawable(nativeAd.getIcon().getDrawable());
            icon_img.setVisibility(View.VISIBLE);
        }
        // Example: with store "S" and an empty advertiser, the view becomes the store view and
        // shows "S". With advertiser "A" it shows "A". With both empty, store stays "" and the
        // view is blank.
        String store = "";
        // Setting Advertiser or Store
        if (adHasOnlyStore(nativeAd)) {
            adView.setStoreView(store_tv);
            store = nativeAd.getStore();
        } else if (!TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            adView.setAdvertiserView(store_tv);
            store = nativeAd.getAdvertiser();
        }
        adv.setText(store);
        // The body is hidden when its text is empty, which also covers a null body, because a
        // TextView given null text shows an empty string.
        if (body.getText().toString().isEmpty()) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns true only when the store text is non-empty and the advertiser text is null or empty.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each null check skips an ad format that was never loaded on this screen.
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
        // Releases the same objects as onDestroy, so ads are freed whenever the screen leaves the
        // foreground; the next onResume loads new ones.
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
     * Loading is asynchronous. The callback stores the result in the matching field, so an ad is
     * ready only if loading finishes before the user presses back.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
                        new AdManagerInterstitialAdLoadCallback() {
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
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
                        new InterstitialAdLoadCallback() {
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // An ad is shown only when one is loaded and the app process is at least STARTED,
                // meaning it is in the foreground. In every other case the screen just closes.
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
                // The shown callback clears the field, so each loaded interstitial is shown at
                // most once.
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
            // BackScreen runs first, so the finish request is already made when the ad appears
            // over the screen below. It also sets is_show_open_ad true, which the next line then
            // turns back to false.
            BackScreen();
            admanager_interstitial.show(this);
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
            // Same order as the Ad Manager branch: finish first, then show the ad, then clear
            // is_show_open_ad.
            BackScreen();
            admob_interstitial.show(this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    /**
     * super.onBackPressed is never called; every path ends in BackScreen, whose finish() closes
     * the activity.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // The interstitial route runs only when Show_Inter_Back is true,
        // "GOOGLE_PLAY_STORE_USER_ONLY" is true and "REMOVE_ADS" is false; every other combination
        // closes the screen at once.
        if (EUGeneralHelper.Show_Inter_Back == true) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (FastSave.getInstance().getBoolean("REMOVE_ADS", false) == false) {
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
     * Flips Show_Inter_Back on each call. For example, after the map button sets it to true, a
     * back press here takes the ad route and then leaves the flag false. is_show_open_ad is set
     * true before finish.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        if (EUGeneralHelper.Show_Inter_Back == false) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }

}
