/*
 * Shows the details of one post office, chosen by state, district, taluka and office name passed
 * in the launching Intent, and runs banner and interstitial ads around that screen. onCreate reads
 * the four extras, calls get_office_info to copy one database row into the db_* fields, then
 * copies those fields into the text views. onResume decides, from saved flags and network state,
 * whether to show a banner and preload an interstitial. Each back action goes through
 * onBackPressed, which may show the preloaded interstitial before BackScreen finishes the
 * activity. BackScreen flips the shared EUGeneralHelper.Show_Inter_Back flag, which decides both
 * whether the next screen preloads an interstitial and whether its back action tries to show one.
 */
package com.telvinix.clapfindphone.location.info;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.All_india_pin_code_db_handler;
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

public class Post_office_information extends BaseActivity {

    MyPref myPref;

    CardView cv_back;
    TextView tv_title, tv_post_office_title, tv_pin_code, tv_office_name, tv_district, tv_rl_state, tv_office_type,
            tv_delivery_state, tv_division, tv_region, tv_circle, tv_taluka;

    /**
     * Lookup keys taken from the Intent extras in onCreate; they are passed in this order, name
     * first, to the database query.
     */
    String State_name, district_name, taluka_name, postOffice_name;
    /**
     * Filled by get_office_info from cursor columns 1 to 10. They stay null if the query returns
     * no rows.
     */
    String db_pincode,db_office_name,db_office_type,db_delivery_state,db_division_name,db_region_name,db_circle_name,db_taluka,db_district_name,db_state_name;

    AdManagerAdRequest admanager_banner_request;
    AdRequest banner_adRequest;
    AdManagerAdRequest admanager_interstitial_adRequest;
    AdRequest admob_interstitial_adRequest;
    /**
     * At most one of these two holds a loaded ad, chosen by the "decide" pref. Each is null until
     * its load callback succeeds, and again after a failed load or once the ad has been shown.
     */
    AdManagerInterstitialAd admanager_interstitial;
    InterstitialAd admob_interstitial;

