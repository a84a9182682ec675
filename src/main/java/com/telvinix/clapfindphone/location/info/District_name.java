/*
 * Shows the districts of the state passed in the "State_name" extra and lets the user search them
 * or pick one. The list is loaded once from the pin code database into districts_name, and each
 * edit of the search box builds a new adapter over a filtered copy. A click opens Taluka_name for
 * the chosen district. On each resume, saved flags and network state decide whether the ad area is
 * hidden or filled with a banner, plus an interstitial when Show_Inter_Back is set. The "decide"
 * preference picks Ad Manager when it is "0" and AdMob otherwise. A back press may show the loaded
 * interstitial, and BackScreen flips the shared Show_Inter_Back flag before finishing.
 */
package com.telvinix.clapfindphone.location.info;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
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
import com.telvinix.clapfindphone.location.info.Adapter.Districts_name_adapter;
import com.telvinix.clapfindphone.location.info.DataBase_Handler.All_india_pin_code_db_handler;
import com.telvinix.clapfindphone.location.info.interfaces.Districts_Name_Click;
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

public class District_name extends BaseActivity implements Districts_Name_Click {
    RecyclerView rv_saved_location;
    TextView tv_title;
    CardView cv_back, cv_search,cv_search_bar;
    EditText et_search_bar;
    String state_name, DistrictsName, StateName;
    All_india_pin_code_db_handler all_india_pin_code_db_handler;
    /**
     * Full, unfiltered district list for the state. The search filter only reads it and never
     * changes it, so clearing the search box brings every row back.
     */
    ArrayList<String> districts_name = new ArrayList<>();
    Districts_name_adapter districts_name_adapter;
    RelativeLayout  rel_ad_layout;
    MyPref myPref;
    AdRequest banner_adRequest,admob_interstitial_adRequest;
    AdManagerAdRequest admanager_banner_request,admanager_interstitial_adRequest;

