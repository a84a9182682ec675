/*
 * Shows the taluka names stored for one state and district, which arrive as the intent extras
 * "State_name" and "districts_name", and lets the user filter them through the search box.
 * onCreate reads the extras, fills taluka_name from the database cursor and binds that list to the
 * RecyclerView; each edit of the search text builds a new adapter over a filtered copy. On every
 * resume, preference flags decide whether a banner and an interstitial are loaded, and leaving the
 * screen may show the loaded interstitial first. BackScreen flips the shared
 * EUGeneralHelper.Show_Inter_Back flag on each exit, so the interstitial path is taken on
 * alternating exits.
 */
package com.telvinix.clapfindphone.location.info;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.telvinix.clapfindphone.location.info.Adapter.Taluka_name_adapter;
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

import java.util.ArrayList;

public class Taluka_name extends BaseActivity {
    MyPref myPref;

    RecyclerView rv_saved_location;
    Taluka_name_adapter taluka_name_adapter;
    /**
     * Filled once from the database and never changed by the search filter, which builds new lists
     * from it, so clearing the search brings back every entry.
     */
    ArrayList<String> taluka_name = new ArrayList<>();
    TextView tv_title;
    CardView cv_back;
    CardView cv_search_bar;
    EditText et_search_bar;
    String state_name, district_Name;

    //Admob
    AdRequest admob_interstitial_adRequest, banner_adRequest;
    InterstitialAd admob_interstitial;
    RelativeLayout rel_ad_layout;

    //ADX
    AdManagerAdRequest admanager_interstitial_adRequest, admanager_banner_request;
    AdManagerInterstitialAd admanager_interstitial;

    boolean visibility = false;

    All_india_pin_code_db_handler all_india_pin_code_db_handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taluka_name);

        myPref = new MyPref(Taluka_name.this);

        // Set true on entering this screen; DisplayInterstitialAd sets it false after showing an
        // interstitial, and BackScreen sets it true again.
        EUGeneralHelper.is_show_open_ad = true;

        rv_saved_location = findViewById(R.id.rv_saved_location);
        tv_title = findViewById(R.id.tv_title);

        cv_search_bar = findViewById(R.id.cv_search_bar);
        et_search_bar = findViewById(R.id.et_search_bar);
        et_search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                //get the search criteria
                String search = et_search_bar.getText().toString().toLowerCase();

                ArrayList<String> new_taluka_name = new ArrayList<>();
                for (int j = 0; j < taluka_name.size(); j++) {
                    //if the criteria match
                    if (taluka_name.get(j).toLowerCase().contains(search)) {
                        new_taluka_name.add(taluka_name.get(j));
                    }
                }
                //update recyclerview
                taluka_name_adapter = new Taluka_name_adapter(getApplication(), new_taluka_name, state_name, district_Name);
                rv_saved_location.setAdapter(taluka_name_adapter);
            }
        });

        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both values drive the database query and are passed to every adapter; getStringExtra
        // returns null for a missing extra.
        state_name = getIntent().getStringExtra("State_name");
        district_Name = getIntent().getStringExtra("districts_name");
        tv_title.setText(district_Name);

        all_india_pin_code_db_handler = new All_india_pin_code_db_handler(Taluka_name.this);

        // Must run after the handler is built and both extras are read, and before the first
        // adapter is created, so the adapter sees the filled list.
        get_taluka_name();

        taluka_name_adapter = new Taluka_name_adapter(Taluka_name.this, taluka_name, state_name, district_Name);
        rv_saved_location.setAdapter(taluka_name_adapter);
        rv_saved_location.setLayoutManager(new LinearLayoutManager(Taluka_name.this));
    }

    public void get_taluka_name() {
        // Column 0 holds the taluka name and column 1 is only logged. Rows are appended in cursor
        // order, and since the list is never cleared, a second call would append duplicates.
        Cursor info_cursor = all_india_pin_code_db_handler.get_taluka(state_name, district_Name);
        while (info_cursor.moveToNext()) {
            Log.d("TAG_dis", "get_state: " + info_cursor.getString(0) + info_cursor.getString(1));
            taluka_name.add(info_cursor.getString(0));
        }
        info_cursor.close();
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // The ad decision runs again on every resume, so a change to REMOVE_ADS or to
            // connectivity shows up when the user returns here; any exception is swallowed.
            AdMobConsent();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    private void AdMobConsent() {
        // Ads are hidden when REMOVE_ADS is set or the device is offline; otherwise AdsProcess
        // makes the next decision.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(Taluka_name.this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // When this preference equals "5", nothing loads and the ad layout keeps whatever
            // visibility it already had.
            if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // The interstitial is preloaded only on exits where onBackPressed will try to show it,
            // because both check the same flag.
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

    private void LoadAdMobBannerAd() {
        // A "decide" value of "0", also the default when unset, selects the Ad Manager units, and
        // any other value selects the AdMob units. The interstitial load, show and display methods
        // make the same choice, so one network is used throughout.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            admanager_banner_request = new AdManagerAdRequest.Builder().build();
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing the container first keeps repeated resumes from stacking several banners in
            // it.
            rel_ad_layout.removeAllViews();
            AdManagerAdView adView = new AdManagerAdView(this);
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
            AdView adView = new AdView(this);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId(myPref.getPref("ADMOB_banner", ""));
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, params);
        }
    }

    private AdSize getAdSize() {
        // Converts the window width from pixels to dp for the adaptive banner: 1080 px at density
        // 2.75 gives 392 dp, since the cast truncates 392.7. On Android 11 and later the current
        // window bounds replace the display width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int widthPixels = outMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Taluka_name.this, adWidth);
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                // Loading is asynchronous: the callback stores the ad or clears the field on
                // failure, and ShowAdMobInterstitialAd treats null as not ready and just closes
                // the screen.
                AdManagerInterstitialAd.load(Taluka_name.this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest,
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
                InterstitialAd.load(Taluka_name.this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest,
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

    private void ShowAdMobInterstitialAd() {
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            if (admanager_interstitial != null) {
                // The ad is shown only while the app process is at least STARTED, meaning in the
                // foreground; otherwise the screen closes without it.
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
                        // Clearing the field once the ad has shown keeps the same ad object from
                        // being shown again.
                        admanager_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            // BackScreen runs before show, so finish() is requested and the interstitial then
            // appears over the closing screen; is_show_open_ad is set false afterwards, undoing
            // BackScreen setting it true.
            BackScreen();
            admanager_interstitial.show(Taluka_name.this);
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
                        // Same reset as the Ad Manager branch, so this shown ad is not reused.
                        admob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            BackScreen();
            admob_interstitial.show(Taluka_name.this);
            EUGeneralHelper.is_show_open_ad = false;
        }
    }

    @Override
    public void onBackPressed() {
        // An interstitial is tried only when the alternating flag is true,
        // GOOGLE_PLAY_STORE_USER_ONLY is set and REMOVE_ADS is not; every other case closes the
        // screen directly.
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
        EUGeneralHelper.is_show_open_ad = true;
        // Toggles the shared flag: true on this exit becomes false, so the next screen that checks
        // it skips the interstitial, and false becomes true.
        if (!EUGeneralHelper.Show_Inter_Back) {
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        finish();
    }
}