    RelativeLayout rel_ad_layout;
    All_india_pin_code_db_handler all_india_pin_code_db_handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_office_information);

        myPref=new MyPref(Post_office_information.this);
        EUGeneralHelper.is_show_open_ad = true;

        cv_back=findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tv_post_office_title=findViewById(R.id.tv_post_office_title);
        tv_title=findViewById(R.id.tv_title);
        tv_pin_code=findViewById(R.id.tv_pin_code);
        tv_office_name=findViewById(R.id.tv_office_name);
        tv_district=findViewById(R.id.tv_district);
        tv_rl_state=findViewById(R.id.tv_rl_state);
        tv_office_type=findViewById(R.id.tv_office_type);
        tv_delivery_state=findViewById(R.id.tv_delivery_state);
        tv_division=findViewById(R.id.tv_division);
        tv_region=findViewById(R.id.tv_region);
        tv_circle=findViewById(R.id.tv_circle);
        tv_taluka=findViewById(R.id.tv_taluka);

        State_name = getIntent().getStringExtra("State_name");
        district_name = getIntent().getStringExtra("districts_name");
        taluka_name = getIntent().getStringExtra("taluka_name");
        postOffice_name = getIntent().getStringExtra("postOffice_name");

        // The toolbar title uses the requested name from the Intent, while the labels below use
        // the values read back from the database.
        tv_title.setText(postOffice_name);

        all_india_pin_code_db_handler=new All_india_pin_code_db_handler(Post_office_information.this);

        // Must run before the setText calls below, because they read the db_* fields this call
        // fills. The query runs on the main thread.
        get_office_info();

        // If no row matched, db_office_name is null and string concatenation puts the word "null"
        // into this title.
        tv_post_office_title.setText("Post Office "+db_office_name+" :");
        tv_pin_code.setText(db_pincode);
        tv_office_name.setText(db_office_name);
        tv_district.setText(db_district_name);
        tv_rl_state.setText(db_state_name);
        tv_office_type.setText(db_office_type);
        tv_delivery_state.setText(db_delivery_state);
        tv_division.setText(db_division_name);
        tv_region.setText(db_region_name);
        tv_circle.setText(db_circle_name);
        tv_taluka.setText(db_taluka);
    }

    public void get_office_info(){
        Cursor res=all_india_pin_code_db_handler.get_post_office_info(postOffice_name,taluka_name,district_name,State_name);
        // Each row overwrites the fields, so when several rows match, the last row's values are
        // shown. Column 0 is only logged, never stored.
        while (res.moveToNext()){
            Log.d("TAG_office_info", "get_state: "+res.getString(0)+" - "+res.getString(1)+" - "+res.getString(2)+" - "+res.getString(3)+" - "+res.getString(4)+" - "+res.getString(5)+" - "+res.getString(6)+" - "+res.getString(7)+" - "+res.getString(8)+" - "+res.getString(9)+" - "+res.getString(10)+" - ");
            db_office_name = res.getString(1);
            db_pincode = res.getString(2);
            db_office_type = res.getString(3);
            db_delivery_state = res.getString(4);
            db_division_name = res.getString(5);
            db_region_name = res.getString(6);
            db_circle_name = res.getString(7);
            db_taluka = res.getString(8);
            db_district_name = res.getString(9);
            db_state_name = res.getString(10);

        }
        // The cursor is closed here after reading; an exception inside the loop would skip this
        // close.
        res.close();
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Runs on every resume, so the ad checks are repeated each time the screen returns to
            // the foreground. Any exception is caught and ignored.
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    private void AdMobConsent() {
        // Ads are skipped when the saved REMOVE_ADS flag is true or the device is offline. In both
        // cases the ad container is hidden.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(Post_office_information.this))
                AdsProcess();
            else
                HideViews();
        } else
            HideViews();

    }

    private void AdsProcess() {

        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // When the pref equals "5", nothing is loaded and the ad container keeps whatever
            // visibility the layout gave it. When the store flag is false, the container is hidden
            // instead.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else
            HideViews();

    }

    private void LoadAd() {
        try {
            // The interstitial is preloaded only when the shared flag says this screen's back
            // action should show one. This matches the check in onBackPressed.
            if (EUGeneralHelper.Show_Inter_Back) {
                LoadAdMobInterstitialAd();
            }
            // The pref value "4" suppresses only the banner; the interstitial decision above does
            // not depend on it.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("4")) {

                LoadAdMobBannerAd();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void LoadAdMobBannerAd() {

        // A "decide" value of "0", which is also the default, selects Ad Manager with the
        // ADX_banner unit. Any other value selects AdMob with ADMOB_banner. The same test chooses
        // the network in the interstitial methods.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request =
                    new AdManagerAdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing the container first stops banners from piling up when onResume runs again
            // for the same screen.
            rel_ad_layout.removeAllViews();

            // Create an ad.
            AdManagerAdView adView = new AdManagerAdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADX_banner", ""));

            // Start loading the ad in the background.
            adView.loadAd(admanager_banner_request);

            RelativeLayout.LayoutParams adParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.FILL_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, adParams);

        } else {
            banner_adRequest = new AdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();

            // Create an ad.
            AdView adView = new AdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));

            // Start loading the ad in the background.
            adView.loadAd(banner_adRequest);

            RelativeLayout.LayoutParams adParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.FILL_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, adParams);
        }

    }

    /**
     * Converts the available width from pixels to density-independent pixels, because the adaptive
     * banner API takes its width in dp. For example, 1080 px at density 2.75 gives (int)(392.7) =
     * 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later, the current window bounds are used instead of the display
            // width, so a split-screen window gets a banner that fits its own width.
            widthPixels = this.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Called on every path where no ads should appear. It only hides the container and does not
     * remove any banner already added.
     */
    private void HideViews() {

        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);

    }

    /**
     * Loading is asynchronous. The callbacks store the ad, or null it on failure, so a back press
     * that comes before loading finishes simply finishes the screen without an ad.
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

    /**
     * Shows the ad only if it has loaded and the app process is at least STARTED, which keeps a
     * full-screen ad from opening while the app is in the background. Every other case goes
     * straight to BackScreen.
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
     * The caller has already checked that the selected ad is non-null. The callbacks only log or
     * clear the field and do not drive navigation.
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
                        // Called when fullscreen content is shown.
                        admanager_interstitial = null;

                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            // The activity is finished first and the ad is shown over it afterwards, so dismissing
            // the ad returns to the previous screen rather than to this one.
            BackScreen();
            admanager_interstitial.show(Post_office_information.this);
            // Set after BackScreen, which set it to true, so the app-open ad flag ends up false
            // once an interstitial has been shown.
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
            admob_interstitial.show(Post_office_information.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    /**
     * An interstitial is attempted only when all three conditions hold: the shared flag is on, the
     * user is a store user, and ads are not removed. Every other combination just calls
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
        }else {
            BackScreen();
        }
    }

    /**
     * Every exit path from this screen ends here.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        // Toggles the shared static flag, so interstitial preloading and showing alternate across
        // screens that use it. For example, if it is true here, an ad may be shown and the flag
        // becomes false; the next such screen neither preloads nor shows an ad, and its exit sets
        // the flag back to true.
        if (!EUGeneralHelper.Show_Inter_Back) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }

}