    boolean visibility = false;
    /**
     * Set by the load callback in LoadAdMobInterstitialAd and reset to null when loading fails or
     * once the ad is shown. ShowAdMobInterstitialAd checks it for null before choosing to display.
     */
    InterstitialAd admob_interstitial;
    AdManagerInterstitialAd admanager_interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_name);

        myPref = new MyPref(District_name.this);

        // Shared static flag in EUGeneralHelper. BackScreen sets it back to true, and
        // DisplayInterstitialAd clears it after showing an interstitial.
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
                // Matching is a case-insensitive substring test, so typing "PUR" keeps a district
                // spelled "Raipur".
                String searchText = et_search_bar.getText().toString().toLowerCase();
                //declare empty arraylist
                ArrayList<String> searchlist = new ArrayList<>();

                //search district in list
                for (int i = 0; i < districts_name.size(); i++) {
                    if (districts_name.get(i).toLowerCase().contains(searchText)) {
                        searchlist.add(districts_name.get(i));
                    }
                }


                // A new adapter is built on every edit over the filtered copy, so districts_name
                // stays intact. Passing the activity as the click listener keeps Districts_CLICK
                // working for filtered rows.
                districts_name_adapter = new Districts_name_adapter(District_name.this, searchlist, state_name, District_name.this);
                rv_saved_location.setAdapter(districts_name_adapter);
            }
        });

        //back button
        cv_back = findViewById(R.id.cv_back);
        cv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // This must be read before get_districts runs, because both the query and the adapters use
        // state_name. If the extra is absent, getStringExtra returns null.
        state_name = this.getIntent().getStringExtra("State_name");
        tv_title.setText(state_name);

        all_india_pin_code_db_handler = new All_india_pin_code_db_handler(District_name.this);
        // Fills districts_name before the first adapter is built over that same list object, so
        // the first screen shows every district.
        get_districts();

        districts_name_adapter = new Districts_name_adapter(District_name.this, districts_name, state_name, this);
        rv_saved_location.setAdapter(districts_name_adapter);
        rv_saved_location.setLayoutManager(new LinearLayoutManager(District_name.this));

    }

    /**
     * Appends column 0 of each row to districts_name. A second call would list every district
     * twice. The cursor is read to its end and closed.
     */
    public void get_districts() {
        // The log line also reads column 1, so the query result is expected to carry at least two
        // columns.
        Cursor mCursor = all_india_pin_code_db_handler.get_district(state_name);

        while (mCursor.moveToNext()) {
            Log.d("TAG_dis", "get_state: " + mCursor.getString(0) + "-" + mCursor.getString(1));
            districts_name.add(mCursor.getString(0));
        }
        mCursor.close();
    }

    @Override
    public void Districts_CLICK(String district_name, String state_name) {

        // Both values are passed on to Taluka_name as the "districts_name" and "State_name"
        // extras.
        this.DistrictsName = district_name;
        this.StateName = state_name;

        // Set to true before leaving. When this screen resumes, LoadAd therefore requests an
        // interstitial, and a later back press here may show it.
        EUGeneralHelper.Show_Inter_Back = true;
        Intent intent = new Intent(District_name.this, Taluka_name.class);
        intent.putExtra("districts_name", DistrictsName);
        intent.putExtra("State_name", StateName);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Any exception from the resume or the ad setup is caught and dropped, so a failing ad
        // step does not stop the screen from resuming.
        try {
            super.onResume();
            // Runs on every resume, so the ad area is rebuilt each time the user returns, for
            // example from Taluka_name.
            AdMobConsent();
        } catch (Exception e) {
            e.toString();
        }
    }

    private void AdMobConsent() {
        // Order of checks: REMOVE_ADS true hides the ad area; otherwise no network also hides it;
        // only when online does AdsProcess run.
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) // ads removed: hide the ad views
        {
            HideViews();
        } else {
            if (EUGeneralClass.isOnline(this)) {
                AdsProcess();
            } else {
                HideViews();
            }
        }
    }

    private void AdsProcess() {
        // Ads load only when the flag saved by FireBaseInitializeApp is true; otherwise the ad
        // area is hidden. A "Check_R0_N1_RN2_NR3" value of "5" loads nothing and leaves the ad
        // area as it was, without hiding it.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!(myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5"))) {
                LoadAd();
            }
        } else {
            HideViews();
        }
    }

    private void LoadAd() {
        try {
            // The interstitial is requested only while Show_Inter_Back is true. A value of "4" in
            // the same preference skips just the banner.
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
        // A "decide" value of "0", which is also the default, builds an Ad Manager banner from
        // "ADX_banner". Any other value builds an AdMob banner from "ADMOB_banner".
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")){
            admanager_banner_request = new AdManagerAdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            // Clearing the container first keeps repeated resumes from stacking several banners in
            // it.
            rel_ad_layout.removeAllViews();

            AdManagerAdView mAdViews = new AdManagerAdView(this);
            mAdViews.setAdSize(getAdSize());
            mAdViews.setAdUnitId(myPref.getPref("ADX_banner",""));
            mAdViews.loadAd(admanager_banner_request);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdViews, params);
        }else{
            banner_adRequest = new AdRequest.Builder().build();

            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.setVisibility(View.VISIBLE);
            rel_ad_layout.removeAllViews();

            AdView mAdViews = new AdView(this);
            mAdViews.setAdSize(getAdSize());
            mAdViews.setAdUnitId(myPref.getPref("ADMOB_banner",""));
            mAdViews.loadAd(banner_adRequest);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(mAdViews, params);
        }
    }

    /**
     * Converts the window width from pixels to density-independent units for an anchored adaptive
     * banner. For example, a 1080 px window at density 3.0 gives an ad width of 360.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int adWidthPixels = displayMetrics.widthPixels;
        // On API 30 and above, the current window bounds replace the display width. The two can
        // differ when the app runs in a resized window.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            adWidthPixels = bounds.width();
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Loading is asynchronous: the field keeps its old value, null at first, until a callback sets
     * it. A back press before loading completes therefore finds nothing to show.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
                admanager_interstitial_adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, myPref.getPref("ADX_interstitial", ""), admanager_interstitial_adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        admanager_interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        admanager_interstitial = null;
                    }
                });
            } else {
                admob_interstitial_adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, myPref.getPref("ADMOB_interstitial", ""), admob_interstitial_adRequest, new InterstitialAdLoadCallback() {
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
                // The ad is displayed only while the app process is at least STARTED. Otherwise,
                // or when nothing is loaded, the screen just finishes through BackScreen.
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
            if(admanager_interstitial!=null) {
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
            // BackScreen runs before show, so finish is requested on this activity and
            // Show_Inter_Back is flipped before the ad appears over it.
            BackScreen();
            admanager_interstitial.show(this);
            // Cleared after the ad starts, although BackScreen has just set it to true.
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
        // The interstitial path runs only when Show_Inter_Back is set, the install flag is true
        // and REMOVE_ADS is false. Every other combination finishes at once.
        if (EUGeneralHelper.Show_Inter_Back) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) // ads removed: go back without an interstitial
                {
                    BackScreen();
                } else {
                    ShowAdMobInterstitialAd();
                }
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    private void BackScreen() {
        // Reset to true on every exit; DisplayInterstitialAd clears it again after BackScreen
        // returns.
        EUGeneralHelper.is_show_open_ad = true;
        // Toggle whether the next back press may show an interstitial
        if (!EUGeneralHelper.Show_Inter_Back) {
            // Example: starting from true, as Districts_CLICK leaves it, one exit through here
            // turns it false, so the next resume of a screen using LoadAd skips the interstitial
            // request.
            EUGeneralHelper.Show_Inter_Back = true;
        } else {
            EUGeneralHelper.Show_Inter_Back = false;
        }
        // finish runs whatever the flag's value, so every call ends this activity.
        finish();
    }
}
